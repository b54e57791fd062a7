/*
 * Pairs a point on the track path, held as an {x, y} array, with the path's tangent angle at that
 * point in degrees.
 */
package app.animation;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PathPointDegree {
    public final float[] point;
    public final float degree;

    public PathPointDegree(float degree, float[] point) {
        this.point = point;
        this.degree = degree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PathPointDegree)) {
            return false;
        } else {
            PathPointDegree pathPointDegree = (PathPointDegree) obj;
            // Intrinsics.areEqual compares arrays by reference, so instances holding equal but
            // separate coordinate arrays are unequal, even though their hashCodes match.
            if (!Intrinsics.areEqual(this.point, pathPointDegree.point)) {
                return false;
            }
            // Boxed Float equality treats NaN as equal to NaN and 0.0f as different from -0.0f.
            if (!Intrinsics.areEqual(Float.valueOf(this.degree), Float.valueOf(pathPointDegree.degree))) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return (31 * Arrays.hashCode(this.point)) + Float.hashCode(this.degree);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PathPointDegree(point=");
        sb.append(Arrays.toString(this.point));
        sb.append(", degree=");
        sb.append(this.degree);
        sb.append(')');
        return sb.toString();
    }
}
