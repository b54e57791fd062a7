/*
 * Dagger factory that builds a new PmBleController on each get() call, pulling every constructor
 * argument from its own Provider at that moment. Nine providers come in through the constructor.
 * The heart-rate monitor info argument always comes from the ScreenProvider.ScreenHolder
 * singleton. The argument order in get() has to match PmBleController's constructor, and the casts
 * are what tie each provided value to its slot.
 */
package app.ble;

import android.content.Context;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;

import app.stroke.VpmCallbacks;

import app.provider.HeartRateMonitorInfoFactory;
import app.provider.ScreenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ble.workoutdata.EndOfWorkoutExtraParser;
import ble.workoutdata.EndOfWorkoutSummaryParser;
import ble.workoutdata.ExtraRowingSplitParser;
import ble.workoutdata.RowingSplitParser;
import ble.workoutdata.RowingStrokeParser;
import ble.workoutdata.WorkoutStatusHandler;

public final class CoordinatorFactory implements Factory {
    public final Provider<RowingStrokeParser> workoutProviderF;
    public final Provider<EndOfWorkoutSummaryParser> workoutProviderG;
    public final Provider<EndOfWorkoutExtraParser> workoutProviderH;
    public final Provider<RowingSplitParser> workoutProviderI;
    public final Provider<ExtraRowingSplitParser> workoutProviderJ;
    public final Provider<Context> contextProvider;
    public final Provider<VpmCallbacks> coordinatorProvider;
    public final Provider<VpmMemoryProcessorLogger> loggerProvider;
    public final Provider<WorkoutStatusHandler> analyticsProvider;
    public final Provider<HeartRateMonitorInfoFactory> pmConfigProvider;

    /**
     * Positional mapping: the first four arguments feed context, VpmCallbacks, logger and
     * WorkoutStatusHandler, and the last five feed the stroke, end-of-workout summary,
     * end-of-workout extra, split and extra split parsers, in that order. The parameters are raw
     * Provider types, so two swapped arguments still compile and only fail at a cast in get().
     */
    public CoordinatorFactory(Provider provider, Provider provider2, Provider provider3,
                              Provider provider4, Provider provider5, Provider provider6, Provider provider7,
                              Provider provider8, Provider provider9) {
        ScreenProvider screenProvider = ScreenProvider.ScreenHolder.INSTANCE;
        this.contextProvider = provider;
        this.coordinatorProvider = provider2;
        this.loggerProvider = provider3;
        this.analyticsProvider = provider4;
        // Not a constructor parameter: this slot is always filled with the shared ScreenProvider
        // holder.
        this.pmConfigProvider = screenProvider;
        this.workoutProviderF = provider5;
        this.workoutProviderG = provider6;
        this.workoutProviderH = provider7;
        this.workoutProviderI = provider8;
        this.workoutProviderJ = provider9;
    }

    @Override
    public final Object get() {
        Provider provider = this.coordinatorProvider;
        return new PmBleController(
                (Context) this.contextProvider.get(),
                (VpmCallbacks) provider.get(),
                (VpmMemoryProcessorLogger) this.loggerProvider.get(),
                (WorkoutStatusHandler) this.analyticsProvider.get(),
                (HeartRateMonitorInfoFactory) this.pmConfigProvider.get(),
                (RowingStrokeParser) this.workoutProviderF.get(),
                (EndOfWorkoutSummaryParser) this.workoutProviderG.get(),
                (EndOfWorkoutExtraParser) this.workoutProviderH.get(),
                (RowingSplitParser) this.workoutProviderI.get(),
                (ExtraRowingSplitParser) this.workoutProviderJ.get()
        );
    }
}
