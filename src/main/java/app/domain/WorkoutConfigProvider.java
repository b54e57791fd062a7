/*
 * Domain contract that builds a WorkoutConfiguration from a data screen type, a workout type and a
 * device type.
 */
package app.domain;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

public interface WorkoutConfigProvider {
    WorkoutConfiguration createConfiguration(WorkoutDataScreenType workoutDataScreenType, WorkoutType workoutType, DeviceType deviceType);
}
