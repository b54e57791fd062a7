/*
 * A checked Throwable for a failed workout sync, whose message appends the metadata's string form;
 * a null causedBy is rejected by the null check.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.data.WorkoutMetadata;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSyncException extends Throwable {
    public WorkoutSyncException(WorkoutMetadata workoutMetadata, Throwable causedBy) {
        super(Intrinsics.stringPlus("Workout sync failure, workoutMetadata: ", workoutMetadata), causedBy);
        Intrinsics.checkNotNullParameter(causedBy, "causedBy");
    }
}
