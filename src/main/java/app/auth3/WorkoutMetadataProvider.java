/*
 * Contract supplying a WorkoutMetadata value.
 */
package app.auth3;

import com.ixravik.domain.models.workout.data.WorkoutMetadata;

public interface WorkoutMetadataProvider {

    WorkoutMetadata getWorkoutMetadata();
}
