/*
 * Fixes the eleven text views of a variable interval row at construction: two rest views, then the
 * same nine views a split row holds. setEntry, implemented by the concrete binding, is the single
 * data input and takes a VariableIntervalEntry.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;

/**
 * Base for one variable interval row (item_variable_intervals_data): the split row's text views
 * plus the rest distance and rest time, which come first. currentEntry holds the value last passed
 * to setEntry.
 */
public abstract class VariableIntervalBaseBinding extends ViewDataBinding {

    /**
     * The rest views are the first two constructor arguments after root; passing the split views
     * first would shift every field by two.
     */
    public final TextView restDistanceView;
    public final TextView restTimeView;
    public final TextView caloriesView;
    public final TextView caloriesPerHourView;
    public final TextView heartRateView;
    public final TextView distanceView;
    public final TextView numberView;
    public final TextView paceTextView;
    public final TextView strokePerMinuteView;
    public final TextView timeView;
    public final TextView wattsView;

    /**
     * Null until setEntry first runs; code reading it before then must handle null.
     */
    public WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry currentEntry;

    public VariableIntervalBaseBinding(Object bindingComponent, View root, TextView restDistanceView,
            TextView restTimeView, TextView caloriesView, TextView caloriesPerHourView, TextView heartRateView,
            TextView distanceView, TextView numberView, TextView paceTextView, TextView strokePerMinuteView,
            TextView timeView, TextView wattsView) {
        // No observable local fields are tracked; the row changes only through setEntry.
        super(bindingComponent, root, 0);
        this.restDistanceView = restDistanceView;
        this.restTimeView = restTimeView;
        this.caloriesView = caloriesView;
        this.caloriesPerHourView = caloriesPerHourView;
        this.heartRateView = heartRateView;
        this.distanceView = distanceView;
        this.numberView = numberView;
        this.paceTextView = paceTextView;
        this.strokePerMinuteView = strokePerMinuteView;
        this.timeView = timeView;
        this.wattsView = wattsView;
    }

    /**
     * Takes a VariableIntervalEntry rather than the SplitOrFixedIntervalEntry of the other row
     * bindings, so each entry kind goes to its own row type.
     */
    public abstract void setEntry(WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry entry);
}
