/*
 * Shows an interval rest entry as a distance with a meter unit, a rest time, and a divider that is
 * visible only for variable intervals. setRestEntry and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * rewrites all three views if either bit is present. The constructor pulls the two text views and
 * the divider out of the seven-slot array that mapBindings fills from the layout.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;
import com.ixravik.ergdata.R;

public final class IntervalTotalRestBinding extends IntervalTotalRestBaseBinding {

    /**
     * Gives the three listed views fixed slots 4 to 6 in the array that mapBindings returns.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.itemRestTopGuideline, 4);
        VIEW_IDS.put(R.id.itemRestNo, 5);
        VIEW_IDS.put(R.id.itemRestSpace, 6);
    }

    public final View dividerView;
    /**
     * Bit 1 marks a new rest entry and bit 2 a full invalidation; any nonzero value means a rebind
     * is pending.
     */
    public long dirtyFlags;

    public IntervalTotalRestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS)
        );
    }

    private IntervalTotalRestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // All bits start set; invalidateAll below overwrites this with 2, so the first
        // executeBindings writes every view.
        dirtyFlags = -1L;

        // Setup layout
        distanceText.setTag(null);
        restTimeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setRestEntry(WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry restEntry) {
        this.restEntry = restEntry;

        synchronized (this) {
            dirtyFlags |= 1; // bind:restEntry
        }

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
            dirtyFlags = 2; // bind:any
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

        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of having it wiped.
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bind:restEntry
        WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry restEntry = this.restEntry;
        // bind:restEntry.variableInterval
        boolean entryVariableInterval = false;
        // bind:restEntry.restTime
        String entryRestTime = null;
        // bind:restEntry.restDistance
        String entryRestDistance = null;

        // Mask 3 covers both bits: a new entry and a full invalidation have the same effect, since
        // every view depends on the entry.
        boolean dirtyFlag0 = (bindingDirtyFlags & 3) != 0;
        String string1 = null;

        if (dirtyFlag0) {
            String meterString = getRoot().getContext().getString(R.string.units_meter);

            // With no entry the defaults remain, so the rest time is cleared and the divider is
            // hidden.
            if (restEntry != null) {
                entryVariableInterval = restEntry.isVariableInterval();
                entryRestTime = restEntry.getRestTime();
                entryRestDistance = restEntry.getRestDistance();
            }

            // A rest distance of "500" becomes "500", a space, and the units_meter string.
            string1 =
                    entryRestDistance + " " + meterString;
        }

        if (dirtyFlag0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceText, string1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(restTimeText, entryRestTime);
            BindingAdapters.setVisible(dividerView, entryVariableInterval);
        }
    }
}
