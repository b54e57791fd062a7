/*
 * Observer that sets hrmConnected whenever the heart-rate monitor LiveData changes. It takes its
 * result from the shared check rather than from the emitted info; the source's value is already
 * updated when observers run, so the check reads the new monitor info alongside the current
 * connected device.
 */
package dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixravik.domain.models.HeartRateMonitorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateConnectionObserver implements Observer {
    public final DashboardViewModel viewModel;
    public final kotlin.jvm.functions.Function0 isHrmAndDeviceConnected;

    public HeartRateConnectionObserver(DashboardViewModel viewModel, HrmDeviceConnectedCheck callback) {
        this.viewModel = viewModel;
        this.isHrmAndDeviceConnected = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0 isHrmAndDeviceConnected = this.isHrmAndDeviceConnected;
        HeartRateMonitorInfo monitorInfo = (HeartRateMonitorInfo) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(isHrmAndDeviceConnected, "$isHrmAndDeviceConnected");
        ((MutableLiveData) viewModel.hrmConnected).setValue(isHrmAndDeviceConnected.invoke());
    }
}
