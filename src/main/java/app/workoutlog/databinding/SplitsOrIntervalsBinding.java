/*
 * Abstract binding type for the splits-or-intervals card. It holds the four views the layout
 * exposes and three inputs: two LiveData flags and a machine type. HeaderSplitsOrIntervalsBinding
 * implements the input setters by marking dirty bits and requesting a rebind.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.workout.data.WorkoutMachineType;

public abstract class SplitsOrIntervalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView splitsLabel;

  @NonNull
  public final SplitOrIntervalBaseBinding headerBinding;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RecyclerView splitsList;

  public LiveData<Boolean> mSplitsShown;

  public LiveData<Boolean> mIntervalsShown;

  public WorkoutMachineType mMachineType;

  public SplitsOrIntervalsBinding(Object _bindingComponent, View _root,
      TextView splitsLabel, SplitOrIntervalBaseBinding headerBinding, TextView countLabel,
      RecyclerView splitsList) {
    // Reserves 3 local field ids for watched objects; HeaderSplitsOrIntervalsBinding's
    // onFieldChange handles ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.splitsLabel = splitsLabel;
    this.headerBinding = headerBinding;
    this.countLabel = countLabel;
    this.splitsList = splitsList;
  }

  public abstract void setSplitsShown(@Nullable LiveData<Boolean> splitsShown);

  public abstract void setIntervalsShown(@Nullable LiveData<Boolean> intervalsShown);

  public abstract void setMachineType(@Nullable WorkoutMachineType machineType);

  /**
   * Returns the LiveData itself, not its current value, and may be null.
   */
  public LiveData<Boolean> getSplitsShown() {
    return mSplitsShown;
  }

  public LiveData<Boolean> getIntervalsShown() {
    return mIntervalsShown;
  }
}
