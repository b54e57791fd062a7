package app.ui3;

import android.content.Context;

import kr.j_2;

/**
 * The context is fixed at construction and never replaced.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        j_2.f(context, "context");
        this.context = context;
    }
}
