/*
 * Combines rowing data from the Bluetooth monitor with calibration states into one flow. Once both
 * sources have emitted, combine calls GetWorkoutDataSuspendLambda (which is given this use case)
 * with the latest value of each, and calls it again whenever either source emits. The output is
 * wrapped in WorkoutDataFlow, GetWorkoutDataErrorHandler turns failures into Resource.Error, and
 * everything up to the catch runs on the injected dispatcher.
 */
package app.usecases;

import com.ixravik.domain.models.workout.PmRowing;

import app.data.SolriToMonitor;
import app.auth3.CalibrationState;
import app.auth3.CalibrationStatusProvider2;

public final class GetRowingCalibrationUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;
    public final CalibrationStatusProvider2 calibrationStatusProvider;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public GetRowingCalibrationUseCase(SolriToMonitor bluetoothManager, CalibrationStatusProvider2 calibrationStatusProvider, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calibrationStatusProvider, "calibrationStatusProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.dispatcher = dispatcher;
    }

    @Override public final kotlinx.coroutines.flow.Flow execute(Object o) {
        kotlin.Unit input = (kotlin.Unit)o;
        kotlinx.coroutines.flow.Flow<PmRowing> rowing = this.bluetoothManager.observeRowing();
        kotlinx.coroutines.flow.Flow<CalibrationState> calibrationStates = this.calibrationStatusProvider.calibrationStateFlow();
        GetWorkoutDataSuspendLambda block = new GetWorkoutDataSuspendLambda(this);
        kotlinx.coroutines.flow.Flow zipped = kotlinx.coroutines.flow.FlowKt.combine(rowing, calibrationStates, block);
        WorkoutDataFlow rowingFlow = new WorkoutDataFlow(zipped);
        GetWorkoutDataErrorHandler errorHandler = new GetWorkoutDataErrorHandler(null);
        // Here the catch stage sits inside the dispatcher wrapper, which is the reverse of
        // SetSolriToDateTimeUseCase.
        return kotlinx.coroutines.flow.FlowKt.flowOn(app.usecases.FlowCatch.catchFlow(rowingFlow, (kotlin.jvm.functions.Function3) errorHandler), this.dispatcher);
    }

    @Override public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object p1,  kotlin.jvm.functions.Function1 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit)p1, p2);
    }
}
