package app.labels;

import android.content.Context;

import kr.j_2;

/**
 * Keeps the context given at construction. The field is final and never replaced.
 */
public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        j_2.f(context, "appContext");
        this.appContext = context;
    }
}
