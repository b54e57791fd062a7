/*
 * Shows or hides the included loading overlay from the root view model's finish-flow state, and
 * passes a label and the menu state into the included menu drawer binding. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags under the lock, re-reads only the inputs whose bits are set, and runs both included
 * bindings. The bits are 0x1 for a menu drawer change, 0x2 for a flow-state change, 0x4 for menu
 * state, 0x8 for the view model and 0x10 for full invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding2.BindingAdapters;
import app.databinding4.LoadingOverlayBindingBase;
import app.workout.pacer.AldeRexRootViewModel;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.google.android.material.navigation.NavigationView;
import app.config.ConfigHost;

import me.relex.circleindicator.CircleIndicator;

public final class MainDrawerBindingImpl extends MainDrawerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 drawer layout; 1 root constraint layout holding the overlay include at slot
    // 3; 2 navigation view holding the menu drawer include at slot 4; 5 view pager; 6 circle
    // indicator.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"layout_loading_overlay"}, new int[] {3}, new int[] {R.layout.layout_loading_overlay});
    sIncludes.setIncludes(2, new String[] {"layout_menu_drawer"}, new int[] {4}, new int[] {R.layout.layout_menu_drawer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aldeRexViewPager, 5);
    sViewsWithIds.put(R.id.aldeRexCircleIndicator, 6);
  }

  public long mDirtyFlags = -1L;

  public final LoadingOverlayBindingBase loadingOverlayBinding;

  public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ButtonBarBinding) bindings[4]
        , (CircleIndicator) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[2]
        , (ViewPager) bindings[5]
        );
    this.loadingOverlayBinding = (LoadingOverlayBindingBase) bindings[3];
    // included bindings report their changes to this binding
    if (this.loadingOverlayBinding != null) {
      this.setContainedBinding(loadingOverlayBinding);
    }
    ViewDataBinding menuDrawer = this.menuDrawerBinding;
    if (menuDrawer != null) {
      setContainedBinding(menuDrawer);
    }
    this.rootLayout.setTag(null);
    this.drawerLayout.setTag(null);
    this.navigationView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // Invalidating the includes as well makes one full rebind here redraw the overlay and the menu
    // drawer too.
    loadingOverlayBinding.invalidateAll();
    menuDrawerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, because executeBindings runs
    // both of them.
    if (loadingOverlayBinding.hasPendingBindings()) {
      return true;
    }
    if (menuDrawerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMenuDrawerBinding((ButtonBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading((LiveData<Resource>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMenuDrawerBinding(ButtonBarBinding MenuDrawerBinding, int fieldId) {
    // Only field id 0 counts; any other id returns false, so no rebind is requested for it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading(LiveData<Resource> ViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner to both includes, so their LiveData observations follow the same lifecycle
    // as this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    loadingOverlayBinding.setLifecycleOwner(lifecycleOwner);
    menuDrawerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 129 and 81 are the same ids the matching setters pass to notifyPropertyChanged; any other id
    // returns false and is left unhandled.
    if (129 == variableId) {
      setViewModel((AldeRexRootViewModel) variable);
    } else if (81 == variableId) {
      setMenuState((ConfigHost) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(AldeRexRootViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public void setMenuState(ConfigHost MenuState) {
    this.mMenuState = MenuState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConfigHost menuState = mMenuState;
    AldeRexRootViewModel viewModel = mViewModel;

    boolean androidLifecycleLiveDataSafeUnboxViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading = false;

    // 0x1a is bits 0x2, 0x8 and 0x10: a new flow-state value, a new view model or a full
    // invalidation. For example, setViewModel alone gives flags 0x8, which passes this check but
    // fails the 0x14 menu check below.
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData viewModelFinishFlowStatePublic = null;
      if (viewModel != null) {
        viewModelFinishFlowStatePublic = viewModel.getFinishFlowStatePublic();
      }

      // Moves the slot-1 observation onto the current LiveData; with a null view model, null is
      // passed and any earlier observation is dropped.
      updateLiveDataRegistration(1, viewModelFinishFlowStatePublic);

      // True only while the current value is a Resource.Loading; a null LiveData or a null value
      // gives false, which hides the overlay.
      androidLifecycleLiveDataSafeUnboxViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading = (viewModelFinishFlowStatePublic != null ? (Resource) viewModelFinishFlowStatePublic.getValue() : null) instanceof Resource.Loading;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setVisible(this.loadingOverlayBinding.getRoot(), androidLifecycleLiveDataSafeUnboxViewModelFinishFlowStatePublicFinishFlowStatePublicInternalPrivateResourceFinishFlowStateLoading);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on full invalidation, because bit 0x10 is set by invalidateAll alone.
      this.menuDrawerBinding.setLabel(getRoot().getResources().getString(R.string.workout_cancellation_menu_create_new_workout_button));
    }
    // 0x14 is the menu-state bit or a full invalidation; setMenuState alone gives 0x4 and updates
    // only the menu drawer.
    if ((dirtyFlags & 0x14L) != 0) {
      this.menuDrawerBinding.setViewModel(menuState);
    }
    // The includes run after their variables are set above, so they draw the new values in this
    // same pass.
    ViewDataBinding.executeBindingsOn(this.loadingOverlayBinding);
    ViewDataBinding.executeBindingsOn(this.menuDrawerBinding);
  }
}
