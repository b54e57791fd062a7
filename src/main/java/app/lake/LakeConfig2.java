/*
 * Holds one lake layout as an immutable value: capacity, distance in meters, visible distance,
 * buoy spacing and a lane configuration. Equality, hashing and the text form all use these five
 * fields in the same order.
 */
package app.lake;

import com.ixravik.domain.models.api.lake.LakeLaneConfiguration;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LakeConfig2 implements Serializable {
    public final int lakeCapacity;
    public final int lakeDistanceInMeters;
    public final int visibleDistance;
    public final int buoySpacing;
    public final LakeLaneConfiguration map;

    public LakeConfig2(int lakeCapacity, int lakeDistanceInMeters, int visibleDistance, int buoySpacing, LakeLaneConfiguration laneConfig) {
        this.lakeCapacity = lakeCapacity;
        this.lakeDistanceInMeters = lakeDistanceInMeters;
        this.visibleDistance = visibleDistance;
        this.buoySpacing = buoySpacing;
        this.map = laneConfig;
    }

    /**
     * Two configs are equal only when all four ints match and the lane configurations are equal,
     * with two null maps counting as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LakeConfig2)) {
            return false;
        }
        LakeConfig2 that = (LakeConfig2) other;
        if (this.lakeCapacity != that.lakeCapacity) {
            return false;
        }
        if (this.lakeDistanceInMeters != that.lakeDistanceInMeters) {
            return false;
        }
        if (this.visibleDistance != that.visibleDistance) {
            return false;
        }
        if (this.buoySpacing != that.buoySpacing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.map, that.map)) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields as ((((a*31+b)*31+c)*31+d)*31)+mapHash, with 0 for a null map. Example: 1,
     * 2, 3, 4 and no map give 31, then 1023, 31806, 986110, and a result of 986110.
     */
    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.lakeCapacity) * 31;
        int h2 = (h + Integer.hashCode(this.lakeDistanceInMeters)) * 31;
        int h3 = (h2 + Integer.hashCode(this.visibleDistance)) * 31;
        int h4 = (h3 + Integer.hashCode(this.buoySpacing)) * 31;
        LakeLaneConfiguration laneConfig = this.map;
        return h4 + (laneConfig == null ? 0 : laneConfig.hashCode());
    }

    /**
     * The output is labelled LakeConfigModel, not the class name, so logs show that label.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LakeConfigModel(lakeCapacity=");
        sb.append(this.lakeCapacity);
        sb.append(", lakeDistanceInMeters=");
        sb.append(this.lakeDistanceInMeters);
        sb.append(", visibleDistance=");
        sb.append(this.visibleDistance);
        sb.append(", buoySpacing=");
        sb.append(this.buoySpacing);
        sb.append(", map=");
        sb.append(this.map);
        sb.append(')');
        return sb.toString();
    }
}
