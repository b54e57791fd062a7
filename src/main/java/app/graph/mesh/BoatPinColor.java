/*
 * Holds the two hex color strings for a pin, mainColor for most materials and innerColor for the
 * inner cylinder, and is compared and hashed by both.
 */
package app.graph.mesh;

import kotlin.jvm.internal.Intrinsics;

public final class BoatPinColor {
    public final String mainColor;
    public final String innerColor;

    public BoatPinColor(String mainColor, String innerColor) {
        this.mainColor = mainColor;
        this.innerColor = innerColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoatPinColor)) {
            return false;
        }
        BoatPinColor otherPinColor = (BoatPinColor) other;
        if (!Intrinsics.areEqual(mainColor, otherPinColor.mainColor))
            return false;
        return Intrinsics.areEqual(innerColor, otherPinColor.innerColor);
    }

    @Override
    public final int hashCode() {
        // Both strings must be non-null here because hashCode is called on each, while equals
        // tolerates nulls through Intrinsics.areEqual.
        int hash = mainColor.hashCode();
        return hash * 31 + innerColor.hashCode();
    }

    @Override
    public final String toString() {
        return "BoatPinColor(mainColor=" + mainColor + ", innerColor=" + innerColor + ')';
    }
}
