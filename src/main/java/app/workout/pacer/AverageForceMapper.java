/*
 * Maps a force-curve list to a WorkoutCell whose text is the mean force as a whole number,
 * labelled by the CellTextFormatter for the average-curve-force cell type.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.data.ForceCurveData;

import java.util.ArrayList;
import java.util.List;

import workout.support.CellTextFormatter;
import app.workout.config.WorkoutCell;

public final class AverageForceMapper<I, O> implements androidx.arch.core.util.Function {
    public final CellTextFormatter cellsLabelHelper;

    public AverageForceMapper(CellTextFormatter cellTextFormatter) {
        this.cellsLabelHelper = cellTextFormatter;
    }

    @Override
    public final Object apply(Object o) {
        List<ForceCurveData> list = (List<ForceCurveData>) o;
        // A null list shows 0.
        int average = 0;
        if (list != null) {
            ArrayList<Integer> forces = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ForceCurveData data : list) {
                forces.add(Integer.valueOf(data.getForce()));
            }
            // averageOfInt gives NaN for an empty list, and the int cast turns NaN into 0; other
            // means are truncated, so forces 10 and 11 average 10.5 and show 10.
            average = (int) kotlin.collections.CollectionsKt.averageOfInt(forces);
        }
        String strValueOf = String.valueOf(average);
        // PeakForceMapper and PeakLocationMapper build their cells with the same call; only the
        // text and the cell type differ.
        return new WorkoutCell(strValueOf, cellsLabelHelper.formatCell(WorkoutCellType.AverageCurveForce, null), null, null, null, 252);
    }
}
