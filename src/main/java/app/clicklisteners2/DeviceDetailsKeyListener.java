/*
 * Closes the device details screen through the fragment's navigator when the back key is released
 * while a dialog has focus, and passes every other key event on.
 */
package app.clicklisteners2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailsKeyListener implements DialogInterface.OnKeyListener {
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsKeyListener(DeviceDetailsFragment deviceDetailsFragment) {
        this.fragment = deviceDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        int i2 = DeviceDetailsFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(deviceDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the back release closes
        // the screen and is consumed; the down event returns false.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        deviceDetailsFragment.getNavigator().close();
        return true;
    }
}
