/*
 * Fixes the eight text views of the splits or intervals header at construction and declares
 * setEntry, taking a SplitOrFixedIntervalEntry, for the concrete binding to implement.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;

/**
 * Base for the splits or intervals header row (header_splits_or_intervals_data). The eight text
 * views are kept in the order SplitOrIntervalItemBinding passes them; mEntry holds the value last
 * passed to setEntry.
 */
public abstract class SplitOrIntervalBaseBinding extends ViewDataBinding {

    /**
     * The numbering skips 2; only these eight views are held, filled by constructor position.
     */
    public final TextView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    /**
     * Null until setEntry first runs, so anything reading it earlier must allow for null.
     */
    public WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry mEntry;

    public SplitOrIntervalBaseBinding(Object bindingComponent, View root, TextView mboundView1,
            TextView mboundView3, TextView mboundView4, TextView mboundView5, TextView mboundView6,
            TextView mboundView7, TextView mboundView8, TextView mboundView9) {
        // No observable local fields are tracked; the header changes only through setEntry.
        super(bindingComponent, root, 0);
        this.mboundView1 = mboundView1;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.mboundView6 = mboundView6;
        this.mboundView7 = mboundView7;
        this.mboundView8 = mboundView8;
        this.mboundView9 = mboundView9;
    }

    public abstract void setEntry(WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry entry);
}
