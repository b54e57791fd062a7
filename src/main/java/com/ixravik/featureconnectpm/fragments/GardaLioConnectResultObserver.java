/*
 * Reacts to connect results on the connect-PM dialog, and only caseIndex 1 does anything. A
 * Success whose unhandled data is a Connected model either tells the navigator the workout is
 * connected, when the dialog's arguments say so, or posts a GardaLioDelayedRunnable on the root
 * view, once the view model is initialized and the dialog was not opened manually. An Error with
 * an unhandled throwable builds a PM title from two string resources plus the serial and hands it
 * to showConnectionError.
 */
package com.ixravik.featureconnectpm.fragments;

import android.os.BaseBundle;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import app.connect.GardaLioBindingBase;

import app.clicklisteners2.GardaLioDelayedRunnable;

import app.errors.DeviceException;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The connect-PM dialog's connect results: a Connected device returns to the workout or, after a
 * connect the user started here (the view model's initialized flag, set by DeviceClickHandler),
 * dismisses the dialog; an error shows the connection error with the PM's serial. (Moved here
 * from the merged app.observers.ViewModelStateObserver, whose case 1 it was.)
 */
public final class GardaLioConnectResultObserver implements Observer {
    // Selects which of the observer bodies below runs for this instance
    public final int caseIndex;
    /**
     * Must be a GardaLioDialogFragment, because case 1 casts it without a check.
     */
    public final Object owner;

    public GardaLioConnectResultObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        int caseIndex = this.caseIndex;
        // serial and result start as null and are filled only on the error path, where result
        // records whether a serial was found.
        String serial = null;
        Object result = null;
        // openedManually stays false and is the fallback used when the dialog has no arguments.
        boolean openedManually = false;
        switch (caseIndex) {
            case 1: {
                GardaLioDialogFragment fragment = (GardaLioDialogFragment) owner;
                Resource resource = (Resource) data;
                int id = GardaLioDialogFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource instanceof Resource.Success) {
                    SolriToConnectivityModel unhandledData = (SolriToConnectivityModel) ((Resource.Success) resource)
                            .getUnhandledData();
                    // Only a model in the Connected state acts, and other states fall through with
                    // no effect.
                    if (unhandledData != null && unhandledData.getConnectionState() == ConnectionState.Connected) {
                        BaseBundle arguments = fragment.getArguments();
                        // The workout_is_connected_key flag takes priority: when it is set,
                        // onConnected runs and the initialized and manual-open checks are skipped.
                        // Missing arguments read as false.
                        if (arguments == null ? false : arguments.getBoolean("workout_is_connected_key", false)) {
                            fragment.getNavigator().onConnected();
                        } else if (fragment.getViewModel().initialized) {
                            BaseBundle arguments1 = fragment.getArguments();
                            // With no arguments this evaluates to !false, which is true, so the
                            // runnable is posted. With arguments, it is posted only when
                            // is_connected_open_manually_key is false or absent.
                            if (arguments1 != null ? !arguments1.getBoolean("is_connected_open_manually_key", false) : !openedManually) {
                                ((GardaLioBindingBase) fragment.getBinding()).getRoot().post(new GardaLioDelayedRunnable(fragment));
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    Throwable unhandledError = ((Resource.Error) resource).getUnhandledError();
                    // A null unhandled error leaves the dialog unchanged.
                    if (unhandledError != null) {
                        DeviceException deviceException;
                        // Only a DeviceException carries a device name, so any other throwable
                        // ends with an empty serial.
                        if (unhandledError instanceof DeviceException) {
                            deviceException = (DeviceException) unhandledError;
                        } else {
                            deviceException = null;
                        }
                        String deviceName;
                        if (deviceException == null) {
                            deviceName = null;
                        } else {
                            deviceName = deviceException.deviceName;
                        }
                        if (deviceName != null) {
                            // Keeps the part after the first space when there is one
                            List parts = StringsKt.split(deviceName, new char[]{' '}, false, 0);
                            // For example, "PM5 430123456 Row" splits into three words and gives
                            // "430123456", while a name without spaces gives the whole name.
                            serial = parts.size() > 1 ? (String) parts.get(1) : (String) parts.get(0);
                            result = serial;
                        }
                        // When no name was found the serial becomes the empty string, so the
                        // message ends with the two prefixes alone.
                        if (result == null) {
                            serial = "";
                            result = serial;
                        }
                        String message = fragment.getString(R.string.pm_5_prefix) + fragment.getString(R.string.pm_id_prefix) + serial;
                        fragment.getNavigator().showConnectionError(message);
                    }
                }
                return;
            }
        }
    }
}
