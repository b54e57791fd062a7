/*
 * Maps a force-curve list to a WorkoutCell whose text is the peak's position as a rounded
 * percentage of the list length, labelled for the peak-location cell type. It finds the first
 * highest-force point the same way PeakForceMapper does, then walks the list again to get that
 * point's index.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.data.ForceCurveData;

import java.util.Iterator;
import java.util.List;

import workout.support.CellTextFormatter;
import kotlin.math.MathKt;
import app.workout.config.WorkoutCell;

public final class PeakLocationMapper<I, O> implements androidx.arch.core.util.Function {
    public final CellTextFormatter cellsLabelHelper;

    public PeakLocationMapper(CellTextFormatter cellTextFormatter) {
        this.cellsLabelHelper = cellTextFormatter;
    }

    @Override
    public final Object apply(Object o) {
        List<ForceCurveData> list = (List<ForceCurveData>) o;
        ForceCurveData next;
        // A null list shows "0%".
        int size = 0;
        if (list != null) {
            Iterator<ForceCurveData> iterator = list.iterator();
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    int force = next.getForce();
                    while (true) {
                        ForceCurveData candidate = iterator.next();
                        int candidateForce = candidate.getForce();
                        if (force < candidateForce) {
                            next = candidate;
                            force = candidateForce;
                        }
                        if (!iterator.hasNext()) {
                            break;
                        }
                    }
                }
            }
            ForceCurveData peak = next;
            // The second pass counts the points before the first one that areEqual matches to the
            // peak; areEqual compares with equals, not identity.
            Iterator<ForceCurveData> indexIterator = list.iterator();
            while (true) {
                if (!indexIterator.hasNext()) {
                    size = -1;
                    break;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(indexIterator.next(), peak)) {
                    break;
                }
                size++;
            }
            // Position of the peak as a percentage of the curve length.
            size = MathKt.roundToInt((double) size / list.size() * 100);
        }
        // Example: a peak at index 3 of 10 points gives round(3 / 10 * 100) = 30, shown as "30%";
        // the last of 10 points shows 90%.
        String str = size + "%";
        return new WorkoutCell(str, cellsLabelHelper.formatCell(WorkoutCellType.PeakLocation, null), null, null, null, 252);
    }
}
