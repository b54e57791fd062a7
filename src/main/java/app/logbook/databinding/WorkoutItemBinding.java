/*
 * Binds one workout row without a pace column from a PrileTec value. setResults stores the value
 * and sets bit 1, and invalidateAll sets bit 2. Any pass with either bit pushes the machine icon,
 * the loop and offline visibility, the result text and the workout name into their views. The name
 * is split on slashes and joined again with a newline placed before each slash, so long names wrap
 * at those points.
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

import app.binding2.BindingAdapters;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.ergdata.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WorkoutItemBinding extends AbstractWorkoutItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 8 are resolved by id; slots 0 to 5 are the root and the five tagged views
        // bound below.
        sparseIntArray.put(R.id.itemLogBookLayout, 6);
        sparseIntArray.put(R.id.itemLogbookDate, 7);
        sparseIntArray.put(R.id.itemLogbookChevron, 8);
    }

    public WorkoutItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

//        bindings[6] : itemLogBookLayout
//        bindings[8] : itemLogbookChevron
//        bindings[7] : itemLogbookDate
    private WorkoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pace argument is null, since this row layout has no pace view.
        super(bindingComponent, root, (ConstraintLayout)bindings[6], (TextView)bindings[7],
                (ImageView)bindings[1], (ImageView)bindings[3], null, (TextView)bindings[5],
                (ImageView)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;

        this.machineIcon.setTag(null);
        this.loopIcon.setTag(null);
        this.resultsView.setTag(null);
        this.offlineIcon.setTag(null);
        this.workoutNameView.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2, so the first pass binds every view even if setResults is never
        // called.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the results can only be supplied through setResults.
        return false;
    }

    @Override
    public final void setResults(@Nullable PrileTec results) {
        this.mResults = results;
        synchronized(this) {
            // Bit 1 marks new results; either it or the invalidation bit 2 falls inside mask 3 and
            // triggers the full rebind below.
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
        // Boolean
        boolean isLoop = false;
        boolean isOffline = false;

        // With null results, machineType stays null and both flags stay false, so the icon adapter
        // gets null and both icons are given false.
        if ((dirtyFlags & 3L) != 0L && (results != null)) {
            machineType = results.getWorkoutMachineType();
            isLoop = results.isLoopWorkout();
            isOffline = results.isOffline();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setMachineIcon(this.machineIcon, machineType);
            BindingAdapters.setVisible(this.loopIcon, isLoop);
            BindingAdapters.setResults(this.resultsView, results);
            BindingAdapters.setVisible(this.offlineIcon, isOffline);
            TextView textView = this.workoutNameView;
            String workoutName = results.getWorkoutName();
            // each "/"-separated part of the name starts a new line
            List<String> nameParts;
            if (workoutName == null) {
                nameParts = null;
            } else {
                // The limit of 0 means no split limit, so every slash separates a part.
                nameParts = StringsKt.split(workoutName, new String[]{"/"}, false, 0);
            }
            // Worked example: a name "2k/500m" splits into "2k" and "500m", and joining with "\n/"
            // gives "2k" on one line and "/500m" on the next. The limit of -1 means "..." is never
            // appended. A null name sets null text.
            textView.setText(nameParts != null ?
                    CollectionsKt.joinToString(nameParts, "\n/", "", "", -1, "...", null) :
                    null);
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
            // Bit 2 is the full-refresh bit; together with bit 1 it forms mask 3.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
