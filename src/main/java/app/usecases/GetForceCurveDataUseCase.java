package app.usecases;

import com.ixravik.domain.models.workout.PmStroke;

import app.data.SolriToMonitor;

public final class GetForceCurveDataUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;

    public GetForceCurveDataUseCase(SolriToMonitor bluetoothManager) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override public final fu.g_2 execute(Object o) {
        yq.t_2 input = (yq.t_2)o;
        // The collector casts its first argument to int[] and its second to PmStroke, so this flow
        // must emit int arrays.
        fu.g_2 forceFlow = this.bluetoothManager.observeHeartRateZones();
        fu.g_2<PmStroke> strokes = this.bluetoothManager.observeStrokes();
        ForceCurveDataCollector collector = new ForceCurveDataCollector(null);
        gu.p_2 combined = new gu.p_2(strokes, forceFlow, collector);
        ForceCurveDataFlow strokeFlow = new ForceCurveDataFlow(combined);
        GetForceCurveDataErrorHandler errorHandler = new GetForceCurveDataErrorHandler(null);
        // No dispatcher is injected here, unlike the other use cases in this package.
        return new fu.t_2(strokeFlow, errorHandler);
    }

    @Override public final cu.e2_2 launch(cu.f0_2 scope, Object p1,  jr.l_2 p2) {
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2)p1, p2);
    }
}
