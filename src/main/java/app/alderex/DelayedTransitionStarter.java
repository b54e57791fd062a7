package app.alderex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ViewHelpers;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class DelayedTransitionStarter {
    public boolean started;
    public final kotlin.jvm.functions.Function0<androidx.viewbinding.ViewBinding> bindingProvider;
    public final kotlin.jvm.functions.Function0<View> viewProvider;

    public DelayedTransitionStarter(
        kotlin.jvm.functions.Function0<? extends androidx.viewbinding.ViewBinding> bindingProvider,
        kotlin.jvm.functions.Function0<? extends View> viewProvider
    ) {
        this.bindingProvider = (kotlin.jvm.functions.Function0<androidx.viewbinding.ViewBinding>) bindingProvider;
        this.viewProvider = (kotlin.jvm.functions.Function0<View>) viewProvider;
    }

    // Runs a 3 second transition on the binding's root only the first time it is called.
    public final void start() {
        // started is set before any other work, so a later call returns at once even if a step
        // below throws.
        if (started) return;
        started = true;

        Transition transition = new androidx.transition.Fade(androidx.transition.Fade.OUT);
        transition.setDuration(3000L);
        // The binding's root must be a ConstraintLayout, or this cast throws ClassCastException.
        TransitionManager.beginDelayedTransition((ConstraintLayout) bindingProvider.invoke().getRoot(), transition);

        // Inferred from callers: hides the view (the Fade.OUT above animates views going GONE).
        ViewHelpers.hideView(viewProvider.invoke());
    }

}
