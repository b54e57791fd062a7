/*
 * Binds a view flipper and a linear layout that include one continue_cell layout and three
 * background_output_box_cell layouts, feeding three included icon bindings a WorkoutCell action
 * and a WorkoutScreenWeights state each, and choosing the flipper's shown child from an integer
 * index. Setters store their value, set a dirty bit and request a rebind; executeBindings
 * snapshots and clears the bits, pushes only the changed values into the included bindings, then
 * runs every included binding so their own pending work is flushed. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all fan out to the four included bindings.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

import app.base.SingleWorkoutBaseViewModel;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public final class WorkoutOutputBinding extends OutputBoxBinding {
  /**
   * View slot 0 (the flipper) holds the continue_cell include at binding slot 5; view slot 1 (the
   * linear layout) holds the three box includes at slots 2, 3 and 4, six slots in all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Setter bits are 0x10 timeLimit, 0x20 pace, 0x40 time, 0x80 strokeRate, 0x100 footer, 0x200
   * count and 0x400 distance; 0x800 marks a full invalidation and 0x1 to 0x8 come from
   * onFieldChange.
   */
  public long mDirtyFlags = -1L;

  public final ViewFlipper viewFlipper;

  // The values under the names this class reads; the base declares them with an m prefix.
  private WorkoutCell pace;
  private WorkoutScreenWeights distance;
  private WorkoutCell time;
  private WorkoutScreenWeights strokeRate;
  private WorkoutCell timeLimit;
  private WorkoutScreenWeights footer;
  private Integer count;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"continue_cell"}, new int[] {5}, new int[] {R.layout.continue_cell});
    sIncludes.setIncludes(1, new String[] {"background_output_box_cell","background_output_box_cell","background_output_box_cell"}, new int[] {2, 3, 4}, new int[] {R.layout.background_output_box_cell,R.layout.background_output_box_cell,R.layout.background_output_box_cell});
  }

  public WorkoutOutputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private WorkoutOutputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included bindings are passed in the base constructor's parameter order, not in ascending
    // slot order.
    super(bindingComponent, root
        , (SingleLayoutBinding) bindings[5], (SingleIconBinding) bindings[4], (SingleIconBinding) bindings[2], (SingleIconBinding) bindings[3]);
    // Each non-null include is registered with this binding as its container.
    if (this.footerBinding != null) {
      this.setContainedBinding(footerBinding);
    }
    if (this.unitBinding != null) {
      this.setContainedBinding(unitBinding);
    }
    if (this.valueBinding != null) {
      this.setContainedBinding(valueBinding);
    }
    if (this.headerBinding != null) {
      this.setContainedBinding(headerBinding);
    }
    viewFlipper = (ViewFlipper) bindings[0];
    viewFlipper.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setPace(WorkoutCell newPace) {
    this.pace = newPace;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }
  @Override
  public final void setDistance(WorkoutScreenWeights newDistance) {
    this.distance = newDistance;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }
  @Override
  public final void setTime(WorkoutCell newTime) {
    this.time = newTime;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(104);
    requestRebind();
  }
  @Override
  public final void setStrokeRate(WorkoutScreenWeights newStrokeRate) {
    this.strokeRate = newStrokeRate;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(118);
    requestRebind();
  }
  @Override
  public final void setTimeLimit(WorkoutCell newTimeLimit) {
    this.timeLimit = newTimeLimit;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(119);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkoutCell timeLimit = this.timeLimit;
    WorkoutCell pace = this.pace;
    WorkoutCell time = this.time;
    WorkoutScreenWeights strokeRate = this.strokeRate;
    WorkoutScreenWeights footer = this.footer;
    Integer count = this.count;
    WorkoutScreenWeights distance = this.distance;
    int count_viewFlipperViewAnimatorDisplaycount = 0;

    // safeUnbox turns a null page index into 0, so the flipper then shows its first child.
    if ((dirtyFlags & 0xa00L) != 0) {

        count_viewFlipperViewAnimatorDisplaycount = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x900L) != 0) {
        this.unitBinding.setIconState(footer);
    }
    // Each mask pairs one setter bit with 0x800; after setPace alone the flags are 0x20, so only
    // this test passes and only unitBinding.setIconAction runs.
    if ((dirtyFlags & 0x820L) != 0) {
        this.unitBinding.setIconAction(pace);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        this.valueBinding.setIconState(distance);
    }
    if ((dirtyFlags & 0x840L) != 0) {
        this.valueBinding.setIconAction(time);
    }
    if ((dirtyFlags & 0x880L) != 0) {
        this.headerBinding.setIconState(strokeRate);
    }
    if ((dirtyFlags & 0x810L) != 0) {
        this.headerBinding.setIconAction(timeLimit);
    }
    if ((dirtyFlags & 0xa00L) != 0) {
        this.viewFlipper.setDisplayedChild(count_viewFlipperViewAnimatorDisplaycount);
    }
    // Included bindings are executed on every pass whatever the flags, so changes queued inside
    // them are applied now.
    ViewDataBinding.executeBindingsOn(valueBinding);
    ViewDataBinding.executeBindingsOn(headerBinding);
    ViewDataBinding.executeBindingsOn(unitBinding);
    ViewDataBinding.executeBindingsOn(footerBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts, even when this binding's own bits are clear.
    if (valueBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (unitBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits with 0x800 alone, which every mask in executeBindings contains, so
        // the next pass re-pushes all seven values.
        mDirtyFlags = 0x800L;
    }
    valueBinding.invalidateAll();
    headerBinding.invalidateAll();
    unitBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 each set one of bits 0x1 to 0x8; no mask in executeBindings tests
    // those bits, so they only keep the binding pending until the next pass clears them.
    switch (localFieldId) {
      case 0 :
        return onChangeDistance((SingleIconBinding) object, fieldId);
      case 1 :
        return onChangeFooter((SingleLayoutBinding) object, fieldId);
      case 2 :
        return onChangeTimeLimit((SingleIconBinding) object, fieldId);
      case 3 :
        return onChangeStrokeRate((SingleIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDistance(SingleIconBinding Distance, int fieldId) {
    // Only property id 0 marks the binding dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(SingleLayoutBinding Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeLimit(SingleIconBinding TimeLimit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrokeRate(SingleIconBinding StrokeRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included bindings observe lifecycle-aware values under the
    // same owner.
    valueBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    unitBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns false for every id; values come in only through the typed setters.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public final void setPageIndex(Integer newPageIndex) {
    // The page index is stored as count and drives the flipper under bit 0x200.
    this.count = newPageIndex;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void setTitle(WorkoutScreenWeights newSubtitle) {
    // setTitle writes the footer value, which reaches unitBinding.setIconState under mask 0x900.
    this.footer = newSubtitle;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
}
