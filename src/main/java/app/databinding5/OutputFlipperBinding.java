/*
 * Drives a ViewFlipper that holds an included header cell and a row of three small output boxes,
 * choosing the visible child from count. Seven setters each store a value, set their own bit from
 * 0x10 to 0x400, notify listeners and request a rebind. executeBindings snapshots and clears the
 * bits, forwards changed states and actions into the three boxes, switches the flipper, and then
 * runs each included binding's pending work. invalidateAll sets 0x800, which every mask contains,
 * so a full pass pushes all seven values.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

import com.ixravik.ergdata.R;

public final class OutputFlipperBinding extends WorkoutOutputBindingBase {

  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;
  /**
   * Root view at array index 0. Its displayed child follows count, and its layout tag is cleared
   * in the constructor.
   */
  public final @NonNull ViewFlipper flipper;

  static {
    // Slot 0 (the flipper) includes the header cell at index 5. Slot 1 (the LinearLayout) includes
    // three box layouts at indices 2 to 4, giving 6 entries in all.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"continue_cell"},
        new int[] {5}, new int[] {R.layout.continue_cell});
    sIncludes.setIncludes(1, new String[] {"background_output_box_cell_small", "background_output_box_cell_small", "background_output_box_cell_small"},
        new int[] {2, 3, 4},
        new int[] {R.layout.background_output_box_cell_small, R.layout.background_output_box_cell_small, R.layout.background_output_box_cell_small});
  }

  public OutputFlipperBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private OutputFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the header at index 5, then the boxes at indices 4, 2 and 3, to the base constructor
    // in that order.
    super(bindingComponent, root,
      (SingleLayoutBinding) bindings[5], (OutputBoxSmallBinding) bindings[4], (OutputBoxSmallBinding) bindings[2], (OutputBoxSmallBinding) bindings[3]);
    // Each included binding gets this as its container, so their rebind requests are routed here.
    setContainedBinding(this.headerView);
    setContainedBinding(this.outputBox1);
    setContainedBinding(this.outputBox2);
    setContainedBinding(this.outputBox3);
    this.flipper = (ViewFlipper) bindings[0];
    this.flipper.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final WorkoutCell thirdAction = mThirdAction;
    final WorkoutCell firstAction = mFirstAction;
    final WorkoutCell secondAction = mSecondAction;
    final WorkoutScreenWeights secondState = mSecondState;
    final WorkoutScreenWeights thirdState = mThirdState;
    final Integer count = mCount;
    final WorkoutScreenWeights firstState = mFirstState;
    int displayedChild = 0;
    // Each mask is one setter bit plus the full-invalidate bit 0x800. For example, 0x810 is
    // thirdAction 0x10 | 0x800, and 0xa00 is count 0x200 | 0x800.
    long thirdActionDirty = 0x810L & dirtyFlags;
    long firstActionDirty = 0x820L & dirtyFlags;
    long secondActionDirty = 0x840L & dirtyFlags;
    long secondStateDirty = dirtyFlags & 0x880L;
    long thirdStateDirty = dirtyFlags & 0x900L;
    long countDirty = dirtyFlags & 0xa00L;
    if (countDirty != 0L) {
      // safeUnbox turns a null count into 0, so the first child is shown when count is null.
      displayedChild = ViewDataBinding.safeUnbox(count);
    }
    long firstStateDirty = dirtyFlags & 0xc00L;

    // Box one takes thirdState as its output value and firstAction as its zone. Box two takes
    // firstState and secondAction, and box three takes secondState and thirdAction.
    if (thirdStateDirty != 0L) {
      this.outputBox1.setOutputValue(thirdState);
    }
    if (firstActionDirty != 0L) {
      this.outputBox1.setZone(firstAction);
    }
    if (firstStateDirty != 0L) {
      this.outputBox2.setOutputValue(firstState);
    }
    if (secondActionDirty != 0L) {
      this.outputBox2.setZone(secondAction);
    }
    if (secondStateDirty != 0L) {
      this.outputBox3.setOutputValue(secondState);
    }
    if (thirdActionDirty != 0L) {
      this.outputBox3.setZone(thirdAction);
    }
    // Example: after setCount(2) only 0x200 is set, so countDirty is 0x200 and the flipper shows
    // child 2, while every box branch is skipped.
    if (countDirty != 0L) {
      this.flipper.setDisplayedChild(displayedChild);
    }

    // The included bindings run after their inputs are set, so the boxes and header render the new
    // values in this same pass.
    ViewDataBinding.executeBindingsOn(outputBox2);
    ViewDataBinding.executeBindingsOn(outputBox3);
    ViewDataBinding.executeBindingsOn(outputBox1);
    ViewDataBinding.executeBindingsOn(headerView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if it or any of its four included bindings has work left.
    if (outputBox2.hasPendingBindings()) {
        return true;
    }
    if (outputBox3.hasPendingBindings()) {
        return true;
    }
    if (outputBox1.hasPendingBindings()) {
        return true;
    }
    if (headerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x800, discarding the child-change bits 0x1 to 0x8, and then
      // invalidates every included binding.
      mDirtyFlags = 0x800L;
    }
    outputBox2.invalidateAll();
    outputBox3.invalidateAll();
    outputBox1.invalidateAll();
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // fieldId 0 is BR._all
    switch (localFieldId) {
      case 0: {
        OutputBoxSmallBinding box = (OutputBoxSmallBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        SingleLayoutBinding header = (SingleLayoutBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
      case 2: {
        OutputBoxSmallBinding box = (OutputBoxSmallBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      case 3: {
        OutputBoxSmallBinding box = (OutputBoxSmallBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner to all four included bindings.
    outputBox2.setLifecycleOwner(lifecycleOwner);
    outputBox3.setLifecycleOwner(lifecycleOwner);
    outputBox1.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id. Values arrive through the seven typed setters.
    return false;
  }

  /**
   * Each setter stores its value, ORs in its own bit (0x20 here), notifies listeners with a fixed
   * property id and requests a rebind, which is routed through any containing binding.
   */
  @Override
  public final void setFirstAction(@Nullable WorkoutCell FirstAction) {
    this.mFirstAction = FirstAction;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public final void setSecondAction(@Nullable WorkoutCell SecondAction) {
    this.mSecondAction = SecondAction;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public final void setThirdAction(@Nullable WorkoutCell ThirdAction) {
    this.mThirdAction = ThirdAction;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }
  @Override
  public final void setSecondState(@Nullable WorkoutScreenWeights SecondState) {
    this.mSecondState = SecondState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public final void setThirdState(@Nullable WorkoutScreenWeights ThirdState) {
    this.mThirdState = ThirdState;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public final void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public final void setFirstState(@Nullable WorkoutScreenWeights FirstState) {
    this.mFirstState = FirstState;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

}
