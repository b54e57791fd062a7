/*
 * Binds the main navigation layout, whose root frame layout includes a loading-overlay layout at
 * slot 1 and exposes the navContainerMain view at slot 2. With no variables of its own, it
 * forwards binding passes, pending checks, invalidation and the lifecycle owner to the included
 * overlay binding, and marks itself dirty when that overlay reports a change.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

import app.databinding4.OnboardingBindingBase;

public final class MainNavBinding extends OverlayLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 comes from a change in the overlay, bit 0x2 from invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"dialog_workout_loading_overlay"}, new int[] {1}, new int[] {R.layout.dialog_workout_loading_overlay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navContainerMain, 2);
  }

  public MainNavBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (OnboardingBindingBase) bindings[1]);
    // Only a non-null overlay gets this binding as its containing binding. The other methods call loadingOverlay
    // directly, so it must be non-null by then.
    if (this.loadingOverlay != null) {
      setContainedBinding(this.loadingOverlay);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The overlay is executed on every pass, whatever this binding's flags.
    executeBindingsOn(loadingOverlay);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the overlay alone keeps this binding pending.
    if (loadingOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2 and invalidates the overlay too, so both are rebound on the next pass.
        mDirtyFlags = 2;
    }
    loadingOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingOverlay((OnboardingBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingOverlay(OnboardingBindingBase LoadingOverlay, int fieldId) {
    // Only property id 0 from the overlay marks this binding dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingOverlay.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any variable id and stores nothing.
    return variableSet;
  }

  }
