/*
 * Unit tests of WorkoutFormatter's text: a count of seconds shown as minutes and seconds, and a
 * workout's goal shown as a short label, for a fixed-interval workout and a variable-interval one.
 */
package workout.support

import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.WorkoutTime
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import org.junit.Assert.assertEquals
import org.junit.Test

class WorkoutFormatterTest {

    private val options = WorkoutOptions(null, null, null)

    @Test
    fun formatsMinutesAndSeconds() {
        // 1800 seconds gives "30:00" and 425 gives "7:05": the seconds are padded to two digits,
        // the minutes are not, and no hour part appears below an hour.
        assertEquals("30:00", WorkoutFormatter.formatHoursMinutesSeconds(30 * 60))
        assertEquals("7:05", WorkoutFormatter.formatHoursMinutesSeconds(7 * 60 + 5))
    }

    @Test
    fun describesFixedIntervalGoalWithRest() {
        val workout = Workout(
            workoutGoal = WorkoutGoal.IntervalDistance(500, WorkoutTime(0, 1, 30), options),
            workoutType = WorkoutType.IntervalDistance
        )
        assertEquals("500 m/1:30r", WorkoutFormatter.describeGoal(workout))
    }

    @Test
    fun describesVariableIntervalsByLastGoalAndCount() {
        val workout = Workout(
            workoutGoals = listOf(
                WorkoutGoal.IntervalTime(WorkoutTime(0, 2, 0), WorkoutTime(0, 1, 0), options),
                WorkoutGoal.IntervalDistance(500, null, options),
            ),
            workoutType = WorkoutType.IntervalVariable
        )
        // Only the last goal's 500 m shows after the leading v, its null rest is written as the
        // expected text has it, and the 2 after the dots is the number of goals.
        assertEquals("v500m/:UNDr...2", WorkoutFormatter.describeGoal(workout))
    }
}
