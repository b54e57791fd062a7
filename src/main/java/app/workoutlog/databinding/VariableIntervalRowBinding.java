/*
 * Fills one variable-interval row: the same work values as a split row plus rest distance and rest
 * time, a pace bar with its background, and a completion icon. setEntry stores the entry in
 * currentEntry and, like invalidateAll, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads every field once, and rewrites all views
 * together. Both distances get a meter suffix only when present, and the pace percentage drives
 * progress, background and the icon.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;
import com.ixravik.ergdata.R;

public final class VariableIntervalRowBinding extends VariableIntervalBaseBinding {

    /**
     * Gives itemRestNo and itemRestSpace slots 15 and 16 of the array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.itemRestNo, 15);
        VIEW_IDS.put(R.id.itemRestSpace, 16);
    }

    public final View paceView;
    public final ProgressBar paceProgress;
    public final ImageView completeIcon;
    /**
     * Bit 1 marks a new entry and bit 2 a full invalidation; the value is -1 at construction until
     * invalidateAll sets 2.
     */
    public long dirtyFlags;

    public VariableIntervalRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps 17 slots, two of them through VIEW_IDS.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS)
        );
    }

    private VariableIntervalRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the base constructor's parameters. A swap would put a value in
        // the wrong view, and a slot that is not a TextView fails the cast.
        super(
                bindingComponent,
                root,
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[8]
        );
        dirtyFlags = -1L;

        // Slots 1, 2 and 4 hold the pace background, progress bar and completion icon, which this
        // class keeps itself.
        paceView = (View) bindings[1];
        paceProgress = (ProgressBar) bindings[2];
        completeIcon = (ImageView) bindings[4];

        // Setup layout
        restDistanceView.setTag(null);
        // Tags are cleared on every bound view so the layout's binding markers do not linger.
        restTimeView.setTag(null);
        caloriesView.setTag(null);
        caloriesPerHourView.setTag(null);
        heartRateView.setTag(null);
        distanceView.setTag(null);
        numberView.setTag(null);
        paceTextView.setTag(null);
        strokePerMinuteView.setTag(null);
        timeView.setTag(null);
        wattsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        paceView.setTag(null);
        paceProgress.setTag(null);
        completeIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setEntry(WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry entry) {
        // The entry is stored in currentEntry, the field that executeBindings reads.
        this.currentEntry = entry;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        // This is the same property id the other interval row bindings use.
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending entry bit, which is harmless because executeBindings
            // treats bits 1 and 2 the same.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object state, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object pageState) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;

        // Snapshot and reset under the lock, so a setter running during this pass sets a bit for
        // the next one.
        synchronized (this) {
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bind:entry
        WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry entry = this.currentEntry;
        // bind:entry.meters
        String entryMeters = null;
        // bind:entry.caloriesPerHour
        String entryCaloriesPerHour = null;
        // bind:entry.pace
        String entryPace = null;
        // bind:entry.strokePerMinute
        String entryStrokePerMinute = null;
        // bind:entry.time
        String entryTime = null;
        // bind:entry.restDistance
        String entryRestDistance = null;
        // bind:entry.heartRate
        String entryHeartRate = null;
        // bind:entry.number
        String entryNumber = null;
        // bind:entry.pacePercent
        int entryPacePercent = 0;
        // bind:entry.restTime
        String entryRestTime = null;
        // bind:entry.watts
        String entryWatts = null;
        // bind:entry.calories
        String entryCalories = null;

        // Mask 3 means either a new entry or a full invalidation rewrites every view, since all of
        // them depend on the entry.
        boolean dirtyFlag0 = (bindingDirtyFlags & 3) != 0;
        boolean dirtyFlag2 = false;

        String string1 = null;
        String string2 = null;

        if (dirtyFlag0) {
            String string0 = getRoot().getContext().getString(R.string.units_meter);

            // With a null entry all texts are null and the percentage is 0, so both distances stay
            // null, the bar is empty, the background is rounded, and the icon is hidden.
            if (entry != null) {
                entryMeters = entry.getMeters();
                entryCaloriesPerHour = entry.getCaloriesPerHour();
                entryPace = entry.getPace();
                entryStrokePerMinute = entry.getStrokePerMinute();
                entryTime = entry.getTime();
                entryRestDistance = entry.getRestDistance();
                entryHeartRate = entry.getHeartRate();
                entryNumber = entry.getNumber();
                entryPacePercent = entry.getPacePercent();
                entryRestTime = entry.getRestTime();
                entryWatts = entry.getWatts();
                entryCalories = entry.getCalories();
            }

            // A null meters value stays null, so the view is cleared; "1000" gives "1000", a
            // space, and the units_meter string.
            string1 =
                    entryMeters == null ? null : entryMeters + " " + string0;
            // The same rule applies to rest distance: "250" becomes "250" plus the suffix, and
            // null stays null.
            string2 =
                    entryRestDistance == null ? null : entryRestDistance + " " + string0;
            // a full pace bar marks the interval as complete
            dirtyFlag2 = entryPacePercent == 100;
        }

        if ((bindingDirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(restDistanceView, string2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(restTimeView, entryRestTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(caloriesView, entryCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(caloriesPerHourView, entryCaloriesPerHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(heartRateView, entryHeartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceView, string1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(numberView, entryNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(paceTextView, entryPace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(strokePerMinuteView, entryStrokePerMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeView, entryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wattsView, entryWatts);

            // A positive percentage selects background_pace, and 0 or below selects
            // background_pace_rounded; 30 gives background_pace.
            paceView.setBackgroundResource(
                    entryPacePercent > 0
                            ? R.drawable.background_pace
                            : R.drawable.background_pace_rounded
            );

            // ProgressBar clamps out-of-range values to its own bounds.
            paceProgress.setProgress(entryPacePercent);
            // The icon is visible only at exactly 100 percent; 99 leaves it hidden.
            BindingAdapters.setVisible(completeIcon, dirtyFlag2);
        }
    }

}
