/*
 * Wraps a PacerViewModel as a no-argument function whose invoke returns the buoy spacing as a
 * boxed Long: 3000 for a Bike device type and 6000 for any other.
 */
package app.workout.pacer;

import com.ixravik.domain.models.DeviceType;

public final class PacePerBuoySpacingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PacePerBuoySpacingFunction(PacerViewModel viewModel) {
        super(0, viewModel, PacerViewModel.class, "getPacePerBuoySpacing", "getPacePerBuoySpacing1()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(((PacerViewModel) this.receiver).getDeviceType() == DeviceType.Bike ? 3000L : 6000L);
    }
}
