/*
 * Binds one workout row that also has a pace view, using a PrileTec value. setResults stores the
 * value and sets bit 1, and invalidateAll sets bit 2. A pass with either bit sends the machine
 * type, loop and offline visibility, the result text and the unchanged workout name to their
 * views. All four values come from the results only when the results are non-null; otherwise they
 * stay at their defaults.
 */
package app.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;

public final class WorkoutItemWithPaceBinding extends AbstractWorkoutItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 9, including the pace view, are resolved by id; slots 0 to 5 are the root and
        // the tagged views.
        sparseIntArray.put(R.id.itemLogBookLayout, 6);
        sparseIntArray.put(R.id.itemLogbookDate, 7);
        sparseIntArray.put(R.id.itemLogbookPace, 8);
        sparseIntArray.put(R.id.itemLogbookChevron, 9);
    }

    public WorkoutItemWithPaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

//        bindings[6] : itemLogBookLayout
//        bindings[9] : itemLogbookChevron
//        bindings[7] : itemLogbookDate
//        bindings[8] : itemLogbookPace
    private WorkoutItemWithPaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the view with id itemLogbookPace, is passed in as the pace view.
        super(bindingComponent, root, (ConstraintLayout)bindings[6], (TextView)bindings[7],
                (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[8],
                (TextView)bindings[5], (ImageView)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;

        this.machineIcon.setTag(null);
        this.loopIcon.setTag(null);
        this.resultsView.setTag(null);
        this.offlineIcon.setTag(null);
        this.workoutNameView.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // The constructor ends with bit 2 set, so a rebind is already scheduled before any results
        // arrive.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; callers must use setResults.
        return false;
    }

    @Override
    public final void setResults(@Nullable PrileTec results) {
        this.mResults = results;
        synchronized(this) {
            // Setting bit 1 and then requesting a rebind schedules a single pass that refreshes
            // every view in the row.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        // PrileTec
        PrileTec results = this.mResults;

        // WorkoutMachineType
        WorkoutMachineType machineType = null;
        // String
        String workoutName = null;
        // Boolean
        boolean isLoop = false;
        boolean isOffline = false;

        // All four reads sit behind the null check, so null results leave the name null, the
        // machine type null and both flags false.
        if ((dirtyFlags & 3L) != 0L && (results != null)) {
            workoutName = results.getWorkoutName();
            machineType = results.getWorkoutMachineType();
            isLoop = results.isLoopWorkout();
            isOffline = results.isOffline();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setMachineIcon(this.machineIcon, machineType);
            BindingAdapters.setVisible(this.loopIcon, isLoop);
            BindingAdapters.setResults(this.resultsView, results);
            BindingAdapters.setVisible(this.offlineIcon, isOffline);
            // The name is shown as stored, without the line splitting used by the row without a
            // pace column; a null name goes through as null.
            TextViewBindingAdapter.setText(this.workoutNameView, workoutName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for full invalidation and satisfies mask 3 on its own.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
