/*
 * Casts the stored fragment to the configuration dialog and hands its presenter a null screen type
 * on each click. This is the whole effect of the close control.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import workout.config.ConfigResultPresenter;
import workout.config.ConfigResultReceiver;

/**
 * The data configuration dialog's close control: goes back without a result. (Moved here from the
 * merged app.handlers.ZenroNorClickListener, whose default type it was.)
 */
public final class DataConfigCloseClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public DataConfigCloseClickListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The constructor takes any Fragment, but a click throws ClassCastException unless it is a
        // DataScreenConfigurationDialogFragment.
        DataScreenConfigurationDialogFragment dataScreenConfigurationDialogFragment = (DataScreenConfigurationDialogFragment) this.fragment;
        Intrinsics.checkNotNullParameter(dataScreenConfigurationDialogFragment, "this$0");
        ConfigResultReceiver configResultReceiver = dataScreenConfigurationDialogFragment.presenter;
        // An unset presenter means the dialog's late-initialised field was never assigned. The
        // click then throws UninitializedPropertyAccessException instead of reporting anything.
        if (configResultReceiver != null) {
            ((ConfigResultPresenter) configResultReceiver).onScreenTypeSelected(null);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }
}
