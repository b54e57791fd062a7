package ble.workoutdata;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;
import com.ixravik.domain.models.calibration.CalibrationModeSimpleFactory;
import com.ixravik.domain.models.pm.screens.PmScreenSimpleFactory;

import logging.Logger;
import logging.LoggerProvider;

/**
 * Builds a WorkoutStatusHandler from its providers; every get call creates a new handler instead
 * of reusing an earlier one.
 */
public final class WorkoutStatusHandlerFactory implements mp.c_2 {
    public final xq.a_2<AdditionalStatus3StateHolder> holderProvider;
    public final xq.a_2<CalibrationModeSimpleFactory> calibrationModeFactoryProvider;
    public final xq.a_2<Logger> loggerProvider;
    public final xq.a_2<PmScreenSimpleFactory> pmScreenFactoryProvider;

    public WorkoutStatusHandlerFactory(xq.a_2<AdditionalStatus3StateHolder> provider, xq.a_2<CalibrationModeSimpleFactory> provider2, xq.a_2<PmScreenSimpleFactory> provider3) {
        LoggerProvider holder;
        LoggerProvider loggerProvider;
        this.holderProvider = provider;
        this.calibrationModeFactoryProvider = provider2;
        this.pmScreenFactoryProvider = provider3;
        // The logger provider is not a constructor argument; it is always the shared
        // LoggerProvider.Holder instance.
        holder = LoggerProvider.Holder.instance;
        loggerProvider = holder;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched again on every get, in the order the handler constructor takes
        // them.
        AdditionalStatus3StateHolder additionalStatus3StateHolder = this.holderProvider.get();
        CalibrationModeSimpleFactory calibrationModeSimpleFactory = this.calibrationModeFactoryProvider.get();
        PmScreenSimpleFactory pmScreenSimpleFactory = this.pmScreenFactoryProvider.get();
        Logger logger = this.loggerProvider.get();
        return new WorkoutStatusHandler(additionalStatus3StateHolder, calibrationModeSimpleFactory, pmScreenSimpleFactory, logger);
    }
}
