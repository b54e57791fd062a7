package com.ixravik.domain.models.settings

/**
 * Immutable value with an enabled switch, numeric voice volume, interval in seconds and speed,
 * none range-checked here, plus read flags that each select one metric.
 */
data class GaltaVanSettings(
    val enabled: Boolean,
    val voiceVolume: Int,
    val voiceIntervalSeconds: Int,
    val voiceSpeed: Int,
    val readTime: Boolean,
    val readDistance: Boolean,
    val readCalories: Boolean,
    val readCurrentPace: Boolean,
    val readAveragePace: Boolean,
    val readStrokeRate: Boolean,
    val readHeartRate: Boolean,
    val readWorkoutSummary: Boolean,
)
