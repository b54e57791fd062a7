package dashboard;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriToConnectivityModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each connectivity model from the device info stream into pmConnectivity (the dashboard
 * branch of the shared app.observers.ViewModelUpdateObserver, case 3).
 */
public final class PmConnectivityObserver implements Observer {
    public final DashboardViewModel viewModel;

    public PmConnectivityObserver(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SolriToConnectivityModel model = (SolriToConnectivityModel) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        this.viewModel.pmConnectivity.setValue(model);
    }
}
