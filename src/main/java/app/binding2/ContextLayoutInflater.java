package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;

import kr.l_2;

/**
 * Returns LayoutInflater.from(context) on each invoke. StringValueSpinnerAdapter builds its
 * inflater from this.
 */
public final class ContextLayoutInflater extends l_2 implements jr.a_2 {
    public final Context context;

    public ContextLayoutInflater(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        LayoutInflater obj = LayoutInflater.from(context);
        return obj;
    }
}
