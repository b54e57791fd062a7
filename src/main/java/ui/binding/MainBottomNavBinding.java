/*
 * Binds the main bottom-navigation layout, which has no variables; its only state is a dirty flag
 * set by invalidateAll and cleared by executeBindings. Three layout ids map to slots 1 to 3 of a
 * four-slot array, with the root constraint layout in slot 0.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class MainBottomNavBinding extends BottomNavBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navContainerMainInner, 1);
    sViewsWithIds.put(R.id.mainBottomNavigationView, 2);
    sViewsWithIds.put(R.id.mainBottomNavigationOnboardingOverlay, 3);
  }

  public MainBottomNavBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MainBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the bottom navigation view handed to the base.
    super(bindingComponent, root
        , (BottomNavigationView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 1 only marks the binding as pending.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  }
