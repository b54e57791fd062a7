package app.ble;

import android.content.Context;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;

import app.stroke.VpmCallbacks;

import app.provider.ScreenHolder;
import app.provider.ScreenProvider;

import ble.workoutdata.EndOfWorkoutExtraParser;
import ble.workoutdata.EndOfWorkoutSummaryParser;
import ble.workoutdata.ExtraRowingSplitParser;
import ble.workoutdata.RowingSplitParser;
import ble.workoutdata.RowingStrokeParser;
import ble.workoutdata.WorkoutStatusHandler;

/**
 * Builds a new PmBleController on every get(). Each dependency is taken from its provider at that
 * moment.
 */
public final class CoordinatorFactory implements mp.c_2 {
    public final xq.a_2<RowingStrokeParser> workoutProviderF;
    public final xq.a_2<EndOfWorkoutSummaryParser> workoutProviderG;
    public final xq.a_2<EndOfWorkoutExtraParser> workoutProviderH;
    public final xq.a_2<RowingSplitParser> workoutProviderI;
    public final xq.a_2<ExtraRowingSplitParser> workoutProviderJ;
    public final xq.a_2<Context> contextProvider;
    public final xq.a_2<VpmCallbacks> coordinatorProvider;
    public final xq.a_2<VpmMemoryProcessorLogger> loggerProvider;
    public final xq.a_2<WorkoutStatusHandler> analyticsProvider;
    public final xq.a_2<ScreenHolder> pmConfigProvider;

    /**
     * The arguments are, in order: context, coordinator callbacks, logger, workout status handler,
     * then the stroke, summary, extra summary, split and extra split parsers.
     */
    public CoordinatorFactory(xq.a_2 provider, xq.a_2 provider2, xq.a_2 provider3,
                              xq.a_2 provider4, xq.a_2 provider5, xq.a_2 provider6, xq.a_2 provider7,
                              xq.a_2 provider8, xq.a_2 provider9) {
        // The screen holder always comes from the shared ScreenProvider instance, so only nine
        // providers are passed in.
        ScreenProvider screenProvider = ScreenProvider.InstanceHolder.INSTANCE;
        this.contextProvider = provider;
        this.coordinatorProvider = provider2;
        this.loggerProvider = provider3;
        this.analyticsProvider = provider4;
        this.pmConfigProvider = screenProvider;
        this.workoutProviderF = provider5;
        this.workoutProviderG = provider6;
        this.workoutProviderH = provider7;
        this.workoutProviderI = provider8;
        this.workoutProviderJ = provider9;
    }

    @Override
    public final Object get() {
        xq.a_2 provider = this.coordinatorProvider;
        // This argument order must match the PmBleController constructor. A provider yielding the
        // wrong type fails at its cast.
        return new PmBleController(
                (Context) this.contextProvider.get(),
                (VpmCallbacks) provider.get(),
                (VpmMemoryProcessorLogger) this.loggerProvider.get(),
                (WorkoutStatusHandler) this.analyticsProvider.get(),
                (ScreenHolder) this.pmConfigProvider.get(),
                (RowingStrokeParser) this.workoutProviderF.get(),
                (EndOfWorkoutSummaryParser) this.workoutProviderG.get(),
                (EndOfWorkoutExtraParser) this.workoutProviderH.get(),
                (RowingSplitParser) this.workoutProviderI.get(),
                (ExtraRowingSplitParser) this.workoutProviderJ.get()
        );
    }
}
