package app.melrivio;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

/**
 * What the logbook result details screen asks of its navigator (WorkoutLogDetailsNavigator).
 */
public interface WorkoutLogDetailsNavigation {
    void navigateBack();

    void navigateToCalibration();

    void handleEvent(Workout workout);

    void showDialog(Resource<?> resource);
}
