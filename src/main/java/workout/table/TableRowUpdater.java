/*
 * Observer for finished workout table rows. It copies the view model's current row list, merges
 * the incoming row into the copy, normalizes the intervals through IntervalMapper and publishes
 * the result on the backing LiveData. It then reads the published list back and passes it to
 * aggregateRows. Any exception thrown inside the try is caught, wrapped as a Kotlin failure result
 * and reported to Crashlytics inside a WorkoutLoadException, so none escapes onChanged.
 */
package workout.table;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutTableRow;
import app.workout.pacer.IntervalMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The workout-table case (type 9, the default branch) of the R8-merged
 * app.handlers.ObserverDispatcher, moved into a class of its own: each finished row replaces the
 * last table row of the same number or is appended, then the summary row is rebuilt.
 */
public final class TableRowUpdater implements Observer {
    public final Object target;

    public TableRowUpdater(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
                // This cast sits outside the try, so a target that is not a WorkoutTableViewModel
                // throws from onChanged instead of being reported.
                WorkoutTableViewModel workoutTableViewModel = (WorkoutTableViewModel) this.target;
                WorkoutTableRow workoutTableRow = (WorkoutTableRow) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutTableViewModel, "this$0");
                // Holds the success value or the wrapped failure of the update below.
                Object result = null;
                try {
                    List rows = (List) workoutTableViewModel.reversedTableRowLiveData.getValue();
                    // The merge works on a new mutable copy, not on the list the LiveData holds; a
                    // null value starts from an empty list.
                    ArrayList mutableList = rows == null ? null : (ArrayList) CollectionsKt.toMutableList((java.util.Collection) rows);
                    if (mutableList == null) {
                        mutableList = new ArrayList<>();
                    }
                    WorkoutTableRow lastRow = (WorkoutTableRow) CollectionsKt.lastOrNull(mutableList);
                    // This compares the last row's number with the incoming row's number. Example:
                    // with rows numbered 1 and 2, an incoming row 2 replaces index 1, while row 3
                    // is appended to give 1, 2, 3.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(lastRow == null ? null : lastRow.number, workoutTableRow.number)) {
                        mutableList.set(CollectionsKt.getLastIndex(mutableList), workoutTableRow);
                        ArrayList normalizedRows = IntervalMapper.normalizeIntervals(mutableList);
                        workoutTableViewModel._reversedTableRowLiveData.setValue(normalizedRows);
                    } else {
                        IntervalMapper intervalMapper = workoutTableViewModel.workoutTableRowMapper;
                        mutableList = (ArrayList) CollectionsKt.plus((java.util.Collection) mutableList, workoutTableRow);
                        Objects.requireNonNull(intervalMapper);
                        ArrayList normalizedRows = IntervalMapper.normalizeIntervals(mutableList);
                        workoutTableViewModel._reversedTableRowLiveData.setValue(normalizedRows);
                    }
                    List currentRows = (List) workoutTableViewModel.reversedTableRowLiveData.getValue();
                    // If the LiveData holds null, aggregation is skipped and result stays null,
                    // which does not count as a failure.
                    if (currentRows != null) {
                        workoutTableViewModel.aggregateRows(currentRows);
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Only a wrapped failure is reported; a null or Unit result ends the call
                // silently.
                Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                if (failure != null) {
                    workoutTableViewModel.firebaseCrashlytics.recordException(new WorkoutLoadException(failure.getMessage(), failure));
                    return;
                }
                return;
    }
}
