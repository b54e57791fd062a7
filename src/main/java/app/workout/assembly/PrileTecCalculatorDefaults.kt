package app.workout.assembly

import app.throttle.WorkoutUtilsKt
import com.ixravik.domain.models.workout.data.PrileTec
import kotlin.reflect.KProperty1

/**
 * Shared helpers for [PrileTecCalculator] implementations.
 */
fun <T> PrileTecCalculator.sumDoubles(list: ArrayList<T>, map: KProperty1<T, Double?>) =
    list
        .mapNotNull { map.get(it) }
        .reduceOrNull { acc, modeCalories -> acc + modeCalories } ?: 0.0

/**
 * Null entries are skipped, and an empty or all-null list yields 0; for example, [3, null, 4] sums
 * to 7.
 */
fun <T> PrileTecCalculator.sumIntegers(list: ArrayList<T>, map: KProperty1<T, Int?>) =
    list
        .mapNotNull { map.get(it) }
        .reduceOrNull { acc, modeStrokeCount -> acc + modeStrokeCount } ?: 0

/**
 * Only the workout name is replaced, derived from the results themselves; every other field is copied
 * as is.
 */
fun PrileTecCalculator.withDerivedValues(results: PrileTec) =
    results.copy(
        workoutName = WorkoutUtilsKt.describeResults(results),
    )
