/*
 * Converts a stored favorite workout entity into a domain Workout. The entity's workout is first
 * turned into a template by WorkoutTemplateEntityMapper.toTemplate. One set of pacer, stroke and
 * heart-rate options is then built from the template's targets. The workout type decides how the
 * template's duration, split and intervals become the list of goals. The result gets the entity's
 * local id and name through copy, replacing the NoData name it was built with.
 */
package app.favorites.mappers

import app.throttle.WorkoutUtilsKt.heartRateOption
import app.throttle.WorkoutUtilsKt.timeFromTenths
import app.throttle.WorkoutUtilsKt.timeFromTenthsWithHours
import app.throttle.WorkoutUtilsKt.toWorkoutOptions
import app.template.Converter
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOption
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity

class FavoriteWorkoutMapper(private val templateMapper: WorkoutTemplateEntityMapper) :
    Converter<FavoriteWorkoutEntity, Workout> {

    /**
     * Inside run, unqualified names such as targetPaceType, duration and intervals are read from
     * the template, not from source; only localId and name come from the entity itself.
     */
    override fun convert(source: FavoriteWorkoutEntity): Workout = source.getWorkout()
        .let { WorkoutTemplateEntityMapper.toTemplate(it) }
        .run {
            val options = WorkoutOptions(
                pacer = targetPaceType?.run {
                    when (this) {
                        TargetPaceType.TimeDistance -> targetPace?.run {
                            // targetPace is converted with timeFromTenths and stored only as
                            // timeDistance, so a Pacer carries exactly one kind of pace and the
                            // other two fields stay null.
                            timeFromTenths(this).run { WorkoutOption.Pacer(timeDistance = this, calHr = null, watt = null) }
                        }
                        TargetPaceType.Watts -> WorkoutOption.Pacer(timeDistance = null, calHr = null, watt = targetPace)
                        TargetPaceType.Calories -> WorkoutOption.Pacer(timeDistance = null, calHr = targetPace, watt = null)
                    }
                },
                stroke = targetRate?.run { WorkoutOption.Stroke(this) },
                heartRate = targetHr?.run { heartRateOption(this) }
            )

            // Computed once and used only by the single-time branches; a null duration gives a
            // null time, so those types end up with an empty goal list.
            val time = duration?.let { timeFromTenthsWithHours(it) }

            // The Workout is built with a NoData name and then copied with the entity's id and
            // name. Any type without its own branch, and any null duration, time or intervals,
            // leaves workoutGoals empty.
            Workout(
                workoutGoals = when (workoutType) {
                    // duration is passed through unchanged as the distance; a missing split
                    // becomes 0 rather than dropping the goal.
                    WorkoutType.SingleDistance,
                    WorkoutType.SingleDistanceSplits -> duration?.run {
                        listOf(
                            WorkoutGoal.Distance(
                                distance = this,
                                split = splitDuration ?: 0,
                                options = options
                            )
                        )
                    }
                    // listOfNotNull always gets a non-null goal here, so the list holds exactly
                    // one Time goal whose zero split is still converted with
                    // timeFromTenthsWithHours.
                    WorkoutType.SingleTime,
                    WorkoutType.SingleTimeSplits -> time?.let {
                        // A missing split duration becomes 0 and the time goal is still produced
                        listOfNotNull(
                            (splitDuration ?: 0).let { split ->
                                WorkoutGoal.Time(
                                    totalTime = it,
                                    split = timeFromTenthsWithHours(split),
                                    options = options
                                )
                            }
                        )
                    }
                    // Only the splits variant of calories is matched; duration becomes the calorie
                    // count and a missing split becomes 0.
                    WorkoutType.SingleCaloriesSplits -> duration?.run {
                        listOf(
                            WorkoutGoal.Calorie(
                                calories = this,
                                split = splitDuration ?: 0,
                                options = options
                            )
                        )
                    }
                    // Produces one goal per interval, all sharing the workout-level options. A
                    // negative restDuration, for example -1, gives a null restTime, while 0 is
                    // kept and converted.
                    WorkoutType.IntervalTime -> intervals?.map {
                        WorkoutGoal.IntervalTime(
                            totalTime = it.duration.let { timeFromTenthsWithHours(it) },
                            restTime = it.restDuration.takeIf { it >= 0 }
                                ?.let { timeFromTenthsWithHours(it) },
                            options = options
                        )
                    }
                    // The interval's duration field holds the distance and is used without
                    // conversion; rest follows the same negative-means-null rule.
                    WorkoutType.IntervalDistance -> intervals?.map {
                        WorkoutGoal.IntervalDistance(
                            distance = it.duration,
                            restTime = it.restDuration.takeIf { it >= 0 }
                                ?.let { timeFromTenthsWithHours(it) },
                            options = options
                        )
                    }
                    // Same pattern as distance intervals, with the duration field read as
                    // calories.
                    WorkoutType.IntervalCalorie -> intervals?.map {
                        WorkoutGoal.IntervalCalorie(
                            calories = it.duration,
                            restTime = it.restDuration.takeIf { it >= 0 }
                                ?.let { timeFromTenthsWithHours(it) },
                            options = options
                        )
                    }
                    // Variable intervals build options per interval with toWorkoutOptions instead
                    // of reusing the shared options, so each goal can carry its own targets.
                    WorkoutType.IntervalVariable,
                    WorkoutType.IntervalVariableUndefinedRest -> intervals?.mapNotNull { interval ->
                        val opt = toWorkoutOptions(interval)
                        // mapNotNull drops intervals whose type is not Time, Distance or Calories,
                        // so the goal list can be shorter than the interval list.
                        when (interval.type) {
                            TemplateIntervalType.Time ->
                                WorkoutGoal.IntervalTime(
                                    totalTime = interval.duration
                                        .let { timeFromTenthsWithHours(it) },
                                    restTime = interval.restDuration.takeIf { it >= 0 }
                                        ?.let { timeFromTenthsWithHours(it) },
                                    options = opt
                                )
                            TemplateIntervalType.Distance -> WorkoutGoal.IntervalDistance(
                                distance = interval.duration,
                                restTime = interval.restDuration.takeIf { it >= 0 }
                                    ?.let { timeFromTenthsWithHours(it) },
                                options = opt
                            )
                            TemplateIntervalType.Calories -> WorkoutGoal.IntervalCalorie(
                                calories = interval.duration,
                                restTime = interval.restDuration.takeIf { it >= 0 }
                                    ?.let { timeFromTenthsWithHours(it) },
                                options = opt
                            )
                            else -> null
                        }
                    }
                    else -> emptyList()
                } ?: emptyList(),
                workoutType = workoutType,
                nameValue = Value.NoData()
            ).copy(id = source.localId, nameValue = Value.Data(source.name))
        }
}
