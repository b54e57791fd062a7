/*
 * Drives an app connections layout built on a ConstraintLayout with a vertical guideline from an
 * AppConnectionsViewModel. Its connectingStateView and googleFitConnected LiveData feed the
 * connection row's loading and connected flags, while resource strings and an icon are written
 * only on a full refresh. Setters and callbacks record work as bits in mDirtyFlags.
 * executeBindings turns those bits into view updates and then runs the two child bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import androidx.core.content.ContextCompat;
import app.databinding4.ToolbarBinding;

import settings.connections.AppConnectionsViewModel;

public final class AppConnectionsGuidelineBindingImpl extends AppConnectionsBinding {
  /**
   * Five slots: the views in slots 0 and 1 contain the toolbar and connection row includes, whose
   * bindings land in slots 2 and 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  /**
   * Slot 4 is filled by looking up the guideline's view id; this binding never reads that slot
   * afterwards.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] {"toolbar_header_widget"}, new int[] {2}, new int[] {R.layout.toolbar_header_widget});
    sIncludes.setIncludes(1, new String[] {"layout_app_connection"}, new int[] {3}, new int[] {R.layout.layout_app_connection});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appConnectionsVerticalGuideline, 4);
  }

  /**
   * Shared between setters, callbacks and executeBindings, so every access is inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public AppConnectionsGuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AppConnectionsGuidelineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root
      , (AppConnectionBinding) bindings[3]
      , (ToolbarBinding) bindings[2]
      );
    // Marks each child as contained so that its rebind requests go through this binding.
    if (this.appConnectionLayout != null) {
      this.setContainedBinding(appConnectionLayout);
    }
    if (this.toolbarHeaderLayout != null) {
      this.setContainedBinding(toolbarHeaderLayout);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Queues the first complete bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // After this only bit 0x20 is set, and every mask in executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    toolbarHeaderLayout.invalidateAll();
    appConnectionLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarHeaderLayout.hasPendingBindings()) {
      return true;
    }
    if (appConnectionLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Starts as true and is cleared only when the id is not 129. The return value reports whether
    // the variable was taken.
    boolean variableSet = true;
    if (129 == variableId) {
      setModel((AppConnectionsViewModel) (Object) viewModel);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(AppConnectionsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: a fresh model gives dirtyFlags 0x10, which hits masks 0x31 and 0x32 so both
      // LiveData are re-read, but misses 0x20 so the static texts are not reset.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarHeaderLayout.setLifecycleOwner(lifecycleOwner);
    this.appConnectionLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field id: 0 and 1 are the LiveData and 2 and 3 the child bindings. A
    // true return makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelConnectingStateView((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelGoogleFitConnected((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeAppConnectionLayout((AppConnectionBinding) object, fieldId);
      case 3 :
        return onChangeToolbarHeaderLayout((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelConnectingStateView(LiveData<Boolean> ModelConnectingStateView, int fieldId) {
    // Only a whole-object change, fieldId 0, marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeModelGoogleFitConnected(LiveData<Boolean> ModelGoogleFitConnected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeAppConnectionLayout(AppConnectionBinding AppConnectionLayout, int fieldId) {
    // Bits 0x4 and 0x8 appear in no mask of executeBindings, so they only affect
    // hasPendingBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeToolbarHeaderLayout(ToolbarBinding ToolbarHeaderLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copied and cleared under one lock, so bits set during the pass are kept for the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean modelConnectingStateViewGetValue = null;
    LiveData<Boolean> modelConnectingStateView = null;
    Boolean modelGoogleFitConnectedGetValue = null;
    LiveData<Boolean> modelGoogleFitConnected = null;
    AppConnectionsViewModel model = mModel;

    // Mask 0x31 joins the connectingStateView bit 0x1 with the model bit 0x10 and the full-refresh
    // bit 0x20.
    if ((dirtyFlags & 0x31L) != 0) {

            if (model != null) {
                // read model.connectingStateView
                modelConnectingStateView = model.connectingStateView;
            }
        // Moves the local field 0 observation to the current LiveData, or to none when the model
        // is null.
        updateLiveDataRegistration(0, modelConnectingStateView);

        if (modelConnectingStateView != null) {
            modelConnectingStateViewGetValue = (Boolean) modelConnectingStateView.getValue();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

            if (model != null) {
                // read model.googleFitConnected
                modelGoogleFitConnected = model.googleFitConnected;
            }
        updateLiveDataRegistration(1, modelGoogleFitConnected);

        if (modelGoogleFitConnected != null) {
            modelGoogleFitConnectedGetValue = (Boolean) modelGoogleFitConnected.getValue();
        }
    }
    // None of these values comes from the model, so they are set only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {
        this.appConnectionLayout.setDetail(getRoot().getResources().getString(R.string.app_connection_google_fit_description));
        this.appConnectionLayout.setIcon(ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_google_fit));
        this.appConnectionLayout.setTitle(getRoot().getResources().getString(R.string.app_connection_google_fit_header));
        this.toolbarHeaderLayout.setTitle(getRoot().getResources().getString(R.string.app_connections_header));
    }
    // A null Boolean is passed when the model, the LiveData or its value is absent.
    if ((dirtyFlags & 0x32L) != 0) {
        this.appConnectionLayout.setConnected(modelGoogleFitConnectedGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.appConnectionLayout.setLoading(modelConnectingStateViewGetValue);
    }
    // Executes the children after their inputs are set.
    ViewDataBinding.executeBindingsOn(toolbarHeaderLayout);
    ViewDataBinding.executeBindingsOn(appConnectionLayout);
  }
  /* flag mapping
      flag 0 (0x1L): model.connectingStateView
      flag 1 (0x2L): model.googleFitConnected
      flag 2 (0x4L): appConnectionLayout
      flag 3 (0x8L): toolbarHeaderLayout
      flag 4 (0x10L): model
      flag 5 (0x20L): null
    flag mapping end*/
}
