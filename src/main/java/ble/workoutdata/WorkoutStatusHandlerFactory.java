/*
 * Dagger factory that builds a WorkoutStatusHandler from three injected providers plus a fixed
 * logger provider. Each get call asks every provider for a value and constructs a new handler.
 * Whether the holder and factories are shared between handlers therefore depends on the providers'
 * own scoping.
 */
package ble.workoutdata;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;
import com.ixravik.domain.models.calibration.CalibrationModeSimpleFactory;
import com.ixravik.domain.models.pm.screens.PmScreenSimpleFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import logging.Logger;
import logging.LoggerProvider;

public final class WorkoutStatusHandlerFactory implements Factory {
    public final Provider<AdditionalStatus3StateHolder> holderProvider;
    public final Provider<CalibrationModeSimpleFactory> calibrationModeFactoryProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PmScreenSimpleFactory> pmScreenFactoryProvider;

    /**
     * Only three providers are taken. The logger provider is always the LoggerProvider.Holder
     * instance, which must implement Provider<Logger> to fit the field.
     */
    public WorkoutStatusHandlerFactory(Provider<AdditionalStatus3StateHolder> provider, Provider<CalibrationModeSimpleFactory> provider2, Provider<PmScreenSimpleFactory> provider3) {
        LoggerProvider holder;
        LoggerProvider loggerProvider;
        this.holderProvider = provider;
        this.calibrationModeFactoryProvider = provider2;
        this.pmScreenFactoryProvider = provider3;
        holder = LoggerProvider.Holder.instance;
        loggerProvider = holder;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried on every get, not at construction, so their values are resolved
        // each time a handler is requested.
        AdditionalStatus3StateHolder additionalStatus3StateHolder = this.holderProvider.get();
        CalibrationModeSimpleFactory calibrationModeSimpleFactory = this.calibrationModeFactoryProvider.get();
        PmScreenSimpleFactory pmScreenSimpleFactory = this.pmScreenFactoryProvider.get();
        Logger logger = this.loggerProvider.get();
        return new WorkoutStatusHandler(additionalStatus3StateHolder, calibrationModeSimpleFactory, pmScreenSimpleFactory, logger);
    }
}
