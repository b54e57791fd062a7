/*
 * Binds the logbook layout that has no toolbar header. It drives two views from the view model:
 * the progress bar follows the isRefreshing LiveData, and the empty-state text shows only when
 * refreshing is off and the workouts list is empty. setViewModel and the LiveData callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits,
 * re-registers the observers it needs and pushes the new visibility through
 * BindingAdapters.setVisible. Slot 1 is the only local field id never registered here, because
 * headerBinding is always null in this class.
 */
package app.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.screens2.LogbookViewModel;

import com.ixravik.ergdata.R;

import java.util.List;

public final class LogbookContentBinding extends AbstractLogbookBinding {
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView emptyView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id go in slots 3 to 11; slots 0 to 2 hold the root, the empty text and
        // the progress bar, which carry binding tags instead.
        sparseIntArray.put(R.id.logbookTitle, 3);
        sparseIntArray.put(R.id.textViewStats, 4);
        sparseIntArray.put(R.id.logbookTypeTile, 5);
        sparseIntArray.put(R.id.logbookDateTitle, 6);
        sparseIntArray.put(R.id.logbookWorkoutTitle, 7);
        sparseIntArray.put(R.id.logbookResultTitle, 8);
        sparseIntArray.put(R.id.logbookPaceTitle, 9);
        sparseIntArray.put(R.id.logbookSwipeRefresh, 10);
        sparseIntArray.put(R.id.logbookList, 11);
    }

    public LogbookContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus indices 1 to 11; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

//        bindings[6] : logbookDateTitle
//        bindings[11] : logbookList
//        bindings[9] : logbookPaceTitle
//        bindings[2] : progressBar
//        bindings[8] : logbookResultTitle
//        bindings[10] : logbookSwipeRefresh
//        bindings[3] : logbookTitle
//        bindings[5] : logbookTypeTile
//        bindings[7] : logbookWorkoutTitle
//        bindings[4] : textViewStats
    private LogbookContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header argument is null because this layout has no toolbar include, so headerBinding
        // stays null for the lifetime of this binding.
        super(bindingComponent, root, (RecyclerView)bindings[11], (ProgressBar)bindings[2],
                (SwipeRefreshLayout)bindings[10], null, (TextView)bindings[4]);
        // This placeholder is overwritten by invalidateAll at the end of the constructor, which
        // sets the flags to 16.
        this.mDirtyFlags = -1L;

        // These tags only served mapBindings; they are cleared now that the views are held in
        // fields.
        this.progressBar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.emptyView = (TextView)bindings[1];
        this.emptyView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Treats every variable id as the view model; a non-null value of any other type would
        // throw ClassCastException on the cast.
        this.setViewModel((LogbookViewModel)variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable LogbookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 means the view model changed. It belongs to both masks 0x1d and 0x19, so the
            // refreshing, progress and empty-view steps all run again.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls: 0 is the refreshing LiveData and 2
        // is the workouts LiveData. Any unknown id returns false and leaves the flags unchanged.
        switch(localFieldId) {
        case 0:
            return this.onChangeIsRefreshing((LiveData)object, fieldId);
        case 1:
            return this.onChangeHeaderBinding((ToolbarBinding)object, fieldId);
        case 2:
            return this.onChangeViewModelWorkouts((LiveData)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeIsRefreshing(LiveData liveData, int fieldId) {
        // Only fieldId 0 sets bit 1; returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderBinding(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWorkouts(LiveData viewModelWorkouts, int fieldId) {
        if (fieldId == 0) {
            // Bit 4 falls inside mask 0x1d but outside 0x19, so a change to the list can show or
            // hide the empty view without touching the progress bar.
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // LogbookViewModel
        LogbookViewModel viewModel = this.mViewModel;

        List workouts = null;
        boolean isEmpty = false;
        // Boolean
        Boolean isRefreshing;
        boolean notRefreshing;
        // 0x1d is 1 plus 4 plus 8 plus 16: a refreshing change, a workouts change, a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x1dL) != 0L) {
            LiveData isRefreshingData;
            if (viewModel != null) {
                isRefreshingData = viewModel.isRefreshing;
            } else {
                isRefreshingData = null;
            }
            // Registering again at id 0 moves the observer to the current model's LiveData, or
            // drops it when the model is null.
            updateLiveDataRegistration(0, isRefreshingData);
            if (isRefreshingData != null) {
                isRefreshing = (Boolean)isRefreshingData.getValue();
            } else {
                isRefreshing = null;
            }
            // safeUnbox turns null into false, so an unset value or a missing model counts as not
            // refreshing.
            notRefreshing = !safeUnbox(isRefreshing);
            // the workouts are only observed while not refreshing
            if (notRefreshing) {
                // Bits 0x40 and 0x20 exist only in this local copy and are never written back to
                // mDirtyFlags.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            isRefreshing = null;
            notRefreshing = false;
        }

        boolean workoutsEmpty;
        if ((dirtyFlags & 0x40L) != 0L) {
            LiveData workoutsData;
            if (viewModel != null) {
                workoutsData = viewModel.getWorkoutsLive();
            } else {
                workoutsData = null;
            }
            updateLiveDataRegistration(2, workoutsData);
            if (workoutsData != null) {
                workouts = (List)workoutsData.getValue();
            }
            // A null list counts as not empty, so the empty text stays hidden until a list
            // arrives; an empty list gives true.
            if (workouts != null) {
                workoutsEmpty = workouts.isEmpty();
            } else {
                workoutsEmpty = false;
            }
        } else {
            workoutsEmpty = false;
        }

        // Trace with refreshing true: notRefreshing is false and bit 0x40 is never set, so isEmpty
        // stays false and the empty view is hidden while loading.
        if ((dirtyFlags & 0x1dL) != 0L && notRefreshing) {
            isEmpty = workoutsEmpty;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // isRefreshing can be null here, which passes null straight to the adapter.
            BindingAdapters.setVisible(this.progressBar, isRefreshing);
        }

        if ((dirtyFlags & 0x1dL) != 0L) {
            BindingAdapters.setVisible(this.emptyView, isEmpty);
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
            // Bit 16 is part of every mask, so the first pass after invalidation rebinds both
            // views.
            this.mDirtyFlags = 16L;
        }

        super.requestRebind();
    }
}
