package ble.workoutdata;

import android.bluetooth.BluetoothDevice;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;
import com.ixravik.domain.models.calibration.CalibrationMode;
import com.ixravik.domain.models.calibration.CalibrationModeSimpleFactory;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.pm.screens.PmScreen;
import com.ixravik.domain.models.pm.screens.PmScreenSimpleFactory;

import kr.j_2;

import app.ui.ExtensionsPackageParser;

import logging.Logger;

/**
 * Decodes a status packet from a connected device into operational state, PM screen and
 * calibration mode, and stores all three in the shared state holder.
 */
public final class WorkoutStatusHandler implements nu.a_2 {
    public final AdditionalStatus3StateHolder additionalStatusHolder;
    public final CalibrationModeSimpleFactory calibrationModeFactory;
    public final Logger logger;
    public final PmScreenSimpleFactory pmScreenFactory;

    public WorkoutStatusHandler(AdditionalStatus3StateHolder additionalStatus3StateHolder, CalibrationModeSimpleFactory calibrationModeSimpleFactory, PmScreenSimpleFactory pmScreenSimpleFactory, Logger logger) {
        j_2.f(additionalStatus3StateHolder, "additionalStatus3StateHolder");
        j_2.f(calibrationModeSimpleFactory, "calibrationModeSimpleFactory");
        j_2.f(pmScreenSimpleFactory, "pmScreenSimpleFactory");
        j_2.f(logger, "logger");
        this.additionalStatusHolder = additionalStatus3StateHolder;
        this.calibrationModeFactory = calibrationModeSimpleFactory;
        this.pmScreenFactory = pmScreenSimpleFactory;
        this.logger = logger;
    }

    @Override
    public final void a(BluetoothDevice bluetoothDevice, ou.a_2 statusData) {
        j_2.f(bluetoothDevice, "device");
        j_2.f(statusData, "data");
        byte[] bytes = statusData.n;
        // A packet with no payload is dropped without touching the holder, so the previously
        // stored state stays in place.
        if (bytes == null) {
            return;
        }
        // Fields sit at position 0 (width 1), 2 (width 2) and 6 (width 1); each raw value goes
        // through its factory before being stored.
        OperationalState state = OperationalState.Companion.fromInt(ExtensionsPackageParser.readBits(bytes, 0, 1));
        PmScreen screen = this.pmScreenFactory.fromIntValue(ExtensionsPackageParser.readBits(bytes, 2, 2));
        CalibrationMode calibrationMode = this.calibrationModeFactory.fromIntValue(ExtensionsPackageParser.readBits(bytes, 6, 1));
        this.logger.getClass();
        j_2.f(calibrationMode, "calibrationMode");
        // All three values are decoded before any is stored, so a decode that throws leaves the
        // holder unchanged.
        this.additionalStatusHolder.setCalibrationMode(calibrationMode);
        this.additionalStatusHolder.setPmScreen(screen);
        this.additionalStatusHolder.setOperationalState(state);
    }
}
