/*
 * Holds one race participant's identity, display data, distances, timing, pace, bot and ghost
 * flags and machine type as a value object. Most fields are final and set once by the constructor;
 * offset, isGhost, animatedDistance, animatedDistanceTotal and closestDistance are public and
 * mutable. equals, hashCode and toString cover every field, mutable ones included, so changing one
 * on an instance already stored in a hash-based set or map changes its hash.
 */
package app.race.lake;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.api.lake.ZenroNorMachineType;



public final class ZenroNorParticipant {
    public final float currentDistance;
    public final int currentTime;
    public final double currentPace;
    public final String externalId;
    public final String username;
    public final String initials;
    public final String avatarData;
    /**
     * Not null-checked by the constructor, unlike the other strings; equals, hashCode and toString
     * all accept null here.
     */
    public final String profileImage;
    public final String country;
    /**
     * Nullable; equals compares it with Intrinsics.areEqual and hashCode counts null as 0.
     */
    public final Integer botPace;
    public final boolean isBot;
    /**
     * May be null; equals compares it by identity with != and hashCode counts null as 0.
     */
    public final ZenroNorMachineType machineType;
    public final int laps;
    public float offset;
    public boolean isGhost;
    public final float distance;
    public final float distanceTotal;
    /**
     * Both animated values start null and nothing in this class assigns them; other code can set
     * them since they are public.
     */
    public Float animatedDistance;
    public Float animatedDistanceTotal;
    /**
     * Starts at 0 rather than null, yet equals and hashCode still handle null because any code can
     * reassign this public field.
     */
    public Integer closestDistance;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature. externalId, username, initials, avatarData and country throw when null,
     * naming the parameter; profileImage, botPace and machineType may be null.
     */
    public ZenroNorParticipant(String externalId, float distance, float distanceTotal, float offset, String username,
                               String initials, String avatarData, String profileImage, float currentDistance,
                               int currentTime, String country, double currentPace, Integer botPace, boolean isBot,
                               ZenroNorMachineType machineType, int laps, boolean isGhost) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(avatarData, "avatarData");
        Intrinsics.checkNotNullParameter(country, "country");
        this.externalId = externalId;
        this.distance = distance;
        this.distanceTotal = distanceTotal;
        this.animatedDistance = null;
        this.animatedDistanceTotal = null;
        this.offset = offset;
        this.username = username;
        this.initials = initials;
        this.avatarData = avatarData;
        this.profileImage = profileImage;
        this.currentDistance = currentDistance;
        this.currentTime = currentTime;
        this.country = country;
        this.currentPace = currentPace;
        this.botPace = botPace;
        this.isBot = isBot;
        this.machineType = machineType;
        this.closestDistance = 0;
        this.laps = laps;
        this.isGhost = isGhost;
    }

    /**
     * Float.compare and Double.compare are used instead of ==, so NaN equals NaN while 0.0 and
     * -0.0 differ, matching the wrapper hash codes in hashCode. Boxed and reference fields go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenroNorParticipant)) {
            return false;
        }

        ZenroNorParticipant that = (ZenroNorParticipant) obj;

        if (!Intrinsics.areEqual(externalId, that.externalId)) {
            return false;
        }
        if (Float.compare(distance, that.distance) != 0) {
            return false;
        }
        if (Float.compare(distanceTotal, that.distanceTotal) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(animatedDistance, that.animatedDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(animatedDistanceTotal, that.animatedDistanceTotal)) {
            return false;
        }
        if (Float.compare(offset, that.offset) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(initials, that.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarData, that.avatarData)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImage, that.profileImage)) {
            return false;
        }

        if (Float.compare(currentDistance, that.currentDistance) != 0) {
            return false;
        }
        if (currentTime != that.currentTime) {
            return false;
        }
        if (!Intrinsics.areEqual(country, that.country)) {
            return false;
        }
        if (Double.compare(currentPace, that.currentPace) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(botPace, that.botPace)) {
            return false;
        }
        if (isBot != that.isBot) {
            return false;
        }
        if (machineType != that.machineType) {
            return false;
        }
        if (!Intrinsics.areEqual(closestDistance, that.closestDistance)) {
            return false;
        }
        if (laps != that.laps) {
            return false;
        }
        return isGhost == that.isGhost;
    }

    /**
     * Starts from externalId's hash and, for each later field in the order equals uses, adds its
     * hash and multiplies by 31, letting int overflow wrap. Nullable fields add 0 when null,
     * booleans add 1 or 0, and the checked strings are dereferenced directly. Example: laps 3 and
     * isGhost true turn a running hash h into (h + 3) * 31 + 1.
     */
    @Override
    public final int hashCode() {
        int hash = externalId.hashCode() * 31;
        hash = (hash + Float.hashCode(distance)) * 31;
        hash = (hash + Float.hashCode(distanceTotal)) * 31;
        hash = (hash + (animatedDistance == null ? 0 : animatedDistance.hashCode())) * 31;
        hash = (hash + (animatedDistanceTotal == null ? 0 : animatedDistanceTotal.hashCode())) * 31;
        hash = (hash + Float.hashCode(offset)) * 31;

        hash = (hash + username.hashCode()) * 31;
        hash = (hash + initials.hashCode()) * 31;
        hash = (hash + avatarData.hashCode()) * 31;
        hash = (hash + (profileImage == null ? 0 : profileImage.hashCode())) * 31;

        hash = (hash + Float.hashCode(currentDistance)) * 31;
        hash = (hash + Integer.hashCode(currentTime)) * 31;
        hash = (hash + country.hashCode()) * 31;
        hash = (hash + Double.hashCode(currentPace)) * 31;
        hash = (hash + (botPace == null ? 0 : botPace.hashCode())) * 31;
        hash = (hash + (isBot ? 1 : 0)) * 31;
        hash = (hash + (machineType == null ? 0 : machineType.hashCode())) * 31;
        hash = (hash + (closestDistance == null ? 0 : closestDistance.hashCode())) * 31;
        hash = (hash + Integer.hashCode(laps)) * 31;
        return hash + (isGhost ? 1 : 0);
    }

    /**
     * Prints every field as name=value inside ZenroNorParticipant(...), in the order equals uses;
     * null values appear as the text null.
     */
    @Override
    public final String toString() {
        return new StringBuilder("ZenroNorParticipant(externalId=").append(externalId)
                .append(", distance=").append(distance).append(", distanceTotal=").append(distanceTotal)
                .append(", animatedDistance=").append(animatedDistance)
                .append(", animatedDistanceTotal=").append(animatedDistanceTotal).append(", offset=").append(offset)
                .append(", username=").append(username).append(", initials=").append(initials)
                .append(", avatarData=").append(avatarData).append(", profileImage=").append((Object) profileImage)
                .append(", currentDistance=").append(currentDistance).append(", currentTime=").append(currentTime)
                .append(", country=").append(country).append(", currentPace=").append(currentPace)
                .append(", botPace=").append(botPace).append(", isBot=").append(isBot)
                .append(", machineType=").append(machineType).append(", closestDistance=").append(closestDistance)
                .append(", laps=").append(laps).append(", isGhost=").append(isGhost).append(')').toString();
    }
}
