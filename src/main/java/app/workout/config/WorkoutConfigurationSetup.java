/*
 * Immutable pair of a device type and a workout type. equals and hashCode use both fields, so two
 * setups with the same pair are equal and hash alike, which fits use as a map key.
 */
package app.workout.config;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

/**
 * Pairs a device type with a workout type.
 */
public final class WorkoutConfigurationSetup {

    public final DeviceType deviceType;

    public final WorkoutType workoutType;

    public WorkoutConfigurationSetup(DeviceType deviceType, WorkoutType workoutType) {
        this.deviceType = deviceType;
        this.workoutType = workoutType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WorkoutConfigurationSetup)) return false;
        WorkoutConfigurationSetup other = (WorkoutConfigurationSetup)object;
        // Both fields are compared by identity, so a setup with null fields equals only another
        // with the same nulls.
        if (this.deviceType != other.deviceType) return false;
        if (this.workoutType != other.workoutType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. Example: both null gives 0*31+0 = 0.
        int result = (this.deviceType == null) ? 0 : this.deviceType.hashCode();
        result = result * 31 + ((this.workoutType == null) ? 0 : this.workoutType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is WorkoutConfigurationSetupModel rather than the class name.
        return "WorkoutConfigurationSetupModel(deviceType=" + this.deviceType +
                ", workoutType=" + this.workoutType + ')';
    }
}
