/*
 * Turns a Workout into a WorkoutTemplate by branching on its workoutType. Single-goal types read
 * one split and one total through a GoalSplitTotal adapter, and buildGoalTemplate adds the pacer,
 * stroke and heart-rate options. Fixed-interval types build one interval with an
 * IntervalTemplateFactory. Variable-interval types map every goal in workoutGoals through
 * IntervalGoalWrapper, which also fills each interval's type and targets. Time values become
 * tenths of a second through TimeUnitHelper, and any other workout type throws
 * IllegalArgumentException.
 */
package app.template

import com.ixravik.domain.models.IntervalTemplate
import com.ixravik.domain.models.WorkoutTemplate
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.WorkoutTime
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOption
import com.ixravik.domain.models.workout.options.WorkoutOptions
import java.util.concurrent.TimeUnit

class WorkoutTemplateMapper: Converter<Workout, WorkoutTemplate> {

    override fun convert(subject: Workout): WorkoutTemplate = subject.fromWorkout()

    override fun convertAll(values: Collection<Workout>): Collection<WorkoutTemplate> = super.convertAll(values)

    private fun Workout.fromWorkout(): WorkoutTemplate {
        return when (this.workoutType) {
            // If workoutGoal is not a Distance goal, the adapter's safe cast gives null, and total
            // and split both come out null instead of throwing.
            WorkoutType.SingleDistanceSplits,
            WorkoutType.SingleDistance -> {
                buildGoalTemplate(
                    OptionsHolder(this.workoutGoal?.options),
                    DistanceGoalAdapter(this.workoutGoal)
                )
            }

            WorkoutType.SingleTime,
            WorkoutType.SingleTimeSplits -> {
                buildGoalTemplate(
                    OptionsHolder(this.workoutGoal?.options),
                    TimeGoalAdapter(this.workoutGoal)
                )
            }

            WorkoutType.SingleCaloriesSplits -> {
                buildGoalTemplate(
                    OptionsHolder(this.workoutGoal?.options),
                    CalorieGoalAdapter(this.workoutGoal)
                )
            }

            WorkoutType.IntervalTime -> {
                this.buildIntervalWorkoutTemplate(IntervalTimeFactory())
            }

            WorkoutType.IntervalDistance -> {
                this.buildIntervalWorkoutTemplate(IntervalDistanceFactory())
            }

            WorkoutType.IntervalCalorie -> {
                this.buildIntervalWorkoutTemplate(IntervalCalorieFactory())
            }

            // A factory is picked per goal by its class, so one workout can mix time, distance and
            // calorie intervals. A plain Calorie, Distance or Time goal in the list aborts the
            // whole conversion.
            WorkoutType.IntervalVariable,
            WorkoutType.IntervalVariableUndefinedRest-> {
                WorkoutTemplate(
                    workoutType,
                    intervals = this.workoutGoals.map {
                        IntervalGoalWrapper(
                            when(it) {
                                is WorkoutGoal.IntervalTime -> IntervalTimeFactory()
                                is WorkoutGoal.IntervalDistance -> IntervalDistanceFactory()
                                is WorkoutGoal.IntervalCalorie -> IntervalCalorieFactory()
                                is WorkoutGoal.Calorie,
                                is WorkoutGoal.Distance,
                                is WorkoutGoal.Time -> throw IllegalArgumentException("$it goal is of a bad type")
                            }
                        ).toIntervalTemplate(it)
                    }
                )
            }

            else -> throw IllegalArgumentException("Unsupported workout type")
        }
    }

    private class OptionsHolder(val options: WorkoutOptions?)
    /**
     * Gives the three single-goal kinds one shape, so buildGoalTemplate needs no type checks. Both
     * values are null when the goal is of another kind or absent.
     */
    private interface GoalSplitTotal {
        val split: Int?
        val total: Int?
    }

    /**
     * Times are reported in tenths of a second. For example, a totalTime of 0 h 30 min 0 s becomes
     * 18000.
     */
    private class TimeGoalAdapter(goal: WorkoutGoal?): GoalSplitTotal  {
        private val timeGoal: WorkoutGoal.Time? = goal as? WorkoutGoal.Time

        override val total: Int?
            get() = timeGoal?.totalTime?.toTenths()?.toInt()
        override val split: Int?
            get() = this.timeGoal?.split?.toTenths()?.toInt()
    }

    /**
     * Distance values are passed on unchanged, with no unit conversion.
     */
    private class DistanceGoalAdapter(goal: WorkoutGoal?): GoalSplitTotal {
        private val distanceGoal = goal as? WorkoutGoal.Distance
        override val split: Int?
            get() = this.distanceGoal?.split
        override val total: Int?
            get() = this.distanceGoal?.distance
    }

