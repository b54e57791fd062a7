package app.usecases;

import app.data.SolriToRepository;
import com.ixravik.domain.models.HeartRateMonitorInfo;

/**
 * Saves only HeartRateMonitorInfo.Valid. Any other HeartRateMonitorInfo value passed to execute or
 * launch fails with ClassCastException before any work is built.
 */
public final class HeartRateMonitorSaver implements UseCase {
    public final SolriToRepository devicesPreferences;

    public final cu.b0_2 dispatcher;

    public HeartRateMonitorSaver(SolriToRepository devicesPreferences, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(devicesPreferences, "devicesPreferences");
        kr.j_2.f(dispatcher, "dispatcher");
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        HeartRateMonitorInfo.Valid heartRateMonitorInfo = (HeartRateMonitorInfo.Valid) o;
        fu.d1_2 saveFlow = new fu.d1_2<>(new SaveHeartRateMonitorAction(heartRateMonitorInfo, this, null));
        // The dispatcher is applied outside the SaveHeartRateMonitorOnError wrapper, so both the
        // save action and the error handler sit inside it.
        return androidx.lifecycle.e1_2.x(new fu.t_2(saveFlow, new SaveHeartRateMonitorOnError(null)), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        return UseCase.DefaultImpls.launch(this, scope, (HeartRateMonitorInfo.Valid) o, callback);
    }
}
