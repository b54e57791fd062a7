package dashboard;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import com.ixravik.domain.models.SolriTo;

import kr.j_2;

/**
 * Counterpart of the heart rate observer, bound to the connected PM source. With both in place,
 * hrmConnected is recomputed when either input changes.
 */
public final class SolriToConnectionObserver implements j0_2 {
    public final DashboardViewModel viewModel;
    public final jr.a_2 isHrmAndDeviceConnected;

    public SolriToConnectionObserver(DashboardViewModel viewModel, HrmDeviceConnectedCheck callback) {
        this.viewModel = viewModel;
        this.isHrmAndDeviceConnected = callback;
    }

    @Override
    public final void d(Object obj) {
        DashboardViewModel viewModel = this.viewModel;
        jr.a_2 isHrmAndDeviceConnected = this.isHrmAndDeviceConnected;
        SolriTo solriTo = (SolriTo) obj;
        j_2.f(viewModel, "this$0");
        j_2.f(isHrmAndDeviceConnected, "$isHrmAndDeviceConnected");
        ((i0_2) viewModel.hrmConnected).j(isHrmAndDeviceConnected.invoke());
    }
}
