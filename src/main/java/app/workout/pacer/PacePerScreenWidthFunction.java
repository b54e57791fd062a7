/*
 * Wraps a PacerViewModel as a no-argument function that gives the pace span of one screen width as
 * a boxed Long.
 */
package app.workout.pacer;

import com.ixravik.domain.models.DeviceType;

public final class PacePerScreenWidthFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PacePerScreenWidthFunction(PacerViewModel viewModel) {
        super(0, viewModel, PacerViewModel.class, "getPacePerScreenWidth", "getPacePerScreenWidth1()J", 0);
    }

    /**
     * Uses float math, then truncation: 6000 * 2.3809524 ≈ 14285.71 gives 14285, and a Bike's 3000
     * gives 7142.
     */
    @Override
    public final Object invoke() {
        // The screen width spans about 2.38 buoy spacings.
        return Long.valueOf((long) ((((PacerViewModel) this.receiver).getDeviceType() == DeviceType.Bike ? 3000L : 6000L) * 2.3809524F));
    }
}
