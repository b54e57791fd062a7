/*
 * Coroutine body that MainActivity runs for each PmContext value it observes, and it opens the
 * workout screen when the machine reports a workout. The create method copies the lambda and
 * stores the emitted value in contextValue. The invoke method calls create and then invokeSuspend
 * on that copy. The invokeSuspend method reads the value back and acts only when three things
 * hold: the navigator is not already on the workout screen, the loading overlay is not visible,
 * and the context is WORKOUT. Every other context, or any other screen state, returns Unit without
 * doing anything.
 */
package app.observers;

import android.view.View;

import com.ixravik.domain.models.pm.PmContext;
import com.ixravik.ergdata.main.activities.MainActivity;

import ui.binding.OverlayLayoutBinding;

import kotlin.ResultKt;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.ergdata.main.activities.MainActivity$observeViewModel$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ObserveViewModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the value being handled in this run. Only create sets it and invokeSuspend reads it as
    // a PmContext, so invokeSuspend expects create to have run on the same instance.
    public Object contextValue;
    public final MainActivity activity;

    public ObserveViewModelContinuation(MainActivity activity, kotlin.coroutines.Continuation<? super ObserveViewModelContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance for each call keeps each emitted value on its own object instead of on
        // this one.
        ObserveViewModelContinuation copy = new ObserveViewModelContinuation(activity, (kotlin.coroutines.Continuation) continuation);
        copy.contextValue = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ObserveViewModelContinuation) (Object) create((PmContext) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any view or navigator is touched.
        ResultKt.throwOnFailure(result);
        PmContext pmContext = (PmContext) this.contextValue;
        // If the workout screen is already showing, a WORKOUT value opens nothing further.
        if (!activity.getMainNavigator().isOnWorkoutScreen()) {
            View root = ((OverlayLayoutBinding) activity.getBinding()).loadingOverlay.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.layoutWorkoutLoadingOverlay.root");
            // Only reacts while the loading overlay is not visible
            if ((root.getVisibility() == 0 ? 1 : 0) == 0) {
                // Example: the overlay is hidden, another screen is showing and WORKOUT arrives,
                // so openAldeRex(null, null) runs. The values CALIBRATION, IDLE and every other
                // context end at the same Unit return with no action.
                if (pmContext == PmContext.WORKOUT) {
                    activity.getMainNavigator().openAldeRex(null, null);
                } else {
                    // CALIBRATION and IDLE return early, but the result is the same as the
                    // fall-through below.
                    if (pmContext == PmContext.CALIBRATION) {
                        return Unit.INSTANCE;
                    }
                    if (pmContext == PmContext.IDLE) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
