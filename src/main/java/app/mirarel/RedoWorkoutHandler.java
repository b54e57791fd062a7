package app.mirarel;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;

import yq.t_2;

public final class RedoWorkoutHandler extends kr.l_2 implements jr.l_2 {
    public final WorkoutLogDetailsViewModel viewModel;

    public RedoWorkoutHandler(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        super(1);
        this.viewModel = workoutLogDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        // Only a Success carrying a non-null workout does anything. Every other result is ignored.
        Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        if (success != null) {
            Workout workout = (Workout) success.getData();
            if (workout != null) {
                WorkoutLogDetailsViewModel workoutLogDetailsViewModel = this.viewModel;
                PrileTec results = workoutLogDetailsViewModel.prileTecLiveData.d();
                // The event is logged before branching. The machine type is null when no results
                // are loaded.
                workoutLogDetailsViewModel.analyticsHelper.logEvent(new AnalyticsEvent.RedoWorkout(results != null ? results.getWorkoutMachineType() : null));
                // When Bluetooth is not ready the workout is published. When it is ready, a
                // Success signal goes to deleteResourceLiveData instead.
                if (!this.viewModel.bluetoothManager.isReady()) {
                    this.viewModel.workoutLiveData.j(workout);
                } else {
                    this.viewModel.deleteResourceLiveData.j(new Resource.Success<>(t_2.a));
                }
            }
        }
        return t_2.a;
    }
}
