/*
 * Checks a CompositeRule built from seven rule providers against two made-up results. A result
 * with 200 strokes and one split is expected to give the shared Valid instance. One with 2 strokes
 * and no splits is expected to give Invalid with two reasons, in a fixed order.
 */
package workout.validation

import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import com.ixravik.domain.models.workout.enums.WorkoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** All validation rules from their providers, combined in one CompositeRule. */
class CompositeRuleTest {

    /**
     * Each provider's get() is cast to Rule, so a provider that gives anything else fails with a
     * ClassCastException when the test class is built.
     */
    private val rule = CompositeRule(
        listOf(
            NullResultsRuleProvider.Holder.INSTANCE,
            NoStrokesRuleProvider.Holder.INSTANCE,
            MinStrokesRuleProvider.Holder.INSTANCE,
            ShortJustRowRuleProvider.Holder.INSTANCE,
            SplitsRuleProvider.Holder.INSTANCE,
            FixedIntervalRuleProvider.Holder.INSTANCE,
            VariableIntervalRuleProvider.Holder.INSTANCE,
        ).map { it.get() as Rule }
    )

    /**
     * Values scale with n, so stroke(3) carries 7.5 and 30.0 in those two fields.
     */
    private fun stroke(n: Int) = WorkoutStrokeData(false, n, 1, n * 2.5, n * 10.0, 105.0, 24, null)

    /**
     * strokeCount and the strokes list always agree: strokes = 2 gives a count of 2 and two stroke
     * records. With splits, one split covers the whole 2000 m in 420 s.
     */
    private fun result(strokes: Int, splits: Boolean) = PrileTec(
        isOffline = false,
        id = 1,
        workoutType = WorkoutType.SingleDistance,
        date = "2024-03-01 07:30:00",
        distance = 2000,
        time = 420.0,
        strokeCount = strokes,
        strokes = (1..strokes).map(::stroke),
        splits = if (splits) listOf(
            SplitData(isOffline = false, workoutId = 1, number = 1, strokeRate = 24,
                calories = 100, heartRate = null, time = 420.0, distance = 2000)
        ) else emptyList(),
    )

    @Test
    fun validResultPasses() {
        // assertSame requires the one shared Valid object, not merely an equal one.
        assertSame(RuleResult.Valid.INSTANCE, rule.evaluate(result(strokes = 200, splits = true)))
    }

    @Test
    fun tooFewStrokesAndNoSplitsFailWithBothReasons() {
        // The cast throws and fails the test if evaluate returns Valid.
        val outcome = rule.evaluate(result(strokes = 2, splits = false)) as RuleResult.Invalid
        assertEquals(
            listOf(RuleReason.TooFewStrokesReason.INSTANCE, RuleReason.NoSplitsReason.INSTANCE),
            outcome.reasons
        )
    }
}
