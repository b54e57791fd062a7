/*
 * Forwards two values into an included result-item layout and marks it selected on a full
 * invalidation. setOutputValue and setZone store the value, set bit 0x2 or 0x4, notify listeners
 * and request a rebind. executeBindings snapshots and clears the bits, passes changed values to
 * the item's status and summary, and then runs the item's own bindings. invalidateAll sets 0x8,
 * which all three checks contain.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

import com.ixravik.ergdata.R;

public final class OutputBoxSmallBindingImpl extends OutputBoxSmallBinding {

  /**
   * One include under root slot 0 at array index 1, so the array has 2 entries with the
   * FrameLayout at 0.
   */
  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"base_output_box_cell_small"},
        new int[] {1}, new int[] {R.layout.base_output_box_cell_small});
  }

  public OutputBoxSmallBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private OutputBoxSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ResultItemBinding) bindings[1]);
    // Makes this the item's containing binding, so the item's rebind requests are routed here.
    setContainedBinding(this.content);
    ((FrameLayout) bindings[0]).setTag(null);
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
    final WorkoutScreenWeights outputValue = mOutputValue;
    final WorkoutCell zone = mZone;
    // 0xc is zone 0x4 plus full-invalidate 0x8. The status check below uses 0xa, which is
    // outputValue 0x2 plus 0x8.
    long zoneDirty = 0xcL & dirtyFlags;

    if ((dirtyFlags & 0xaL) != 0) {
        this.content.setStatus(outputValue);
    }
    if (zoneDirty != 0) {
        this.content.setSummary(zone);
    }
    // Only a full invalidation sets 0x8, so setter calls alone never mark the item selected, and
    // nothing here sets it back to false.
    if ((dirtyFlags & 0x8L) != 0) {
        this.content.setSelected(true);
    }

    // Flushes the item after its inputs are set, so it shows them in this pass.
    ViewDataBinding.executeBindingsOn(content);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces earlier bits with 0x8, so the next pass pushes both values and the selected
      // state.
      mDirtyFlags = 0x8L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ResultItemBinding contentBinding = (ResultItemBinding) object;
    // fieldId 0 is BR._all
    if (fieldId == 0) {
      synchronized (this) {
        // The true result requests a rebind. Bit 0x1 is in none of the executeBindings checks, so
        // it only keeps hasPendingBindings true.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id. Values reach this binding only through the typed setters.
    return false;
  }

  @Override
  public final void setOutputValue(@Nullable WorkoutScreenWeights OutputValue) {
    this.mOutputValue = OutputValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }
  @Override
  public final void setZone(@Nullable WorkoutCell Zone) {
    this.mZone = Zone;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

}
