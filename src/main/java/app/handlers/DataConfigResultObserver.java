/*
 * When the observed source emits, reads the dialog's screen type argument and passes it to the
 * dialog's presenter through onScreenTypeSelected. The emitted Unit itself is not used. If the
 * presenter was never set, a Kotlin UninitializedPropertyAccessException naming "navigator" is
 * thrown.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import workout.config.ConfigResultPresenter;
import workout.config.ConfigResultReceiver;

/**
 * The data configuration dialog's saved result: returns the dialog's screen type to the screen
 * that opened it. (Moved here from the merged app.handlers.MultiObserver, whose case 4 it was.)
 */
public final class DataConfigResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public DataConfigResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        DataScreenConfigurationDialogFragment dialogFragment = (DataScreenConfigurationDialogFragment) target;
        Unit unit3 = (Unit) obj;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        ConfigResultReceiver navigator2 = dialogFragment.presenter;
        if (navigator2 != null) {
            // The cast means the presenter must be a ConfigResultPresenter. Any other
            // ConfigResultReceiver fails with ClassCastException.
            WorkoutDataScreenType screenTypeArgument = dialogFragment.readScreenTypeArgument();
            ((ConfigResultPresenter) navigator2).onScreenTypeSelected(screenTypeArgument);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            // Not reached: the preceding call always throws.
            throw null;
        }
    }
}
