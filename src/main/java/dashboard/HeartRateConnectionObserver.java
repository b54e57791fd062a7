package dashboard;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import com.ixravik.domain.models.HeartRateMonitorInfo;

import kr.j_2;

/**
 * Recomputes hrmConnected each time the heart rate monitor info changes. The shared check reads
 * the latest monitor and PM values from the view model itself.
 */
public final class HeartRateConnectionObserver implements j0_2 {
    public final DashboardViewModel viewModel;
    public final jr.a_2 isHrmAndDeviceConnected;

    public HeartRateConnectionObserver(DashboardViewModel viewModel, HrmDeviceConnectedCheck callback) {
        this.viewModel = viewModel;
        this.isHrmAndDeviceConnected = callback;
    }

    @Override
    public final void d(Object obj) {
        DashboardViewModel viewModel = this.viewModel;
        jr.a_2 isHrmAndDeviceConnected = this.isHrmAndDeviceConnected;
        HeartRateMonitorInfo monitorInfo = (HeartRateMonitorInfo) obj;
        j_2.f(viewModel, "this$0");
        j_2.f(isHrmAndDeviceConnected, "$isHrmAndDeviceConnected");
        ((i0_2) viewModel.hrmConnected).j(isHrmAndDeviceConnected.invoke());
    }
}
