/*
 * Carries the inputs a result needs beyond the recorded workout data: weight class, machine type,
 * workout options and metadata, plus a workout type. PrileTecMapper.computeResults reads the
 * weight class, machine type and metadata straight into the result. It turns the options into
 * per-interval targets. It takes the workout type from the summary instead, so the workoutType
 * stored here does not reach that result. Equality and hashing cover all five fields, so two
 * instances with the same values are interchangeable as keys.
 */
package app.workout.assembly;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.WorkoutMetadata;
import com.ixravik.domain.models.workout.enums.WeightClass;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;

import java.util.List;

public final class WorkoutResultAdditionalData {

    public final WorkoutType workoutType;
    public final WeightClass userWeightClass;
    public final WorkoutMachineType machineType;
    public final List<WorkoutOptions> workoutOptions;
    public final WorkoutMetadata metadata;

    /**
     * workoutType, userWeightClass and metadata are null-checked; machineType may be null.
     * computeResults iterates workoutOptions, so it must not be null there.
     */
    public WorkoutResultAdditionalData(WorkoutType workoutType, WeightClass userWeightClass, WorkoutMachineType workoutMachineType, List<WorkoutOptions> workoutOptions, WorkoutMetadata metadata) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutType, "workoutType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userWeightClass, "userWeightClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.workoutType = workoutType;
        this.userWeightClass = userWeightClass;
        this.machineType = workoutMachineType;
        this.workoutOptions = workoutOptions;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkoutResultAdditionalData)) {
            return false;
        }
        WorkoutResultAdditionalData that = (WorkoutResultAdditionalData) other;
        // Type, weight class and machine type are compared by identity, and options and metadata
        // by null-aware equals.
        if (this.workoutType != that.workoutType) {
            return false;
        }
        if (this.userWeightClass != that.userWeightClass) {
            return false;
        }
        if (this.machineType != that.machineType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workoutOptions, that.workoutOptions)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // A null machineType contributes 0, so two instances differing only by a null versus a
        // present machine type usually hash differently.
        int result = (31 * ((31 * this.workoutType.hashCode()) + this.userWeightClass.hashCode())) + (this.machineType == null ? 0 : this.machineType.hashCode());
        return (31 * ((31 * result) + this.workoutOptions.hashCode())) + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkoutResultAdditionalData(workoutType=" + this.workoutType + ", userWeightClass=" + this.userWeightClass + ", machineType=" + this.machineType + ", workoutOptions=" + this.workoutOptions + ", metadata=" + this.metadata + ')';
    }
}
