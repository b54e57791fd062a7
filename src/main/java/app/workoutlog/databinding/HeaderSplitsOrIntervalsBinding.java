/*
 * Binds the splits-or-intervals card. It sets the rate column heading from the machine type, sets
 * the expand/collapse label from two LiveData flags, and drives an included header row binding.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits under the lock and updates only the views whose inputs changed. The included
 * binding follows this binding's lifecycle owner, invalidation and pending state.
 */
package app.workoutlog.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.ergdata.R;

public final class HeaderSplitsOrIntervalsBinding extends SplitsOrIntervalsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 14 binding slots. The view in slot 1 hosts the included header layout, whose
    // binding lands in slot 4, so the constructor reads the header from bindings[4].
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        1, new String[] {"header_splits_or_intervals_data"}, new int[] {4}, new int[] {R.layout.header_splits_or_intervals_data});
    // These views are bound only by id, to slots 5 to 13; slot 13 becomes the splits list
    // RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splitsOrIntervalDataNo, 5);
    sViewsWithIds.put(R.id.splitsOrIntervalDataTime, 6);
    sViewsWithIds.put(R.id.splitsOrIntervalDataMeters, 7);
    sViewsWithIds.put(R.id.splitsOrIntervalDataPace, 8);
    sViewsWithIds.put(R.id.splitsOrIntervalDataWatts, 9);
    sViewsWithIds.put(R.id.splitsOrIntervalDataCal, 10);
    sViewsWithIds.put(R.id.splitsOrIntervalDataCalHr, 11);
    sViewsWithIds.put(R.id.splitsOrIntervalDataHr, 12);
    sViewsWithIds.put(R.id.splitsOrIntervalsDataList, 13);
  }

  // bits of the bindings that still have to be evaluated
  public long mDirtyFlags;

  public HeaderSplitsOrIntervalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HeaderSplitsOrIntervalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (SplitOrIntervalBaseBinding) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[13]
        );
    // invalidateAll below replaces these all-set bits with just 0x10. Both masks in
    // executeBindings include that bit, so the first pass fills every bound view.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.splitsLabel.setTag(null);
    // the included header layout reports its changes to this binding
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    this.countLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The bits are copied and reset under the lock, so a setter that runs during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> intervalsShown = mIntervalsShown;
    androidx.lifecycle.LiveData<java.lang.Boolean> splitsShown = mSplitsShown;
    com.ixravik.domain.models.workout.data.WorkoutMachineType machineType = mMachineType;
    boolean intervalsShownGetValue = false;
    java.lang.Boolean intervalsShownGetValueJavaLangBooleanBoolean = null;
    boolean splitsShownGetValue = false;
    java.lang.Boolean splitsShownGetValueJavaLangBooleanBoolean = null;
    java.lang.String rateUnits = null;

    // Mask 0x16 covers intervalsShown (0x2), splitsShown (0x4) and a full invalidate (0x10). A
    // null LiveData or a null value unboxes to false.
    if ((dirtyFlags & 0x16L) != 0) {
        // read intervalsShown.getValue()
        intervalsShownGetValueJavaLangBooleanBoolean = (intervalsShown != null) ? intervalsShown.getValue() : null;
        // read intervalsShown.getValue().booleanValue()
        intervalsShownGetValue = safeUnbox(intervalsShownGetValueJavaLangBooleanBoolean);
        // read splitsShown.getValue()
        splitsShownGetValueJavaLangBooleanBoolean = (splitsShown != null) ? splitsShown.getValue() : null;
        // read splitsShown.getValue().booleanValue()
        splitsShownGetValue = safeUnbox(splitsShownGetValueJavaLangBooleanBoolean);
    }
    // Mask 0x18 covers machineType (0x8) and a full invalidate. Rower, Dynamic, Slides and SkiErg
    // get the stroke-per-distance heading and Bike gets the rpm heading; any other type, null
    // included, falls to the multierg rate heading.
    if ((dirtyFlags & 0x18L) != 0) {
      Context context = this.splitsLabel.getContext();
      // the rate column heading depends on the machine type
      if (machineType == WorkoutMachineType.Rower || machineType == WorkoutMachineType.Dynamic || machineType == WorkoutMachineType.Slides || machineType == WorkoutMachineType.SkiErg) {
        rateUnits = context.getString(R.string.workout_log_detail_split_interval_stroke_per_distance);
      } else if (machineType == WorkoutMachineType.Bike) {
        rateUnits = context.getString(R.string.workout_log_detail_split_interval_rpm);
      } else {
        rateUnits = context.getString(R.string.workout_log_detail_split_interval_multierg_rate);
      }
      this.splitsLabel.setText(rateUnits);
    }
    // Example: with splits and intervals both shown, the label is show-less-intervals; splits only
    // gives show-less-splits; intervals only gives show-more-intervals; neither, or both flags
    // unset, gives show-more-splits.
    if ((dirtyFlags & 0x16L) != 0) {
      Context context = this.countLabel.getContext();
      this.countLabel.setText(splitsShownGetValue && intervalsShownGetValue ? context.getString(R.string.workout_log_details_show_less_intervals)
          : splitsShownGetValue ? context.getString(R.string.workout_log_details_show_less_splits)
          : !splitsShownGetValue && intervalsShownGetValue ? context.getString(R.string.workout_log_details_show_more_intervals)
          : context.getString(R.string.workout_log_details_show_more_splits));
    }
    // Runs the included header's pending bindings after this binding's own views, so both update
    // in the same pass.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces the bits rather than ORing them, then also invalidates the included header so both
    // bindings redraw fully.
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    this.headerBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a watched object was registered under. Returning true marks the
    // change as handled, which makes ViewDataBinding request a rebind; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeSplitsOrIntervalsBinding((SplitOrIntervalBaseBinding) object, fieldId);
      case 1 :
        return onChangeIntervalsShown((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeSplitsShown((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSplitsOrIntervalsBinding(SplitOrIntervalBaseBinding SplitsOrIntervalsBinding, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets a dirty bit; any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntervalsShown(LiveData<Boolean> IntervalsShown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSplitsShown(LiveData<Boolean> SplitsShown, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData flags are observed only while a lifecycle owner is set, so the same owner is passed
    // on to the included header.
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    return false;
  }

  @Override
  public void setSplitsShown(@Nullable LiveData<Boolean> splitsShown) {
    // Registers the LiveData in slot 2, replacing any earlier registration there and matching case
    // 2 of onFieldChange, so later value changes set bit 0x4 again.
    updateLiveDataRegistration(2, splitsShown);
    this.mSplitsShown = splitsShown;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setIntervalsShown(@Nullable LiveData<Boolean> intervalsShown) {
    updateLiveDataRegistration(1, intervalsShown);
    this.mIntervalsShown = intervalsShown;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setMachineType(@Nullable WorkoutMachineType machineType) {
    // The machine type is a plain value that is not observed, so only this setter marks bit 0x8.
    this.mMachineType = machineType;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
}
