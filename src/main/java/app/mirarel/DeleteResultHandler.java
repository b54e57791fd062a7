package app.mirarel;

import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;

import yq.t_2;

/**
 * Passes every delete result, including loading and error states, unchanged to resourceLiveData.
 */
public final class DeleteResultHandler extends kr.l_2 implements jr.l_2 {
    public final WorkoutLogDetailsViewModel viewModel;

    public DeleteResultHandler(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        super(1);
        this.viewModel = workoutLogDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "deleteResult");
        this.viewModel.resourceLiveData.j(resource);
        return t_2.a;
    }
}
