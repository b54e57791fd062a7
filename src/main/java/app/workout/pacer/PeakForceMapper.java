/*
 * Maps a force-curve list to a WorkoutCell whose text is the largest force in the list, labelled
 * by the CellTextFormatter for the peak-force cell type. A null or empty list shows 0.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.data.ForceCurveData;

import java.util.Iterator;
import java.util.List;

import workout.support.CellTextFormatter;
import app.workout.config.WorkoutCell;

public final class PeakForceMapper<I, O> implements androidx.arch.core.util.Function {
    public final CellTextFormatter cellsLabelHelper;

    public PeakForceMapper(CellTextFormatter cellTextFormatter) {
        this.cellsLabelHelper = cellTextFormatter;
    }

    @Override
    public final Object apply(Object o) {
        List<ForceCurveData> list = (List<ForceCurveData>) o;
        ForceCurveData next;
        int force = 0;
        if (list != null) {
            // One pass keeps the first point with the highest force; a later point replaces it
            // only with a strictly greater force.
            Iterator<ForceCurveData> iterator = list.iterator();
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                // A single point is the peak without entering the loop.
                if (iterator.hasNext()) {
                    int maxForce = next.getForce();
                    while (true) {
                        ForceCurveData candidate = iterator.next();
                        int candidateForce = candidate.getForce();
                        if (maxForce < candidateForce) {
                            next = candidate;
                            maxForce = candidateForce;
                        }
                        if (!iterator.hasNext()) {
                            break;
                        }
                    }
                }
            }
            ForceCurveData forceCurveData = next;
            if (forceCurveData != null) {
                // Example: forces 0, 120, 340 and 200 give 340.
                force = forceCurveData.getForce();
            }
        }
        String strValueOf = String.valueOf(force);
        return new WorkoutCell(strValueOf, cellsLabelHelper.formatCell(WorkoutCellType.PeakForce, null), null, null, null, 252);
    }
}
