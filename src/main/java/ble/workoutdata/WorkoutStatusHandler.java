/*
 * Receives status notifications through the Nordic BLE library, decodes three fields from the
 * payload and pushes them into the AdditionalStatus3StateHolder. The operational state is mapped
 * through its companion. The PM screen and calibration mode go through injected factories, so
 * their int-to-value mapping lives outside this class. The holder is the only state written, and a
 * null payload leaves it untouched.
 */
package ble.workoutdata;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;
import com.ixravik.domain.models.calibration.CalibrationMode;
import com.ixravik.domain.models.calibration.CalibrationModeSimpleFactory;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.pm.screens.PmScreen;
import com.ixravik.domain.models.pm.screens.PmScreenSimpleFactory;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExtensionsPackageParser;

import logging.Logger;

public final class WorkoutStatusHandler implements DataReceivedCallback {
    public final AdditionalStatus3StateHolder additionalStatusHolder;
    public final CalibrationModeSimpleFactory calibrationModeFactory;
    public final Logger logger;
    public final PmScreenSimpleFactory pmScreenFactory;

    public WorkoutStatusHandler(AdditionalStatus3StateHolder additionalStatus3StateHolder, CalibrationModeSimpleFactory calibrationModeSimpleFactory, PmScreenSimpleFactory pmScreenSimpleFactory, Logger logger) {
        Intrinsics.checkNotNullParameter(additionalStatus3StateHolder, "additionalStatus3StateHolder");
        Intrinsics.checkNotNullParameter(calibrationModeSimpleFactory, "calibrationModeSimpleFactory");
        Intrinsics.checkNotNullParameter(pmScreenSimpleFactory, "pmScreenSimpleFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.additionalStatusHolder = additionalStatus3StateHolder;
        this.calibrationModeFactory = calibrationModeSimpleFactory;
        this.pmScreenFactory = pmScreenSimpleFactory;
        this.logger = logger;
    }

    @Override
    public final void onDataReceived(BluetoothDevice bluetoothDevice, Data statusData) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(statusData, "data");
        // getValue may return null; the handler then returns without touching the holder.
        byte[] bytes = statusData.getValue();
        if (bytes == null) {
            return;
        }
        // Only three spans are read: 0,1 for the state, 2,2 for the screen and 6,1 for the
        // calibration mode. Offsets 1, 4 and 5 are not used here.
        OperationalState state = OperationalState.Companion.fromInt(ExtensionsPackageParser.readBits(bytes, 0, 1));
        PmScreen screen = this.pmScreenFactory.fromIntValue(ExtensionsPackageParser.readBits(bytes, 2, 2));
        CalibrationMode calibrationMode = this.calibrationModeFactory.fromIntValue(ExtensionsPackageParser.readBits(bytes, 6, 1));
        this.logger.getClass();
        // This check runs before any setter. If the factory returns a null calibration mode, it
        // throws and the holder keeps all three previous values. The screen and state are not
        // checked.
        Intrinsics.checkNotNullParameter(calibrationMode, "calibrationMode");
        this.additionalStatusHolder.setCalibrationMode(calibrationMode);
        this.additionalStatusHolder.setPmScreen(screen);
        this.additionalStatusHolder.setOperationalState(state);
    }
}
