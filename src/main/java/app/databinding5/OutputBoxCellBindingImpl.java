/*
 * Binds an icon row that shows a heart-rate-zone image and forwards its two values into an
 * included summary layout. setIconState and setIconAction store the value, set a dirty bit, notify
 * listeners and request a rebind. executeBindings then snapshots and clears the bits, updates only
 * what changed, and runs the included binding's pending work. Bit 0x8 marks a full invalidation
 * and is part of both masks, so after invalidateAll both branches run.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.BindingAdapters;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;

public final class OutputBoxCellBindingImpl extends SingleIconBinding {

  /**
   * Declares one include under root slot 0, placed at array index 2. mapBindings sizes the array
   * to 3, and the icon ImageView sits at index 1.
   */
  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"base_output_box_cell"},
        new int[] {2}, new int[] {R.layout.base_output_box_cell});
  }

  public OutputBoxCellBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private OutputBoxCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (SummaryBinding) bindings[2]);
    this.iconView.setTag(null);
    // Marks this binding as the container of the included one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.includedLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    final WorkoutScreenWeights iconState = this.iconState;
    final WorkoutCell iconAction = this.iconAction;
    HeartRateZone zone = null;
    // Bit 0x2 is iconState, 0x4 is iconAction and 0x8 is invalidateAll. 0xa is 0x2|0x8 and 0xc is
    // 0x4|0x8, so each mask fires on its own setter or on a full invalidation.
    long stateDirty = 0xaL & dirtyFlags;
    long actionDirty = dirtyFlags & 0xcL;
    boolean iconActionAvailable = false;
    // zone stays null if the action is null or its heartRateZone is null, and the icon is then
    // hidden.
    if (actionDirty != 0L) {
      if (iconAction != null) {
        zone = iconAction.heartRateZone;
      }
      if (zone != null) {
        iconActionAvailable = true;
      }
    }

    if (actionDirty != 0L) {
      ImageView view = this.iconView;
      // picks the icon of the heart rate zone
      int zoneCase;
      // A null zone gives -1, which matches no case, so the image resource is left as it was.
      if (zone == null) {
        zoneCase = -1;
      } else {
        // The switch map turns the enum ordinal into a case number from 1 to 5. Any other number
        // falls to default and also leaves the image unchanged.
        zoneCase = BindingAdapters.SwitchMaps.$SwitchMap$com$concept2$domain$models$workout$enums$HeartRateZone[zone.ordinal()];
      }
      switch (zoneCase) {
        case 1:
          view.setImageResource(R.drawable.ic_hr_zone_1);
          break;
        case 2:
          view.setImageResource(R.drawable.ic_hr_zone_2);
          break;
        case 3:
          view.setImageResource(R.drawable.ic_hr_zone_3);
          break;
        case 4:
          view.setImageResource(R.drawable.ic_hr_zone_4);
          break;
        case 5:
          view.setImageResource(R.drawable.ic_hr_zone_5);
          break;
        default:
          break;
      }
      // Runs on every action change, so a null zone hides the icon even though the image keeps its
      // earlier resource.
      BindingAdapters.setVisible(this.iconView, iconActionAvailable);
      // The summary layout receives the whole action, not just its zone.
      this.includedLayout.setSummaryData(iconAction);
    }
    if (stateDirty != 0L) {
      this.includedLayout.setProperty(iconState);
    }

    // Runs the included binding's pending work in this same pass, after its inputs were set above.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending when only the included layout has work left.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops earlier bits. 0x8 alone still selects both branches in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    // Invalidates the included layout too, so it redraws completely as well.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    SummaryBinding includedLayoutBinding = (SummaryBinding) object;
    // fieldId 0 is BR._all
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 records a change in the included layout. Neither 0xa nor 0xc contains it, so it
        // only keeps hasPendingBindings true until the next pass. The true result tells the caller
        // a rebind is needed.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout observes with the same lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because values reach this binding only through the typed
    // setters.
    return false;
  }

  @Override
  public final void setIconState(@Nullable WorkoutScreenWeights IconState) {
    this.iconState = IconState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners with a fixed field id before asking for a rebind.
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public final void setIconAction(@Nullable WorkoutCell IconAction) {
    this.iconAction = IconAction;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

}
