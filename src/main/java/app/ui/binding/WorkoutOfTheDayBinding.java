/*
 * Binds a WodViewModel to a layout with a ScrollView root, a progress bar, an empty-state text and
 * an included WodItemBinding. executeBindings reads two LiveData from the view model, favorite and
 * wodResource, and registers them as local fields 0 and 1 so that their changes return through
 * onFieldChange. It feeds their values into the progress and empty-text visibility and into the
 * wodItem setters. Bits 0x1 and 0x2 mark the two LiveData, 0x8 a new view model and 0x10 a full
 * refresh. LiveData updates need a lifecycle owner, which setLifecycleOwner also hands to wodItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.workout.save.WodViewModel;

import com.ixravik.domain.models.WorkoutOfTheDay;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

public final class WorkoutOfTheDayBinding extends WorkoutOfTheDayListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // View slot 1, the FrameLayout, includes listitem_wod, and that layout's binding fills
        // slot 4 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        WorkoutOfTheDayBinding.sIncludes.setIncludes(1, new String[] { "listitem_wod" }, new int[] { 4 }, new int[] { R.layout.listitem_wod });
    }

    public WorkoutOfTheDayBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, WorkoutOfTheDayBinding.sIncludes, null));
    }

    private WorkoutOfTheDayBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 3 is the empty text, slot 4 the included item binding and slot 2 the progress bar.
        super(bindingComponent, view, (TextView)array[3], (WodItemBinding)array[4], (ProgressBar)array[2]);
        this.mDirtyFlags = -1L;
        ((ScrollView)array[0]).setTag((Object)null);
        ((FrameLayout)array[1]).setTag((Object)null);
        this.emptyText.setTag((Object)null);
        this.setContainedBinding(this.wodItem);
        this.progress.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WodViewModel mViewModel = this.mViewModel;
        WorkoutOfTheDay workoutOfTheDay = null;
        boolean showEmpty = true;
        Boolean favorite;
        boolean success;
        boolean loading;
        boolean notLoading;
        // 0x1B is the union of bits 0x1, 0x2, 0x8 and 0x10. With none of them set, no LiveData is
        // read and every output keeps its false or null default.
        if ((mDirtyFlags & 0x1BL) != 0L) {
            // 0x19 means the favorite changed, a new view model arrived or a full refresh is due.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData favoriteData;
                if (mViewModel != null) {
                    favoriteData = mViewModel.favorite;
                }
                else {
                    favoriteData = null;
                }
                // Registers favoriteData as local field 0 so that its changes set bit 0x1 through
                // onFieldChange; a null argument drops any earlier registration.
                this.updateLiveDataRegistration(0, favoriteData);
                if (favoriteData != null) {
                    favorite = (Boolean)favoriteData.getValue();
                }
                else {
                    favorite = null;
                }
            }
            else {
                favorite = null;
            }
            // 0x1A means the resource changed, a new view model arrived or a full refresh is due.
            final long n = mDirtyFlags & 0x1AL;
            if (n != 0L) {
                LiveData wodResource;
                if (mViewModel != null) {
                    wodResource = mViewModel.wodResource;
                }
                else {
                    wodResource = null;
                }
                // The same registration is made for wodResource as local field 1, which maps to
                // bit 0x2.
                this.updateLiveDataRegistration(1, wodResource);
                Resource resource;
                if (wodResource != null) {
                    resource = (Resource)wodResource.getValue();
                }
                else {
                    resource = null;
                }
                if (resource != null) {
                    workoutOfTheDay = (WorkoutOfTheDay)resource.getData();
                }
                // A null resource is neither Success nor Loading, so it counts as not loading.
                success = resource instanceof Resource.Success;
                loading = resource instanceof Resource.Loading;
                notLoading = !loading;
                if (n != 0L) {
                    // 0x40 marks a resource that is not loading, 0x20 one that is
                    if (notLoading) {
                        mDirtyFlags |= 0x40L;
                    }
                    else {
                        mDirtyFlags |= 0x20L;
                    }
                }
            }
            else {
                loading = false;
                success = false;
                notLoading = false;
            }
        }
        else {
            favorite = null;
            loading = false;
            success = false;
            notLoading = false;
        }
        // the empty text shows only when loading has ended without a workout
        if ((0x40L & mDirtyFlags) == 0L || workoutOfTheDay != null) {
            showEmpty = false;
        }
        // Examples: Loading shows the progress bar and hides the empty text. Success with a
        // workout hides both and selects the item. Success with null data, or a null resource,
        // shows the empty text.
        final long n2 = 0x1AL & mDirtyFlags;
        // The empty text also stays hidden when there is no resource update in this pass or
        // loading is still going on.
        if (n2 == 0L || !notLoading) {
            showEmpty = false;
        }
        if (n2 != 0L) {
            BindingAdapters.setVisible(this.emptyText, showEmpty);
            // success feeds wodItem.setSelected, which drives the card's visibility in
            // WodItemBindingImpl.
            this.wodItem.setSelected(success);
            this.wodItem.setWorkout(workoutOfTheDay);
            BindingAdapters.setVisible(this.progress, loading);
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            this.wodItem.setFavorite(favorite);
        }
        // Runs wodItem's pending work in the same pass, after the setters above.
        ViewDataBinding.executeBindingsOn(this.wodItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.wodItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone selects every branch, since each mask above includes it.
            this.mDirtyFlags = 16L;
        }
        this.wodItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field n maps to bit 1 << n when fieldId is 0; field 2 has no registration in
        // executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.wodItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only id 129 is accepted; it is cast to WodViewModel and passed to setViewModel.
        if (129 == variableId) {
            this.setViewModel((WodViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final WodViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x8 belongs to both LiveData masks, so the next pass re-registers on the new
            // view model's LiveData.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
}
