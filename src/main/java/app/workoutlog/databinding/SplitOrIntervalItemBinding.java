/*
 * Binds one split or interval row: each pass copies the entry's eight text values into the row's
 * TextViews, with the meters value followed by the meter unit string. setEntry stores the entry,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings acts when
 * either bit is set. Nothing is observed, so a change inside an entry shows only after setEntry or
 * invalidateAll is called again.
 */
package app.workoutlog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;
import com.ixravik.ergdata.R;

public final class SplitOrIntervalItemBinding extends SplitOrIntervalBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // itemSplitsNo is bound by id to slot 9 of the row's 10 slots; the row has no included
    // layouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemSplitsNo, 9);
  }

  // bits of the bindings that still have to be evaluated
  public long mDirtyFlags;

  public SplitOrIntervalItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SplitOrIntervalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // invalidateAll below replaces this with 0x2, which the 0x3 mask includes, so the first pass
    // fills every field.
    this.mDirtyFlags = -1L;
    this.mboundView1.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.mboundView8.setTag(null);
    this.mboundView9.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under the lock means a setEntry during this pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry entry = mEntry;
    java.lang.String entryGetCalories = null;
    java.lang.String entryGetCaloriesPerHour = null;
    java.lang.String entryGetMeters = null;
    java.lang.String metersWithUnits = null;
    java.lang.String entryGetStrokePerMinute = null;
    java.lang.String entryGetPace = null;
    java.lang.String entryGetTime = null;
    java.lang.String entryGetHeartRate = null;

    java.lang.String entryGetWatts = null;
    java.lang.String unitsMeter = null;

    // With a null entry all eight values stay null, and the meter unit string is still looked up
    // on every pass.
    if ((dirtyFlags & 0x3L) != 0) {
        unitsMeter = getRoot().getContext().getString(R.string.units_meter);

        if (entry != null) {
          entryGetMeters = entry.getMeters();
          entryGetCaloriesPerHour = entry.getCaloriesPerHour();
          entryGetStrokePerMinute = entry.getStrokePerMinute();
          entryGetPace = entry.getPace();
          entryGetTime = entry.getTime();
          entryGetHeartRate = entry.getHeartRate();
          entryGetWatts = entry.getWatts();
          entryGetCalories = entry.getCalories();
        }
        // Example: a meters value of "2000" is shown as "2000", a space, then the units_meter
        // string.
        metersWithUnits = entryGetMeters + " " + unitsMeter;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, entryGetCalories);
      TextViewBindingAdapter.setText(this.mboundView3, entryGetCaloriesPerHour);
      TextViewBindingAdapter.setText(this.mboundView4, entryGetHeartRate);
      TextViewBindingAdapter.setText(this.mboundView5, metersWithUnits);
      TextViewBindingAdapter.setText(this.mboundView6, entryGetPace);
      TextViewBindingAdapter.setText(this.mboundView7, entryGetStrokePerMinute);
      TextViewBindingAdapter.setText(this.mboundView8, entryGetTime);
      TextViewBindingAdapter.setText(this.mboundView9, entryGetWatts);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable is registered here, so no field change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    // Always false, so setEntry is the only way to give this row data.
    return false;
  }

  @Override
  public void setEntry(@Nullable WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry entry) {
    // Stores the reference as passed; the views change only on the next executeBindings.
    this.mEntry = entry;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
}