    private class CalorieGoalAdapter(goal: WorkoutGoal?): GoalSplitTotal {
        private val calorieGoal = goal as? WorkoutGoal.Calorie
        override val split: Int?
            get() = this.calorieGoal?.split
        override val total: Int?
            get() = this.calorieGoal?.calories
    }

    /**
     * Builds a template with an empty interval list. Total and split go to duration and
     * splitDuration, and the options supply rate, pace and heart-rate targets.
     */
    private fun Workout.buildGoalTemplate(optionsHolder: OptionsHolder, goalAdapter: GoalSplitTotal): WorkoutTemplate {
        val total = goalAdapter.total
        val split = goalAdapter.split
        val stroke = optionsHolder.options?.stroke?.value
        // The pacer flags are tested in a fixed priority: time/distance, then watts, then cal/hr.
        // If no flag is set, the pace type is null.
        val pacerPaceType = optionsHolder.options?.pacer?.let {
            when {
                it.isTimeDistanceInput -> TargetPaceType.TimeDistance
                it.isWattInput -> TargetPaceType.Watts
                it.isCalHrInput -> TargetPaceType.Calories
                else -> null
            }
        }
        // For time/distance pace, large units count as minutes and medium units as seconds, both
        // converted to tenths, while small units are added as they are. For example, 2, 5 and 3
        // gives 1200 + 50 + 3 = 1253. When no flag is set, the same time/distance value is still
        // computed, even though the pace type is null.
        val pacerValue = optionsHolder.options?.pacer?.let { pacer ->
            when {
                pacer.isTimeDistanceInput -> pacer.timeDistance?.let { timeDistance ->
                    (TimeUnit.MINUTES.toMillis(timeDistance.largeTimeUnit.toLong()) / 100L
                        + TimeUnit.SECONDS.toMillis(timeDistance.mediumTimeUnit.toLong()) / 100L
                        + timeDistance.smallTimeUnit)
                        .toInt()
                }
                pacer.isWattInput -> pacer.watt
                pacer.isCalHrInput -> pacer.calHr
                else -> pacer.timeDistance?.let { timeDistance ->
                    (TimeUnit.MINUTES.toMillis(timeDistance.largeTimeUnit.toLong()) / 100L
                        + TimeUnit.SECONDS.toMillis(timeDistance.mediumTimeUnit.toLong()) / 100L
                        + timeDistance.smallTimeUnit)
                        .toInt()
                }
            }
        }
        val hrZone = optionsHolder.options?.heartRate?.hrZone?.zoneNumber
        return WorkoutTemplate(
            workoutType = this.workoutType,
            duration = total,
            splitDuration = split,
            targetRate = stroke,
            targetPace = pacerValue,
            targetHr = hrZone,
            targetPaceType = pacerPaceType,
            intervals = listOf()
        )
    }

    /**
     * Exactly one interval is built from workoutGoal, and intervals is null when there is no goal.
     * The factory's cast throws ClassCastException if the goal is not the matching interval class.
     * The interval does not pass through IntervalGoalWrapper, so its targets sit only at workout
     * level.
     */
    private fun Workout.buildIntervalWorkoutTemplate(factory: IntervalTemplateFactory): WorkoutTemplate {
        val goal = this.workoutGoal
        val hrZone = goal?.options?.heartRate?.hrZone?.zoneNumber
        return WorkoutTemplate(
            workoutType = this.workoutType,
            targetRate = this.workoutGoal?.options?.stroke?.value,
            targetPace = this.workoutGoal?.options?.pacer?.let { PacerHelper.pacerValue(it) },
            targetHr = hrZone,
            targetPaceType = this.workoutGoal?.options?.pacer?.let {
                when {
                    it.isTimeDistanceInput -> TargetPaceType.TimeDistance
                    it.isWattInput -> TargetPaceType.Watts
                    it.isCalHrInput -> TargetPaceType.Calories
                    else -> null
                }
            },
            intervals = goal?.let { listOf(factory.toIntervalTemplate(it)) }
        )
    }

    /**
     * Integer division truncates, so anything below 100 ms is lost. For example, 1 second gives
     * 1000 ms, which becomes 10 tenths.
     */
    private companion object TimeUnitHelper {
        fun unitToTenths(value: Long, unit: TimeUnit): Long {
            return unit.toMillis(value)
                .div(100L)
        }

        /**
         * Here large, medium and small units mean hours, minutes and seconds. This differs from
         * pacer time/distance, where they mean minutes, seconds and tenths. For example, 1 h 2 min
         * 3 s gives 36000 + 1200 + 30 = 37230.
         */
        fun WorkoutTime.toTenths(): Int {
            return (unitToTenths(this.largeTimeUnit.toLong(), TimeUnit.HOURS)
                    + unitToTenths(this.mediumTimeUnit.toLong(), TimeUnit.MINUTES)
                    + unitToTenths(this.smallTimeUnit.toLong(), TimeUnit.SECONDS)).toInt()
        }
    }

