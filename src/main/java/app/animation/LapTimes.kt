// Java bridge for LapRecorder: Duration is a value class, so its mangled members (minus,
// asTenthOfSeconds) can't be called from Java. Same arithmetic as the decompiled call.
@file:JvmName("LapTimes")

package app.animation

import com.ixravik.domain.models.measurementunits.Duration

/** Time of the current lap in tenths of seconds: currentTime minus the recorded laps' time. */
@JvmName("currentLapTenths")
fun currentLapTenths(currentTime: Duration, completedLapsTenths: Int): Double =
    (currentTime - Duration.ofTenthOfSeconds(completedLapsTenths)).asTenthOfSeconds()
