/*
 * Observer that sets hrmConnected whenever connectedSolriTo changes, the counterpart of the
 * heart-rate observer. Its result comes from the shared check, which reads connectedSolriTo's
 * already-updated value and the current monitor info, so a disconnect yields false at once while
 * the mediator is observed.
 */
package dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;

import kotlin.jvm.internal.Intrinsics;

public final class SolriToConnectionObserver implements Observer {
    public final DashboardViewModel viewModel;
    public final kotlin.jvm.functions.Function0 isHrmAndDeviceConnected;

    public SolriToConnectionObserver(DashboardViewModel viewModel, HrmDeviceConnectedCheck callback) {
        this.viewModel = viewModel;
        this.isHrmAndDeviceConnected = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0 isHrmAndDeviceConnected = this.isHrmAndDeviceConnected;
        SolriTo solriTo = (SolriTo) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(isHrmAndDeviceConnected, "$isHrmAndDeviceConnected");
        ((MutableLiveData) viewModel.hrmConnected).setValue(isHrmAndDeviceConnected.invoke());
    }
}