    private object PacerHelper {
        /**
         * Uses the same flag priority and the same arithmetic as the inline pace calculation in
         * buildGoalTemplate, so the single-goal and interval paths produce equal pace numbers.
         */
        fun pacerValue(pacer: WorkoutOption.Pacer): Int? {
            return when {
                pacer.isTimeDistanceInput -> pacer.timeDistance?.let { timeDistance ->
                    (TimeUnitHelper.unitToTenths(timeDistance.largeTimeUnit.toLong(),
                        TimeUnit.MINUTES) +
                            TimeUnitHelper.unitToTenths(timeDistance.mediumTimeUnit.toLong(),
                                TimeUnit.SECONDS) +
                            (timeDistance.smallTimeUnit)).toInt()
                }
                pacer.isWattInput -> pacer.watt
                pacer.isCalHrInput -> pacer.calHr
                else -> pacer.timeDistance?.let { timeDistance ->
                    (TimeUnitHelper.unitToTenths(timeDistance.largeTimeUnit.toLong(),
                        TimeUnit.MINUTES) +
                            TimeUnitHelper.unitToTenths(timeDistance.mediumTimeUnit.toLong(),
                                TimeUnit.SECONDS) +
                            timeDistance.smallTimeUnit).toInt()
                }
            }
        }
    }

    /**
     * Each implementation casts the goal to its own interval class, so callers must pair the
     * factory with a matching goal.
     */
    private interface IntervalTemplateFactory {
        fun toIntervalTemplate(goal: WorkoutGoal): IntervalTemplate
    }

    private class IntervalTimeFactory: IntervalTemplateFactory {
        override fun toIntervalTemplate(goal: WorkoutGoal): IntervalTemplate {
            goal as WorkoutGoal.IntervalTime
            return IntervalTemplate(
                duration = goal.totalTime.toTenths(),
                restDuration = goal.restTime?.toTenths() ?: -1
            )
        }
    }

    private class IntervalDistanceFactory: IntervalTemplateFactory {
        override fun toIntervalTemplate(goal: WorkoutGoal): IntervalTemplate {
            goal as WorkoutGoal.IntervalDistance
            return IntervalTemplate(
                duration = goal.distance,
                restDuration = goal.restTime?.toTenths() ?: -1
            )
        }
    }

    private class IntervalCalorieFactory: IntervalTemplateFactory {
        override fun toIntervalTemplate(goal: WorkoutGoal): IntervalTemplate {
            goal as WorkoutGoal.IntervalCalorie
            return IntervalTemplate(
                duration = goal.calories,
                restDuration = goal.restTime?.toTenths() ?: -1
            )
        }
    }

    /**
     * Delegates to the inner factory for duration and rest, then copies in the interval type
     * chosen by the goal's class, plus that goal's own pace, stroke rate and heart-rate zone.
     */
    private class IntervalGoalWrapper(val inner: IntervalTemplateFactory): IntervalTemplateFactory {
        override fun toIntervalTemplate(goal: WorkoutGoal): IntervalTemplate {
            return inner.toIntervalTemplate(goal)
                .copy(
                    type = when (goal) {
                        is WorkoutGoal.Calorie,
                        is WorkoutGoal.IntervalCalorie -> TemplateIntervalType.Calories
                        is WorkoutGoal.Distance,
                        is WorkoutGoal.IntervalDistance -> TemplateIntervalType.Distance
                        is WorkoutGoal.Time,
                        is WorkoutGoal.IntervalTime -> TemplateIntervalType.Time
                        else -> throw NoWhenBranchMatchedException()
                    },
                    targetPace = goal.options.pacer?.let { pacer -> PacerHelper.pacerValue(pacer) },
                    targetPaceType = goal.options.pacer?.let { pacer ->
                        when {
                            // Same flag priority as the workout-level pace type, so an interval
                            // and a single-goal workout with the same pacer report the same type.
                            pacer.isTimeDistanceInput -> TargetPaceType.TimeDistance
                            pacer.isWattInput -> TargetPaceType.Watts
                            pacer.isCalHrInput -> TargetPaceType.Calories
                            else -> null
                        }
                    },
                    targetRate = goal.options.stroke?.value,
                    targetHr = goal.options.heartRate?.hrZone?.zoneNumber
                )
        }
    }
}
