/*
 * Shows or hides a RecyclerView based on two Boolean LiveData on a SolriToConnectivityViewModel:
 * the list is visible only when isLoading is not true and hasDevices is true. A change to either
 * LiveData, a new view model or invalidateAll sets bits in mDirtyFlags. executeBindings copies and
 * clears those bits, reads and re-registers the LiveData, and applies the result through
 * BindingAdapters.setVisible.
 */
package app.connect;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.gardalio.SolriToConnectivityViewModel;

import com.ixravik.ergdata.R;

public final class DeviceListBinding extends RecyclerViewBindingBase {
  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots, 0 the ConstraintLayout root and 1 the RecyclerView; there are no includes and no
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    this.recyclerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside the 0xf mask, so the next pass works out visibility again.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is not checked: any variable is cast to SolriToConnectivityViewModel and stored,
    // and true is returned.
    setViewModel((SolriToConnectivityViewModel) (Object) variable);
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is hasDevices and slot 1 isLoading, as registered in executeBindings; a change sets
    // 0x1 or 0x2 when fieldId is 0.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowListLiveData((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEmptyStateLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowListLiveData(LiveData<Boolean> ViewModelShowListLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyStateLiveData(LiveData<Boolean> ViewModelEmptyStateLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    SolriToConnectivityViewModel viewModel = this.viewModel;
    // 0xf covers both LiveData bits, the view-model bit and the invalidate-all bit; any one of
    // them means visibility must be worked out again.
    long viewModelFlags = dirtyFlags & 0xfL;
    boolean recyclerViewVisible = false;
    boolean viewModelNotEmpty;

    if (viewModelFlags != 0L) {
        LiveData<Boolean> viewModelEmptyStateLiveData;
        if (viewModel != null) {
            // read viewModel.emptyStateLiveData
            viewModelEmptyStateLiveData = viewModel.isLoading;
        } else {
            viewModelEmptyStateLiveData = null;
        }
        // The isLoading LiveData is registered under slot 1 before its value is read, so later
        // changes arrive as onFieldChange with slot 1.
        updateLiveDataRegistration(1, viewModelEmptyStateLiveData);
        // safeUnbox turns a null LiveData or a null value into false, so a missing loading state
        // counts as not loading. Example: isLoading true gives false here and sets 0x10; false or
        // null gives true and sets 0x20.
        viewModelNotEmpty = !ViewDataBinding.safeUnbox(
                viewModelEmptyStateLiveData != null ? viewModelEmptyStateLiveData.getValue() : null);
        if (viewModelFlags != 0L) {
            if (viewModelNotEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
    } else {
        viewModelNotEmpty = false;
    }
    boolean viewModelShowListLiveDataGetValue;
    // the list flag is only read when the list is not empty
    if ((dirtyFlags & 0x20L) != 0L) {
        LiveData<Boolean> viewModelShowListLiveData;
        if (viewModel != null) {
            // read viewModel.showListLiveData
            viewModelShowListLiveData = viewModel.hasDevices;
        } else {
            viewModelShowListLiveData = null;
        }
        // hasDevices is registered under slot 0 only on this branch; while loading, its
        // registration is left as it was.
        updateLiveDataRegistration(0, viewModelShowListLiveData);
        viewModelShowListLiveDataGetValue = ViewDataBinding.safeUnbox(
                viewModelShowListLiveData != null ? viewModelShowListLiveData.getValue() : null);
    } else {
        viewModelShowListLiveDataGetValue = false;
    }
    long bindingFlags = dirtyFlags & 0xfL;
    if (bindingFlags != 0L && viewModelNotEmpty) {
        // Worked cases: isLoading false and hasDevices true makes the list visible; isLoading true
        // keeps it hidden whatever hasDevices holds; with no view model both reads are null, so
        // the list is hidden.
        recyclerViewVisible = viewModelShowListLiveDataGetValue;
    }
    if (bindingFlags != 0L) {
        BindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
    }
  }

  @Override
  public final void setViewModel(SolriToConnectivityViewModel ViewModel) {
    // The reference is stored before 0x4 is set, so the pass that requestRebind schedules sees the
    // new model.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showListLiveData
      flag 1 (0x2L): viewModel.emptyStateLiveData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.emptyStateLiveData is true
      flag 5 (0x20L): viewModel.emptyStateLiveData is false
    flag mapping end*/
}
