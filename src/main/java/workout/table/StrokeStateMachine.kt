/*
 * Steps each incoming stroke through four states, keeps every stroke seen, and returns the strokes
 * to publish for that step. Idle emits the first stroke and fires onStart. Active emits the
 * previous stroke plus a clamped current one. Paused fires onRest and returns the whole history,
 * and Stopped fires onStop on each later stroke. Callbacks are optional and run synchronously
 * inside process.
 */
package workout.table

import com.ixravik.domain.models.workout.PmStroke

/**
 * Stroke state machine for handling workout data processing
 */
class StrokeStateMachine(
    private val onStart: ((PmStroke) -> Unit)?,
    private val onRest: ((PmStroke) -> Unit)?,
    private val onStop: ((PmStroke) -> Unit)?
) {
    internal var state: StrokeState = StrokeState.IdleState
    /**
     * Grows by one on every call and is not cleared here, so Paused and Stopped results hold every
     * stroke since the start.
     */
    internal var strokes = emptyList<PmStroke>()

    fun process(stroke: PmStroke): List<PmStroke> {
        val currentState = state
        strokes = strokes + stroke

        val (newState, result) = when (currentState) {
            StrokeState.IdleState -> {
                // The first stroke is copied with number 0
                val normalizedStroke = if (stroke.number == 1) {
                    stroke.copy(number = 0)
                } else {
                    stroke
                }

                onStart?.invoke(normalizedStroke)

                StrokeState.ActiveState to listOf(normalizedStroke)
            }

            StrokeState.ActiveState -> {
                val lastStroke = strokes[strokes.size - 2]
                // Limits the jump from the previous stroke to ±10 pace, ±50 power and ±30 heart
                // rate; e.g. a previous power of 200 and a new one of 320 give 250.
                val newStroke = stroke.copy(
                    pace = stroke.pace.coerceIn(
                        lastStroke.pace - 10,
                        lastStroke.pace + 10
                    ),
                    power = stroke.power.coerceIn(
                        lastStroke.power - 50,
                        lastStroke.power + 50
                    ),
                    heartRate = stroke.heartRate.coerceIn(
                        lastStroke.heartRate - 30,
                        lastStroke.heartRate + 30
                    ),
                )

                StrokeState.PausedState to listOf(lastStroke, newStroke)
            }

            StrokeState.PausedState -> {
                onRest?.invoke(stroke)

                StrokeState.StoppedState to strokes
            }

            StrokeState.StoppedState -> {
                onStop?.invoke(stroke)

                StrokeState.StoppedState to strokes
            }
        }

        state = newState

        return result
    }

    sealed class StrokeState {
        object IdleState : StrokeState()
        object ActiveState : StrokeState()
        object StoppedState : StrokeState()
        object PausedState : StrokeState()
    }
}
