/*
 * Keeps the last two snapshots of race participants and moves their markers along the track path.
 * updateParticipants turns each LakeParticipant into a ZenroNorParticipant with a position within
 * the current loop, a lap number and a lateral offset. It then appends the snapshot, trims history
 * to two, optionally carries offsets forward and animates from the older snapshot to the newer one
 * through RaceProgressAnimator. getPointAndAngle and getPointAt turn a 0..1 progress into
 * coordinates through a lazily built PathMeasure. computeRelativeOffsets reads the newest snapshot
 * to give each other participant's shortest signed gap to the selected one, sorted nearest first.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.LinearInterpolator;

import workout.support.WorkoutFormatter;

import app.race.lake.ZenroNorParticipant;

import com.ixravik.domain.models.api.lake.LakeParticipant;
import com.ixravik.domain.models.api.lake.ZenroNorMachineType;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import app.core3.MiscUtils;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.random.Random;


public final class RaceTrack {
    /**
     * Must be complete before the first getPathMeasure call, because the lazy measure is built
     * once and later edits to the path do not reach it.
     */
    public final Path path;
    /**
     * Length of one loop in distance units; bikes use twice this.
     */
    public final int segmentLength;
    public long animationDuration;
    public final Lazy pathMeasure$delegate;
    /**
     * Holds at most two snapshots after each update, index 0 the older and index 1 the newest,
     * each keyed by externalId or, if that is null, by username.
     */
    public final ArrayList<Map<String, ZenroNorParticipant>> history;
    public ValueAnimator animator;
    /**
     * An empty string means no selection; a selected id that is missing from an update is carried
     * over from the previous snapshot.
     */
    public String selectedExternalId;
    public Integer cachedRank;

    public RaceTrack(Path path, int segmentLength) {
        this.path = path;
        this.segmentLength = segmentLength;
        // Milliseconds for each snapshot-to-snapshot animation.
        this.animationDuration = 2400L;
        this.pathMeasure$delegate = LazyKt.lazy(new PathMeasureProvider(this));
        this.history = new ArrayList<>();
        this.animator = new ValueAnimator();
        this.selectedExternalId = "";
    }


    public final PathMeasure getPathMeasure() {
        return (PathMeasure) this.pathMeasure$delegate.getValue();
    }

    public final PathPointDegree getPointAndAngle(float progress) {
        float[] tangent = new float[2];
        float[] position = new float[2];
        // Progress is a fraction of the path length, and getPosTan pins the distance to 0..length,
        // so values outside 0..1 land on the ends; a tangent of (0, 1) gives 90 degrees.
        getPathMeasure().getPosTan(getPathMeasure().getLength() * progress, position, tangent);
        float angle = (float) (Math.atan2(tangent[1], tangent[0]) * 180.0f / Math.PI);
        return new PathPointDegree(angle, position);
    }

    public final float[] getPointAt(float progress) {
        float[] position = new float[2];
        // A null tangent array skips computing the direction.
        getPathMeasure().getPosTan(getPathMeasure().getLength() * progress, position, null);
        return position;
    }

    public final void updateParticipants(List<LakeParticipant> participants, boolean shouldShift, boolean animated, String externalId, boolean currentUserPrecalculated) {
        this.selectedExternalId = externalId;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(participants, 10));
        Map<String, ZenroNorParticipant> current = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (LakeParticipant participant : participants) {
            String paceValue;
            if (participant.isBot()) {
                RoundingStrategy roundingStrategy = WorkoutFormatter.roundDown;
                // Only bots get a pace label, with the pace truncated to whole units before
                // formatting; humans fall back to their initials in the constructor call below.
                int rounded = (int) participant.getCurrentPace();
                paceValue = WorkoutFormatter.formatTimeText(rounded);
            } else {
                paceValue = null;
            }
            double distancePercentage;
            // Position within the current loop: with segmentLength 500, a runner at 1250 is at
            // 250, while a bike at 1250 is at 625 % 500 = 125 because bike distance is halved.
            if (participant.getMachineType() == ZenroNorMachineType.Bike) {
                distancePercentage = participant.getCurrentDistanceInMeters() / 2 % this.segmentLength;
            } else {
                distancePercentage = participant.getCurrentDistanceInMeters() % this.segmentLength;
            }
            // Doubled for bikes so the lap number below counts 1000-unit loops: at 1250 a bike is
            // on lap 2 and a runner on lap 3.
            int segmentLength;
            if (participant.getMachineType() == ZenroNorMachineType.Bike) {
                segmentLength = this.segmentLength * 2;
            } else {
                segmentLength = this.segmentLength;
            }
            // Only the first snapshot gets a random lateral offset
            float offset = 0.0f;
            // Later snapshots start at 0 and get offsets only through the shift step below;
            // nextInt(-1, 1) yields -1 or 0, and 0 becomes 1, so the sign is plus or minus and the
            // size is about 0.334, 0.668 or 1.001.
            if (history.size() == 0) {
                int direction = Random.Default.nextInt(-1, 1);
                if (direction == 0) {
                    direction = 1;
                }
                offset = (Random.Default.nextInt(1, 4) * 0.33333334F + 0.001F) * direction;
            }
            ZenroNorParticipant updated = new ZenroNorParticipant(
                    participant.getExternalId() != null ? participant.getExternalId() : participant.getUsername(),
                    (float) distancePercentage,
                    participant.getCurrentDistanceInMeters(),
                    offset,
                    participant.getUsername(),
                    participant.getInitials(),
                    paceValue != null ? paceValue : participant.getInitials(),
                    participant.isBot() ? null : participant.getProfileImage(),
                    participant.getCurrentDistanceInMeters(),
                    participant.getCurrentTime(),
                    participant.getCountry(),
                    participant.getCurrentPace(),
                    participant.getBotPace(),
                    participant.isBot(),
                    participant.getMachineType(),
                    (int) (participant.getCurrentDistanceInMeters() / segmentLength) + 1,
                    currentUserPrecalculated
            );
            // A duplicate key overwrites the earlier participant in this snapshot.
            current.put(participant.getExternalId() != null ? participant.getExternalId() : participant.getUsername(), updated);
        }

        // Keep the selected participant from the last snapshot when the update lacks it
        if (!(externalId.length() == 0) && history.size() > 0 && !current.containsKey(externalId)) {
            // The retained entry is the same object as in the previous snapshot, so both snapshots
            // share it.
            ZenroNorParticipant retained = CollectionsKt.last(history).get(externalId);
            if (retained != null) {
                Map<String, ZenroNorParticipant> merged = MapsKt.toMutableMap(current);
                merged.put(externalId, retained);
                history.add(merged);
            } else {
                history.add(current);
            }
        } else {
            history.add(current);
        }

        // Dropping the oldest keeps history at two, so index 0 is the previous snapshot and index
        // 1 the one just added.
        if (history.size() > 2) {
            history.remove(0);
        }

        // Copies each surviving participant's offset from the previous snapshot into the newest so
        // lanes stay put, and a zero previous offset gets a fresh random one; participants new to
        // this snapshot keep their own offset.
        if (shouldShift && history.size() >= 2) {
            Map<String, ZenroNorParticipant> previous = history.get(0);
            for (Map.Entry<String, ZenroNorParticipant> entry : history.get(1).entrySet()) {
                if (previous.containsKey(entry.getKey())) {
                    float offset;
                    if (MapsKt.getValue(previous, entry.getKey()).offset != 0.0f) {
                        offset = MapsKt.getValue(previous, entry.getKey()).offset;
                    } else {
                        int direction = Random.Default.nextInt(-1, 1);
                        if (direction == 0) {
                            direction = 1;
                        }
                        offset = (Random.Default.nextInt(1, 4) * 0.33333334f + 0.001f) * direction;
                    }
                    entry.getValue().offset = offset;
                }
            }
        }

        if (animated && history.size() >= 2) {
            // Cancels the earlier animation so it stops driving updates before the new one starts.
            animator.cancel();
            Map<String, ZenroNorParticipant> from = history.get(0);
            Map<String, ZenroNorParticipant> to = history.get(1);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(animationDuration);
            animator.setInterpolator(new LinearInterpolator());
            // The listener receives the newest snapshot first, then the previous one, then this
            // track.
            animator.addUpdateListener(new RaceProgressAnimator(to, from, this));
            animator.start();
            Unit unit = Unit.INSTANCE;
            // The local animator shadows the field, so it is stored here for the next update to
            // cancel.
            this.animator = animator;
        }
    }

    public final List<ZenroNorParticipant> computeRelativeOffsets(String externalId) {
        // Returns null until two snapshots exist, or when the id is absent from the newest
        // snapshot.
        if (history.size() < 2) {
            return null;
        } else if (history.get(1).get(externalId) == null) {
            return null;
        } else {
            Iterable others = CollectionsKt.toList(history.get(1).values());
            ArrayList<ZenroNorParticipant> destination = new ArrayList<>();
            for (Object element : others) {
                if (!Intrinsics.areEqual(((ZenroNorParticipant) element).externalId, externalId)) {
                    destination.add((ZenroNorParticipant) element);
                }
            }
            for (ZenroNorParticipant participant : history.get(1).values()) {
                if (Intrinsics.areEqual(participant.externalId, externalId)) {
                    for (ZenroNorParticipant other : destination) {
                        // Uses the selected participant's machine type for both positions: for a
                        // bike it doubles both positions and the loop length.
                        int distance = segmentLength;
                        int multiplier = 1;
                        if (participant.machineType == ZenroNorMachineType.Bike) {
                            distance *= 2;
                            multiplier = 2;
                        }
                        float ownDistance = (participant.animatedDistance != null ? participant.animatedDistance : 0.0f) * multiplier;
                        float otherDistance = (other.animatedDistance != null ? other.animatedDistance : 0.0f) * multiplier;
                        // Picks the shortest signed gap around the loop. With a loop of 500, own
                        // 450 and other 30, the direct gap is -420 and the forward wrap 500 - 450
                        // + 30 = 80 wins. With own 30 and other 450, the backward wrap -(500 - 450
                        // + 30) = -80 wins.
                        int relative = MathKt.roundToInt(otherDistance - ownDistance);
                        relative = MathKt.roundToInt(distance - ownDistance + otherDistance) < Math.abs(relative) ? MathKt.roundToInt(distance - ownDistance + otherDistance) : relative;
                        relative = Math.abs(-MathKt.roundToInt(distance - otherDistance + ownDistance)) < relative ? -MathKt.roundToInt(distance - otherDistance + ownDistance) : relative;
                        // Written onto the participant object in the newest snapshot, where the
                        // comparator reads it.
                        other.closestDistance = relative;
                    }
                    return CollectionsKt.sortedWith(destination, new AbsoluteOffsetComparator());
                }
            }
            // Reached only when the key exists but no entry's externalId field equals it.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    public static final class AbsoluteOffsetComparator<T> implements Comparator {
        @Override
        public final int compare(Object object, Object object2) {
            // Orders by absolute gap, nearest participant first.
            return kotlin.comparisons.ComparisonsKt.compareValues(Math.abs(((ZenroNorParticipant) object).closestDistance), Math.abs(((ZenroNorParticipant) object2).closestDistance));
        }
    }
}
