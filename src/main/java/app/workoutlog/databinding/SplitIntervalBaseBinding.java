/*
 * Fixes the nine text views of a split or fixed interval row at construction and declares setEntry
 * as the row's single data input, so one SplitOrFixedIntervalEntry fills the whole row.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;

/**
 * Base for one split or fixed interval row (item_splits_or_intervals_data). The constructor takes
 * the row's text views in the order SplitIntervalRowBinding passes them; entry holds the value
 * last passed to setEntry.
 */
public abstract class SplitIntervalBaseBinding extends ViewDataBinding {

    /**
     * Filled by position from the constructor, so a caller must pass the views in exactly this
     * parameter order.
     */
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
     * Null until setEntry first runs; code reading it earlier must allow for that.
     */
    public WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry entry;

    public SplitIntervalBaseBinding(Object bindingComponent, View root, TextView caloriesView,
            TextView caloriesPerHourView, TextView heartRateView, TextView distanceView, TextView numberView,
            TextView paceTextView, TextView strokePerMinuteView, TextView timeView, TextView wattsView) {
        // No observable local fields are tracked; the row changes only through setEntry.
        super(bindingComponent, root, 0);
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
     * Takes a SplitOrFixedIntervalEntry, so variable interval entries, with their rest values,
     * cannot be passed here.
     */
    public abstract void setEntry(WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry entry);
}
