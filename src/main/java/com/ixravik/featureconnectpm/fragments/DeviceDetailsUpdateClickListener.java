package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import app.gardalio.DeviceDetailsViewModel;
import app.gardalio.FirmwareUpdateMoreInfoClickKt;

/**
 * The device details firmware-update button (moved from app.click2.ClickHandler case 1).
 */
public final class DeviceDetailsUpdateClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    @Override
    public final void onClick(View view) {
                {
                    DeviceDetailsFragment fragment = (DeviceDetailsFragment) this.target;
                    DeviceDetailsViewModel viewModel = fragment.getViewModel();
                    // The click hands off a coroutine built with a null continuation; onClick
                    // returns without a result from it.
                    // (viewModelScope.launch { showFirmwareUpdateMoreInfo.emit(true) })
                    FirmwareUpdateMoreInfoClickKt.onFirmwareUpdateMoreInfoClick(viewModel);
                    return;
                }
    }

    public DeviceDetailsUpdateClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }
}
