package settings;

import com.ixravik.domain.models.StringValue;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import app.compose.EditTextWithLabelBinding;

import kr.j_2;

/**
 * Pairs a machine type with its display name, and getValue returns that name. Equality needs both
 * the same enum constant and an equal name.
 */
public final class WorkoutErgType implements StringValue {
    public final WorkoutMachineType ergType;

    public final String ergName;

    public final String value;

    public WorkoutErgType(WorkoutMachineType ergType, String ergName) {
        j_2.f(ergType, "ergType");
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
        return this.ergType == workoutErgType.ergType && j_2.b(this.ergName, workoutErgType.ergName);
    }

    @Override // com.ixravik.domain.models.StringValue
    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        // Consistent with equals: the name hash plus 31 times the enum hash. ergName must not be
        // null when the object is hashed.
        return this.ergName.hashCode() + (this.ergType.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = androidx.activity.result.a_2.b("WorkoutErgType(ergType=");
        builder.append(this.ergType);
        builder.append(", ergName=");
        return EditTextWithLabelBinding.appendRaw(builder, this.ergName, ')');
    }
}
