package com.ixravik.featureconnectpm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixravik.domain.models.wrappers.Resource;

import app.gardalio.SavedDeviceConflict;
import solrito.SolriToReplaceInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device details save result (moved from ViewUpdateObserver case 0): a saved device of the
 * same type asks whether to replace it.
 */
public final class DeviceDetailsReplaceObserver implements Observer {
    public final int caseIndex;
    public final Fragment target;

    public DeviceDetailsReplaceObserver(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                Resource resource = (Resource) obj;
                int i = DeviceDetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(deviceDetailsFragment, "this$0");
                Resource.Success success;
                // A replacement happens only on Success with non-null data. Loading and Error are
                // ignored.
                if (resource instanceof Resource.Success) {
                    success = (Resource.Success) resource;
                } else {
                    success = null;
                }
                if (success == null) {
                    return;
                }
                // The view model publishes the conflict: the device to save and the saved one it replaces.
                SavedDeviceConflict conflict = (SavedDeviceConflict) success.getUnhandledData();
                SolriToReplaceInfo solriToReplaceInfo = conflict == null ? null : new SolriToReplaceInfo(conflict.getAppDevice(), conflict.getSqlDevice());
                if (solriToReplaceInfo != null) {
                    deviceDetailsFragment.getNavigator().showReplaceSavedDeviceDialog(solriToReplaceInfo);
                    return;
                }
                return;
    }
}
