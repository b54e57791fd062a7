package app.workout.pacer;

import com.ixravik.domain.models.workout.data.WorkoutMetadata;

import checks.NullChecks;

public final class WorkoutSyncException extends Throwable {
    public WorkoutSyncException(WorkoutMetadata workoutMetadata, Throwable causedBy) {
        // The message joins a fixed prefix with the metadata. causedBy must be non-null.
        super(NullChecks.concat(workoutMetadata, "Workout sync failure, workoutMetadata: "), causedBy);
        NullChecks.checkNotNullParameter(causedBy, "causedBy");
    }
}
