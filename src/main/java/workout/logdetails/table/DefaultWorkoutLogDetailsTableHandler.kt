/*
 * Turns one PrileTec record into table rows for a workout log detail screen, for either splits,
 * fixed intervals or variable intervals. showResults stores the workout and machine types and the
 * rest totals in plain fields, then pushes the three raw lists into StateFlows. Three cold wrapper
 * flows read those fields at emission time to build entries with a shared min/max pace range.
 * Their merged output feeds both the collapsible row list and the "has more" flag. setProgress
 * re-emits the interval rows with a new selection, and cancelUpdate flips between collapsed and
 * expanded views.
 */
package workout.logdetails.table

import androidx.navigation.RowingFormulas
import app.labels.SplitTableSizeProvider
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge

class DefaultWorkoutLogDetailsTableHandler(
    private val tableSizeProvider: SplitTableSizeProvider
) : WorkoutLogDetailsTableHandler {

    /**
     * Read by the wrapper flows each time they build rows, not captured when the flows are
     * created, so it must be set before the lists arrive.
     */
    private var workoutType: WorkoutType? = null
    private var machineType: WorkoutMachineType? = null
    /**
     * Rest totals default to 0 when PrileTec has none; every interval emission appends them as one
     * trailing row.
     */
    private var restTime: Int = 0
    private var restDistance: Int = 0

    private val expandedState = MutableStateFlow(false)
    override val expanded = expandedState

    /**
     * Starts as null and stays silent through filterNotNull, so no split rows are emitted until
     * showResults supplies a non-null list.
     */
    private val splits = MutableStateFlow<List<SplitData>?>(null)

    private val fixedIntervals = MutableStateFlow<List<IntervalData>?>(null)
    override val stateFlow = fixedIntervals

    private val variableIntervals = MutableStateFlow<List<VariableIntervalData>?>(null)
    override val uiModelFlow = variableIntervals

    private val selectedIndex = MutableStateFlow<Int?>(null)

    /**
     * Split rows do not depend on selectedIndex, so setProgress never re-emits or highlights them.
     */
    private val splitList = SplitEntriesFlow(splits.filterNotNull())

    /**
     * Combining with selectedIndex makes each setProgress call re-run the row builder; the index
     * itself is discarded because the builder reads selectedIndex.value directly.
     */
    private val fixedIntervalList = FixedIntervalEntriesFlow(
        fixedIntervals.filterNotNull().combine(selectedIndex) { intervals, _ -> intervals }
    )

    private val variableIntervalList = VariableIntervalEntriesFlow(
        variableIntervals.filterNotNull().combine(selectedIndex) { intervals, _ -> intervals }
    )

    /**
     * Each collector of status collects the merged sources again, so the row building runs once
     * per collector.
     */
    private val hasMoreIntervals = HasMoreIntervalsFlow(
        merge(splitList, fixedIntervalList, variableIntervalList)
    )
    override val status: Flow<Boolean> = hasMoreIntervals

    /**
     * merge forwards whichever source emitted last, and combine re-applies the collapse rule
     * whenever either the rows or the expanded flag change.
     */
    override val splitIntervalListFlow = merge(
        splitList,
        fixedIntervalList,
        variableIntervalList
    ).combine(
        expanded
    ) { entries, expanded ->
        entries.let {
            if (expanded.not()) {
                // Example: with a min size of 5 and 6 rows whose last is the total-rest row, the
                // condition fails and all 6 show; with 8 rows only the first 5 show.
                val entriesSize = tableSizeProvider.splitTableMinSize
                // When collapsed, cut the table down unless only the trailing total-rest row would be hidden
                if (entriesSize != entries.size - 1 || entries.last() !is WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry) {
                    entries.take(
                        entriesSize
                    )
                } else {
                    entries
                }
            } else {
                entries
            }
        }
    }

    /**
     * Only fixed and variable interval rows react; an index outside the list marks no row as
     * selected.
     */
    override fun setProgress(index: Int) {
        selectedIndex.value = index
    }

    override fun cancelUpdate() {
        // Each call inverts the current value, so two calls return to the starting view.
        expandedState.value = expandedState.value.not()
    }

    /**
     * Scalars are assigned before the lists because assigning a list triggers the wrapper flows,
     * which read workoutType, machineType and the rest values at that moment.
     */
    override fun showResults(prileTec: PrileTec) {
        workoutType = prileTec.workoutType
        machineType = prileTec.workoutMachineType
        restTime = prileTec.restTime ?: 0
        restDistance = prileTec.restDistance ?: 0
        splits.value = prileTec.splits
        fixedIntervals.value = prileTec.fixedIntervals
        variableIntervals.value = prileTec.variableIntervals
    }


    /**
     * Counts only SplitOrIntervalEntry rows, so other entry kinds are left out; for example, 6
     * such rows with a min size of 5 give true.
     */
    private inner class HasMoreIntervalsFlow(private val source: Flow<List<WorkoutDetailSplitOrIntervalEntry>>) :
        Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect {
                collector.emit(
                    it.filterIsInstance<WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry>().size
                            > tableSizeProvider.splitTableMinSize
                )
            }
        }
    }

    /**
     * A pace of null counts as 0.0 in both min and max, so one interval without a pace pulls
     * minPace down to 0.0; an empty list gives 0.0 for both.
     */
    private inner class VariableIntervalEntriesFlow(private val source: Flow<List<VariableIntervalData>>) :
        Flow<List<WorkoutDetailSplitOrIntervalEntry>> {
        override suspend fun collect(collector: FlowCollector<List<WorkoutDetailSplitOrIntervalEntry>>) {
            source.collect { intervals ->
                val minPace = intervals.map {
                    RowingFormulas.calculatePace(
                        it.time,
                        it.distance,
                        it.machineType ?: machineType
                    ) ?: 0.0
                }.minOrNull() ?: 0.0
                val maxPace = intervals.map {
                    RowingFormulas.calculatePace(
                        it.time,
                        it.distance,
                        it.machineType ?: machineType
                    ) ?: 0.0
                }.maxOrNull() ?: 0.0
                val result = intervals.mapIndexedNotNull { i, interval ->
                    val type = machineType ?: return@mapIndexedNotNull null
                    WorkoutDetailSplitOrIntervalEntry.fromVariableIntervalData(
                        variableIntervalData = interval,
                        workoutMachineType = interval.machineType ?: type,
                        minMaxPace = (minPace to maxPace),
                        isSelected = selectedIndex.value?.let { it == i } ?: false
                    )
                }
                // The total-rest row is appended even when every interval row was dropped; the
                // true flag is what separates this from the fixed-interval case.
                collector.emit(
                    result + WorkoutDetailSplitOrIntervalEntry.fromTotalRest(
                        true,
                        restTime,
                        restDistance
                    )
                )
            }
        }
    }

    private inner class FixedIntervalEntriesFlow(private val source: Flow<List<IntervalData>>) :
        Flow<List<WorkoutDetailSplitOrIntervalEntry>> {
        override suspend fun collect(collector: FlowCollector<List<WorkoutDetailSplitOrIntervalEntry>>) {
            source.collect { intervals ->
                val minPace = intervals.map {
                    // Unlike the variable case, every pace uses the handler's machineType only.
                    RowingFormulas.calculatePace(
                        it.time,
                        it.distance,
                        machineType
                    ) ?: 0.0
                }.minOrNull() ?: 0.0
                val maxPace = intervals.map {
                    RowingFormulas.calculatePace(
                        it.time,
                        it.distance,
                        machineType
                    ) ?: 0.0
                }.maxOrNull() ?: 0.0
                // A null machineType removes every row, leaving only the total-rest row appended
                // below.
                val result = intervals.mapIndexedNotNull { i, interval ->
                    WorkoutDetailSplitOrIntervalEntry.fromFixedIntervalData(
                        intervalData = interval,
                        workoutMachineType = machineType ?: return@mapIndexedNotNull null,
                        minMaxPace = (minPace to maxPace),
                        isSelected = selectedIndex.value?.let { it == i } ?: false
                    )
                }
                collector.emit(
                    result + WorkoutDetailSplitOrIntervalEntry.fromTotalRest(
                        false,
                        restTime,
                        restDistance
                    )
                )
            }
        }
    }

    /**
     * Split rows get no selection flag and no total-rest row, so the collapse rule always
     * truncates them to the min size.
     */
    private inner class SplitEntriesFlow(private val source: Flow<List<SplitData>>) :
        Flow<List<WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry>> {
        override suspend fun collect(collector: FlowCollector<List<WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry>>) {
            source.collect { splits ->
                val minPace = splits.map { s ->
                    (RowingFormulas.calculatePace(s.time, s.distance, machineType) ?: 0.0)
                }.minOrNull() ?: 0.0
                val maxPace = splits.map { s ->
                    (RowingFormulas.calculatePace(s.time, s.distance, machineType) ?: 0.0)
                }.maxOrNull() ?: 0.0
                val result = splits.mapNotNull { split ->
                    val splitsToUse = splits
                    val type = workoutType
                    // Both workoutType and machineType must be set, or every split is dropped and
                    // an empty list is emitted.
                    val entry = if (type == null) {
                        null
                    } else {
                        val machine = machineType
                        if (machine == null) {
                            null
                        } else {
                            WorkoutDetailSplitOrIntervalEntry.fromSplitsData(
                                splitData = split,
                                workoutMachineType = machine,
                                splitSize = type.run {
                                    // The last split sets splitSize: its distance for distance
                                    // workouts (500 becomes 500.0), its time for time or just-row
                                    // workouts, and 0.0 otherwise or when missing. last() only
                                    // runs inside mapNotNull, so the list is never empty there.
                                    when {
                                        isDistanceType -> splitsToUse.last().distance?.toDouble()
                                            ?: 0.0
                                        isTimeType || isJustRowType -> splitsToUse.last().time
                                            ?: 0.0
                                        else -> 0.0
                                    }
                                },
                                dataListSize = splits.size,
                                workoutType = type,
                                minMaxPace = (minPace to maxPace)
                            )
                        }
                    }
                    entry
                }
                // Emitted even when empty, so an empty split list replaces earlier rows in the
                // merged table.
                collector.emit(result)
            }
        }
    }

}
