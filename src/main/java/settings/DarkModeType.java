/*
 * Immutable value that pairs a DarkModeVisibilityType with its display name, and the name also
 * serves as the StringValue text; equals, hashCode and toString all cover both fields.
 */
package settings;

import com.ixravik.domain.models.StringValue;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;

import kotlin.jvm.internal.Intrinsics;

public final class DarkModeType implements StringValue {
    public final DarkModeVisibilityType modeType;
    public final String modeName;

    /**
     * Always the same string as modeName; getValue returns it.
     */
    public final String value;

    /**
     * Only modeType is null-checked at run time; modeName is stored as given.
     */
    public DarkModeType(DarkModeVisibilityType modeType, String modeName) {
        Intrinsics.checkNotNullParameter(modeType, "modeType");
        this.modeType = modeType;
        this.modeName = modeName;
        this.value = modeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkModeType)) {
            return false;
        }
        DarkModeType darkModeType = (DarkModeType) obj;
        // Enum constants compare by identity, and Intrinsics.areEqual counts two null names as
        // equal.
        return this.modeType == darkModeType.modeType && Intrinsics.areEqual(this.modeName, darkModeType.modeName);
    }

    @Override // com.ixravik.domain.models.StringValue
    public String getValue() {
        return this.value;
    }

    /**
     * Computed as 31 times the modeType hash plus the modeName hash, so objects that are equal
     * under equals get the same hash.
     */
    public int hashCode() {
        int hashCode = this.modeType.hashCode() * 31;
        return this.modeName.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DarkModeType(modeType=").append(this.modeType).append(", modeName=");
        builder.append(this.modeName);
        builder.append(')');
        return builder.toString();
    }
}
