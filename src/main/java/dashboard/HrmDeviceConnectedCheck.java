package dashboard;

import com.ixravik.domain.models.HeartRateMonitorInfo;

import kr.j_2;
import kr.l_2;

/**
 * One instance is shared by both connection observers. This keeps one rule for the monitor and PM
 * sources. It holds no state of its own.
 */
public final class HrmDeviceConnectedCheck extends l_2 implements jr.a_2 {
    public final DashboardViewModel viewModel;

    public HrmDeviceConnectedCheck(DashboardViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    // True when a heart rate monitor is detected and a PM is connected.
    @Override
    public final Object invoke() {
        return Boolean.valueOf(!j_2.b(viewModel.heartRateMonitorInfo.d(), HeartRateMonitorInfo.Empty.INSTANCE) && viewModel.connectedSolriTo.d() != null);
    }
}
