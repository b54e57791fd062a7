@file:JvmName("DurationParts")

package workout.support

import com.ixravik.domain.models.measurementunits.Duration
import com.ixravik.domain.models.measurementunits.DurationFormatter
import com.ixravik.domain.models.measurementunits.RoundingStrategy

/*
 * Java-callable names for the Duration value-class API that WorkoutFormatter uses. Kotlin mangles
 * the JVM names of members that take or return a value class, so Java can't call them directly;
 * on the JVM a Duration is a long.
 */

@JvmName("ofSeconds")
fun durationOfSeconds(value: Double): Duration = Duration.ofSeconds(value)

@JvmName("ofSeconds")
fun durationOfSeconds(value: Int): Duration = Duration.ofSeconds(value)

@JvmName("formattedHoursPart")
fun formattedHoursPart(duration: Duration, roundingStrategy: RoundingStrategy): String =
    DurationFormatter.formattedHoursPart(duration, roundingStrategy)

@JvmName("formattedMinutesPart")
fun formattedMinutesPart(duration: Duration, roundingStrategy: RoundingStrategy): String =
    DurationFormatter.formattedMinutesPart(duration, roundingStrategy)

@JvmName("formattedSecondsPart")
fun formattedSecondsPart(duration: Duration, roundingStrategy: RoundingStrategy): String =
    DurationFormatter.formattedSecondsPart(duration, roundingStrategy)

@JvmName("formattedTenthOfSecondsPart")
fun formattedTenthOfSecondsPart(duration: Duration, roundingStrategy: RoundingStrategy): String =
    DurationFormatter.formattedTenthOfSecondsPart(duration, roundingStrategy)
