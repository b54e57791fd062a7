/*
 * Turns cumulative distance and elapsed-time readings into lap records of a fixed length. Each
 * recordLap call finds the lap in progress by subtracting the summed distance and time of stored
 * laps from the current totals. It caps that lap's distance at the lap length and adds averaged
 * heart and stroke rates from the shared RaceLap tracker. Crossing a lap boundary between the
 * previous and current distance appends the lap and resets the tracker, while a peek inside a lap
 * only replaces pendingLap.
 */
package app.animation;

import com.ixravik.domain.models.api.lake.ZenroNorMachineType;
import com.ixravik.domain.models.measurementunits.Distance;
import com.ixravik.domain.models.measurementunits.Duration;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.RealTimeLap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.zenronor.RaceLap;

import kotlin.collections.CollectionsKt;

/**
 * Records laps of the target distance from running distance and time updates.
 * Keeps a pending lap while peeking inside a lap and adds a complete lap once a lap boundary is crossed.
 */
public final class LapRecorder {

    /**
     * Lap length, which recordLap doubles for bikes; its truncated int must be at least 1, or the
     * integer divisions there throw ArithmeticException.
     */
    public final double targetDistance;

    public final RoundingStrategy roundingStrategy;

    /**
     * Completed laps in order; their distance and time sums are subtracted to isolate the current
     * lap.
     */
    public ArrayList<RealTimeLap> laps = new ArrayList<>();

    /**
     * Latest mid-lap snapshot from a peek call; it is not cleared when a lap completes.
     */
    public RealTimeLap pendingLap;

    /**
     * Collects heart and stroke samples for the lap in progress and is reset after each completed
     * lap.
     */
    public final RaceLap heartRateTracker = new RaceLap(null);

    public LapRecorder(double targetDistance, RoundingStrategy roundingStrategy) {
        this.targetDistance = targetDistance;
        this.roundingStrategy = roundingStrategy;
    }

    public final void recordLap(double currentDistance, double previousDistance, long currentTime,
                                boolean peek, Boolean isBot, ZenroNorMachineType machineType) {

        boolean isLapEnd;

        // Bikes use twice the lap distance.
        double targetDistance = machineType == ZenroNorMachineType.Bike
                ? this.targetDistance * 2.0 : this.targetDistance;

        {
            int lapIndex = 0;
            {
                // Each operand is cast before dividing, so this is integer division of whole
                // units: with a target of 500, a previous distance of 498.7 gives 0 and a current
                // distance of 503.2 gives 1, which marks a lap end.
                lapIndex = (int) currentDistance / (int) targetDistance;
            }
            int prevLapNumber = 0;
            {
                prevLapNumber = (int) previousDistance / (int) targetDistance;
            }
            // A jump across several boundaries still yields only one lap, because only this
            // comparison is kept.
            isLapEnd = lapIndex > prevLapNumber;
        }

        {
            Integer accumulatedDistance = null;
            {
                ArrayList<RealTimeLap> completedLaps = laps;
                Collection<Integer> lapDistances = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completedLaps, 10));
                Iterator<RealTimeLap> lapIterator = completedLaps.iterator();
                while (lapIterator.hasNext()) {
                    RealTimeLap lap = lapIterator.next();
                    int num = lap.getDistanceAsMeters();
                    lapDistances.add(num);
                }
                int num = 0;
                for (int lapDistance : lapDistances) {
                    num += lapDistance;
                }
                accumulatedDistance = num;
            }

            // Stored lap distances are already rounded ints, so earlier rounding carries into this
            // lap; two stored 500 laps and a current 1503.2 give 503.2, which the next step caps
            // at 500.
            double traveledDistance = currentDistance - accumulatedDistance.doubleValue();

            // if traveled distance is under target, use it instead
            double lapDistance = !(traveledDistance >= targetDistance)
                    ? traveledDistance
                    : targetDistance;

            Integer accumulatedTotalTime = null;
            {
                ArrayList<RealTimeLap> completedLaps = laps;
                Collection<Integer> lapTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completedLaps, 10));
                Iterator<RealTimeLap> lapIterator = completedLaps.iterator();
                while (lapIterator.hasNext()) {
                    RealTimeLap lap = lapIterator.next();
                    int num = lap.getTimeAsTenthOfSeconds();
                    lapTimes.add(num);
                }
                int accumulator = 0;
                for (int lapTime : lapTimes) {
                    accumulator += lapTime;
                }
                accumulatedTotalTime = accumulator;
            }

            // subtract the time of the completed laps from the current time
            double currentLapTotalTime = LapTimes.currentLapTenths(currentTime, accumulatedTotalTime);

            // Time and distance go through the same rounding strategy and are then truncated to
            // int.
            int roundedLapTime = (int) roundingStrategy.roundValue(currentLapTotalTime);

            int roundedDistance = (int) roundingStrategy.roundValue(lapDistance);

            // Heart rate data is attached unless isBot is exactly Boolean.FALSE, so a null isBot
            // still gets it; Kotlin's average of an empty list is NaN, which the int cast turns
            // into 0.
            RealTimeLap newLap = new RealTimeLap(
                    "distance",
                    roundedLapTime,
                    roundedDistance,
                    Intrinsics.areEqual(isBot, Boolean.FALSE)
                            ? null
                            : new HeartRateData(
                            (int) CollectionsKt.averageOfInt(heartRateTracker.heartRatesForAverage),
                            heartRateTracker.heartRateMin,
                            heartRateTracker.heartRateMax,
                            heartRateTracker.heartRateEnding,
                            0,
                            null),

                    (int) CollectionsKt.averageOfInt(heartRateTracker.strokeRatesForAverage)
            );

            // A non-peek call inside a lap matches neither branch and stores nothing, while a lap
            // end is stored even when peek is true.
            if (peek && !isLapEnd) {
                pendingLap = newLap;

            } else if (isLapEnd) {
                laps.add(newLap);

                // reset the tracker for the next lap
                heartRateTracker.heartRateMin = Integer.MAX_VALUE;
                // Min starts at Integer.MAX_VALUE and max at 0 so the next lap's extremes start
                // fresh.
                heartRateTracker.heartRateMax = 0;
                heartRateTracker.heartRateEnding = 0;
                heartRateTracker.heartRatesForAverage.clear();
                heartRateTracker.strokeRatesForAverage.clear();
            }
        }
    }
}
