/*
 * Shared predicate for both hrmConnected observers, reading the view model's current values on
 * each call.
 */
package dashboard;

import com.ixravik.domain.models.HeartRateMonitorInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HrmDeviceConnectedCheck extends Lambda implements kotlin.jvm.functions.Function0 {
    public final DashboardViewModel viewModel;

    public HrmDeviceConnectedCheck(DashboardViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    // True when a heart rate monitor is detected and a PM is connected.
    @Override
    public final Object invoke() {
        // Before the monitor flow emits, its value is null, which does not equal Empty, so until
        // then only the connected device decides the result.
        return Boolean.valueOf(!Intrinsics.areEqual(viewModel.heartRateMonitorInfo.getValue(), HeartRateMonitorInfo.Empty.INSTANCE) && viewModel.connectedSolriTo.getValue() != null);
    }
}
