/*
 * Immutable value that pairs a WorkoutMachineType with its display name, and the name also serves
 * as the StringValue text; equals, hashCode and toString use both fields.
 */
package settings;

import com.ixravik.domain.models.StringValue;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutErgType implements StringValue {
    public final WorkoutMachineType ergType;

    public final String ergName;

    /**
     * Same string as ergName, returned by getValue.
     */
    public final String value;

    public WorkoutErgType(WorkoutMachineType ergType, String ergName) {
        // Only ergType is null-checked; ergName is stored as given.
        Intrinsics.checkNotNullParameter(ergType, "ergType");
        this.ergType = ergType;
        this.ergName = ergName;
        this.value = ergName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutErgType)) {
            return false;
        }
        WorkoutErgType workoutErgType = (WorkoutErgType) obj;
        // Machine types compare by identity, and names go through a null-safe equality check.
        return this.ergType == workoutErgType.ergType && Intrinsics.areEqual(this.ergName, workoutErgType.ergName);
    }

    @Override // com.ixravik.domain.models.StringValue
    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        // Uses the same fields as equals, combined as the name hash plus 31 times the type hash,
        // so the hash stays consistent with equals.
        return this.ergName.hashCode() + (this.ergType.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("WorkoutErgType(ergType=");
        builder.append(this.ergType);
        builder.append(", ergName=");
        builder.append(this.ergName);
        builder.append(')');
        return builder.toString();
    }
}
