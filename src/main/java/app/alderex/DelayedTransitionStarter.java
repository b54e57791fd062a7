package app.alderex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.a1_2;

import h4.j_2;
import h4.n_2;

public final class DelayedTransitionStarter {
    public boolean started;
    public final kotlin.jvm.functions.Function0<k4.a_2> bindingProvider;
    public final kotlin.jvm.functions.Function0<View> viewProvider;

    public DelayedTransitionStarter(
        kotlin.jvm.functions.Function0<? extends k4.a_2> bindingProvider,
        kotlin.jvm.functions.Function0<? extends View> viewProvider
    ) {
        this.bindingProvider = (kotlin.jvm.functions.Function0<k4.a_2>) bindingProvider;
        this.viewProvider = (kotlin.jvm.functions.Function0<View>) viewProvider;
    }

    // Runs a 3 second transition on the binding's root only the first time it is called.
    public final void start() {
        // started is set before any other work, so a later call returns at once even if a step
        // below throws.
        if (started) return;
        started = true;

        j_2 transition = new h4.d_2(2);
        transition.w = 3000L;
        // The binding's root must be a ConstraintLayout, or this cast throws ClassCastException.
        n_2.a((ConstraintLayout) bindingProvider.invoke().getRoot(), transition);

        a1_2.h(viewProvider.invoke());
    }

}
