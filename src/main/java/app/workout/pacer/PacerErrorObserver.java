/*
 * Reacts to each Resource emitted for a workout by deciding whether to call
 * AldeRexRootViewModel2.finishWorkout on the held view model, returning yq.t_2.a in every case.
 */
package app.workout.pacer;

import com.ixravik.domain.models.wrappers.Resource;

public final class PacerErrorObserver extends kr.l_2 implements jr.l_2 {
    public final AldeRexRootViewModel2 viewModel;

    public PacerErrorObserver(AldeRexRootViewModel2 aldeRexRootViewModel2) {
        super(1);
        this.viewModel = aldeRexRootViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        boolean isSuccess = resource instanceof Resource.Success;
        AldeRexRootViewModel2 rootViewModel = this.viewModel;
        // A Success finishes only while isFinishing is false, and an Error only while
        // isCreateNewPending is false; any other Resource kind does nothing.
        if ((isSuccess && !rootViewModel.isFinishing) || ((resource instanceof Resource.Error) && !rootViewModel.isCreateNewPending)) {
            AldeRexRootViewModel2.finishWorkout(rootViewModel);
        }
        return yq.t_2.a;
    }
}
