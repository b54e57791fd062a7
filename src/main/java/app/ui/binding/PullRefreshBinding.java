/*
 * Binds a pull-to-refresh list screen. The title text is made visible when the view model's items
 * list is empty, and the list view is made visible otherwise. The items LiveData is observed as
 * local field 0. A change to it, a new view model or invalidateAll each sets a bit in mDirtyFlags,
 * and executeBindings clears the bits and recomputes both visibilities together. There are no
 * included layouts, so the pending-binding check looks at this binding alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.BindingAdapters;
import app.favorites.PullRefreshViewModel;

import com.ixravik.ergdata.R;

import java.util.List;

public final class PullRefreshBinding extends DashboardBinding {
  public static final SparseIntArray viewIds;

  static {
    // The SwipeRefreshLayout has only an id and is mapped to slot 3. The title and list in slots 1
    // and 2 are found through their binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.workoutPullToRefresh, 3);
  }

  public PullRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private PullRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  // Marks the binding dirty when viewModel.items (local field 0) reports a change of all properties.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    LiveData viewModelItems = (LiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  // Sets the bound view model variable.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    setViewModel((PullRefreshViewModel) (Object) variable);
    return true;
  }

  @Override
  public final void setViewModel(PullRefreshViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PullRefreshViewModel ViewModel = this.viewModel;
    // 0x7 covers items 0x1, viewModel 0x2 and full rebind 0x4, so any dirty bit recomputes both
    // visibilities.
    long itemsChanged = dirtyFlags & 0x7L;
    boolean itemsListEmpty = false;
    boolean itemsListNotEmpty;

    if (itemsChanged != 0) {
      List ViewModelItemsGetValue = null;
      LiveData ViewModelItems;
      if (ViewModel != null) {
        ViewModelItems = ViewModel.items;
      } else {
        ViewModelItems = null;
      }
      // Points the local-field-0 observer at the current view model's items, so the list of a new
      // view model is watched from now on.
      updateLiveDataRegistration(0, ViewModelItems);
      if (ViewModelItems != null) {
        ViewModelItemsGetValue = (List) ViewModelItems.getValue();
      }
      // A missing view model, LiveData or list leaves itemsListEmpty false. For example, a list of
      // three entries gives false, so setVisible gets false for the title and true for the list;
      // an empty list gives the reverse.
      if (ViewModelItemsGetValue != null) {
        itemsListEmpty = ViewModelItemsGetValue.isEmpty();
      }
      itemsListNotEmpty = !itemsListEmpty;
    } else {
      itemsListNotEmpty = false;
    }

    if (itemsChanged != 0) {
      BindingAdapters.setVisible(this.titleView, itemsListEmpty);
      BindingAdapters.setVisible(this.recyclerView, itemsListNotEmpty);
    }
  }

  // dirty flags: 0x1 viewModel.items, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
