/*
 * Function0 that returns LayoutInflater.from for the stored Context each time invoke runs.
 * StringValueSpinnerAdapter passes it to LazyKt.lazy, so the inflater is fetched on first use
 * only.
 */
package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextLayoutInflater extends Lambda implements Function0 {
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
