package app.usecases;

import com.ixravik.domain.models.workout.PmRowing;

import app.data.SolriToMonitor;
import app.auth3.CalibrationState;
import app.auth3.CalibrationStatusProvider2;

public final class GetRowingCalibrationUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;
    public final CalibrationStatusProvider2 calibrationStatusProvider;
    public final cu.b0_2 dispatcher;

    public GetRowingCalibrationUseCase(SolriToMonitor bluetoothManager, CalibrationStatusProvider2 calibrationStatusProvider, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(calibrationStatusProvider, "calibrationStatusProvider");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.dispatcher = dispatcher;
    }

    /**
     * Pairs each rowing reading with a calibration state and lets GetWorkoutDataSuspendLambda
     * build the result.
     */
    @Override public final fu.g_2 execute(Object o) {
        yq.t_2 input = (yq.t_2)o;
        fu.g_2<PmRowing> rowing = this.bluetoothManager.observeRowing();
        fu.g_2<CalibrationState> calibrationStates = this.calibrationStatusProvider.calibrationStateFlow();
        GetWorkoutDataSuspendLambda block = new GetWorkoutDataSuspendLambda(this, null);
        fu.x0_2 zipped = new fu.x0_2(rowing, calibrationStates, block);
        WorkoutDataFlow rowingFlow = new WorkoutDataFlow(zipped);
        GetWorkoutDataErrorHandler errorHandler = new GetWorkoutDataErrorHandler(null);
        // Here the catch stage sits inside the dispatcher wrapper, which is the reverse of
        // SetSolriToDateTimeUseCase.
        return androidx.lifecycle.e1_2.x(new fu.t_2(rowingFlow, errorHandler), this.dispatcher);
    }

    @Override public final cu.e2_2 launch(cu.f0_2 scope, Object p1,  jr.l_2 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2)p1, p2);
    }
}
