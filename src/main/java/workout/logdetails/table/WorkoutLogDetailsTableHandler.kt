package workout.logdetails.table

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.VariableIntervalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The results table of a logbook result, as DefaultWorkoutLogDetailsTableHandler implements it:
 * whether the table is expanded, the fixed and variable intervals shown, whether more rows exist
 * than the collapsed table holds, and the rows to show.
 */
interface WorkoutLogDetailsTableHandler {
    val expanded: MutableStateFlow<Boolean>
    val stateFlow: MutableStateFlow<List<IntervalData>?>
    val uiModelFlow: MutableStateFlow<List<VariableIntervalData>?>
    val status: Flow<Boolean>
    val splitIntervalListFlow: Flow<List<WorkoutDetailSplitOrIntervalEntry>>

    /** Selects the interval at [index]. */
    fun setProgress(index: Int)

    /** Switches between the collapsed and the full table. */
    fun cancelUpdate()

    /** Shows the splits or intervals of [prileTec]. */
    fun showResults(prileTec: PrileTec)
}
