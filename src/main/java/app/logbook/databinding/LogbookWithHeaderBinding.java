/*
 * Binds the logbook layout that includes a toolbar header widget. The progress bar and empty view
 * follow the same rules as in the headerless layout: the bar follows isRefreshing, and the empty
 * text appears only when not refreshing and the list is empty. The header binding is registered as
 * a contained child. On full invalidation it receives the logbook subtitle and a visible menu, and
 * it is executed, invalidated, checked for pending work and given the lifecycle owner together
 * with this binding.
 */
package app.logbook.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.screens2.LogbookViewModel;

import com.ixravik.ergdata.R;

import java.util.List;

public final class LogbookWithHeaderBinding extends AbstractLogbookBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView emptyView;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Declares one include under the root (index 0): the toolbar_header_widget layout goes
        // into bindings slot 3 as a child binding.
        includedLayouts.setIncludes(0, new String[]{"toolbar_header_widget"}, new int[]{3}, new int[]{R.layout.toolbar_header_widget});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 10 are resolved by id; slots 0 to 2 hold the tagged root, empty text and
        // progress bar, and slot 3 holds the include.
        sparseIntArray.put(R.id.textViewStats, 4);
        sparseIntArray.put(R.id.logbookTypeTile, 5);
        sparseIntArray.put(R.id.logbookDateTitle, 6);
        sparseIntArray.put(R.id.logbookWorkoutTitle, 7);
        sparseIntArray.put(R.id.logbookResultTitle, 8);
        sparseIntArray.put(R.id.logbookSwipeRefresh, 9);
        sparseIntArray.put(R.id.logbookList, 10);
    }

    public LogbookWithHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, with sIncludes so that the header include becomes a
        // ToolbarBinding in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

//        bindings[6] : logbookDateTitle
//        bindings[10] : logbookList
//        bindings[2] : progressBar
//        bindings[8] : logbookResultTitle
//        bindings[9] : logbookSwipeRefresh
//        bindings[3] : headerBinding
//        bindings[5] : logbookTypeTile
//        bindings[7] : logbookWorkoutTitle
//        bindings[4] : textViewStats
    private LogbookWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[10], (ProgressBar)bindings[2],
                (SwipeRefreshLayout)bindings[9], (ToolbarBinding)bindings[3], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;

        this.progressBar.setTag(null);
        // Registering the header as a contained binding makes it a child of this one; it also
        // takes local id 1 for header change callbacks.
        this.setContainedBinding(this.headerBinding);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.emptyView = (TextView)bindings[1];
        this.emptyView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is cast to LogbookViewModel, so passing an object of another type throws
        // ClassCastException.
        this.setViewModel((LogbookViewModel)variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable LogbookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 reruns the refreshing and empty-view steps, but not the header setup, which is
            // gated only by bit 16.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the refreshing LiveData, 1 the contained header and 2 the workouts list; other
        // ids are ignored.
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
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // A header change sets bit 2, which none of the masks in executeBindings test, so on its
        // own it changes no view here.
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
            // The flags are copied and cleared while holding the lock, so bits set by later
            // callbacks survive until the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // LogbookViewModel
        LogbookViewModel viewModel = this.mViewModel;

        List workouts = null;
        boolean emptyViewVisible = false;
        // Boolean
        Boolean isRefreshing;
        boolean notRefreshing;
        // Mask 0x1d covers bits 1, 4, 8 and 16, so anything other than a header-only change
        // re-reads the refreshing state.
        if ((dirtyFlags & 0x1dL) != 0L) {
            LiveData isRefreshingData;
            if (viewModel != null) {
                isRefreshingData = viewModel.isRefreshing;
            } else {
                isRefreshingData = null;
            }
            updateLiveDataRegistration(0, isRefreshingData);
            if (isRefreshingData != null) {
                isRefreshing = (Boolean)isRefreshingData.getValue();
            } else {
                isRefreshing = null;
            }
            // A null Boolean unboxes to false, which takes the not-refreshing branch and lets the
            // workouts list be examined.
            notRefreshing = !safeUnbox(isRefreshing);
            // the workouts are only observed while not refreshing
            if (notRefreshing) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            isRefreshing = null;
            notRefreshing = false;
        }

        boolean workoutsEmpty;
        // Bit 0x40 is set just above only when not refreshing; while refreshing, this step is
        // skipped and the registration at id 2 is left as it was.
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
            // With a null list, workoutsEmpty stays false; with a list of zero items it becomes
            // true and, when not refreshing, shows the empty text.
            if (workouts != null) {
                workoutsEmpty = workouts.isEmpty();
            } else {
                workoutsEmpty = false;
            }
        } else {
            workoutsEmpty = false;
        }

        if ((dirtyFlags & 0x1dL) != 0L && notRefreshing) {
            emptyViewVisible = workoutsEmpty;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // Mask 0x19 leaves out bit 4, so updating the workouts list alone never resets the
            // progress bar.
            BindingAdapters.setVisible(this.progressBar, isRefreshing);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Runs only on full invalidation (bit 16): the header's subtitle comes from a string
            // resource and its menu is made visible.
            Resources resources = this.getRoot().getResources();
            this.headerBinding.setSubtitle(resources.getString(R.string.log_book_title));
            this.headerBinding.setMenuVisible(Boolean.TRUE);
        }

        if ((dirtyFlags & 0x1dL) != 0L) {
            BindingAdapters.setVisible(this.emptyView, emptyViewVisible);
        }

        // Runs every pass, after this binding's own views, so setter calls made above reach the
        // header views in the same frame.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; only if they are clear does the
            // contained header decide the result.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        // Invalidating the child as well makes the next pass rebind the header's own expressions,
        // not just the values set here.
        this.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe LiveData against the same lifecycle as this
        // binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
