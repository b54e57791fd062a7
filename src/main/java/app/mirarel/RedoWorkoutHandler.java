/*
 * Handles the fetched workout for a redo; only a Success carrying a non-null Workout acts, and
 * other results are ignored. It logs a redo analytics event. It then hands the workout to
 * workoutLiveData when the Bluetooth manager is not ready, or posts a Unit Success to
 * deleteResourceLiveData when it is.
 */
package app.mirarel;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RedoWorkoutHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutLogDetailsViewModel viewModel;

    public RedoWorkoutHandler(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        super(1);
        this.viewModel = workoutLogDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        if (success != null) {
            Workout workout = (Workout) success.getData();
            if (workout != null) {
                WorkoutLogDetailsViewModel workoutLogDetailsViewModel = this.viewModel;
                PrileTec results = workoutLogDetailsViewModel.prileTecLiveData.getValue();
                // The event's machine type is null when prileTecLiveData holds no results.
                workoutLogDetailsViewModel.analyticsHelper.logEvent(new AnalyticsEvent.RedoWorkout(results != null ? results.getWorkoutMachineType() : null));
                // Exactly one of the two LiveData values is set per redo.
                if (!this.viewModel.bluetoothManager.isReady()) {
                    this.viewModel.workoutLiveData.setValue(workout);
                } else {
                    this.viewModel.deleteResourceLiveData.setValue(new Resource.Success<>(Unit.INSTANCE));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
