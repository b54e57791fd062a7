package com.ixravik.domain.models.workout.enums

/**
 * Specifies the available heart rate training zones for a workout
 * @property zoneNumber Zone number (between 1 and 5 inclusively)
 * @property lowerBound Zone lower bound value
 * @property upperBound Zone upper bound value
 */
public enum class HeartRateZone(public val zoneNumber: Int, public val lowerBound: Double, public val upperBound: Double) {
    Zone1(1, 0.50, 0.60),
    Zone2(2, 0.60, 0.70),
    Zone3(3, 0.70, 0.80),
    Zone4(4, 0.80, 0.90),
    Zone5(5, 0.90, 1.00);

    public companion object {
        /**
         * Bounds are fractions of maxHeartRate, e.g. Zone3 with max 200 gives 140.0..160.0.
         */
        public fun calculateHRZone(zone: HeartRateZone, maxHeartRate: Int): ClosedFloatingPointRange<Double> =
            (zone.lowerBound * maxHeartRate)..(zone.upperBound * maxHeartRate)

        public fun fromHRValue(value: Int, maxHeartRate: Int): HeartRateZone {
            return when {
                // Order matters because neighbouring ranges share an edge, e.g. 120 with max 200
                // matches Zone1 before Zone2.
                calculateHRZone(Zone1, maxHeartRate).contains(value.toDouble()) -> Zone1
                calculateHRZone(Zone2, maxHeartRate).contains(value.toDouble()) -> Zone2
                calculateHRZone(Zone3, maxHeartRate).contains(value.toDouble()) -> Zone3
                calculateHRZone(Zone4, maxHeartRate).contains(value.toDouble()) -> Zone4
                calculateHRZone(Zone5, maxHeartRate).contains(value.toDouble()) -> Zone5
                // Values outside every range clamp: those below Zone1's floor give Zone1,
                // everything else gives Zone5.
                value.toDouble() < Zone1.lowerBound * maxHeartRate -> Zone1
                else -> Zone5
            }
        }
    }
}
