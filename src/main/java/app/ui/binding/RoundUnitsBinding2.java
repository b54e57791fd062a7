/*
 * Binds a layout whose root wraps a single included round-units edit text and that declares no
 * variables. On a full rebind it clears the included binding's helper text. It forwards
 * invalidation, the lifecycle owner and pending-binding checks to that included binding, which
 * reports back as local field 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.ixravik.ergdata.R;

public final class RoundUnitsBinding2 extends RoundUnitsBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: the root ConstraintLayout in slot 0 includes the edit-text layout in slot 1. No
    // views are mapped by id alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_edit_text_round_units_redesign"}, new int[] {1}, new int[] {com.ixravik.ergdata.R.layout.layout_edit_text_round_units_redesign});
  }

  public RoundUnitsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private RoundUnitsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RoundEditTextBaseBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included layout reports to this binding as its container
    ViewDataBinding editTextBinding = this.roundUnitsEditText;
    if (editTextBinding != null) {
      setContainedBinding(editTextBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 0x4, which the 0x6 mask in executeBindings matches.
      mDirtyFlags = 0x4L;
    }
    roundUnitsEditText.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (roundUnitsEditText.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks the binding dirty when the included layout (local field 0) reports a change of all properties.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    RoundEditTextBaseBinding RoundUnitsEditText = (RoundEditTextBaseBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    roundUnitsEditText.setLifecycleOwner(lifecycleOwner);
  }

  // This layout has no variables.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so callers learn that no variable was taken.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A report from the included layout alone sets 0x1, which misses this mask. In that case the
    // helper text is left as is and only the included binding's own pending bindings run.
    if ((dirtyFlags & 0x6L) != 0) {
      this.roundUnitsEditText.setHelperText(null);
    }
    ViewDataBinding.executeBindingsOn(roundUnitsEditText);
  }

  // dirty flags: 0x1 roundUnitsEditText, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
