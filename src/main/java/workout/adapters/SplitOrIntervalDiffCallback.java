/*
 * DiffUtil item callback for split and interval rows: two SplitOrIntervalEntry items count as the
 * same row when their numbers are equal, any other pair only when the entries are equal, and
 * contents match only on full equality.
 */
package workout.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry;

import kotlin.jvm.internal.Intrinsics;

public final class SplitOrIntervalDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object obj, Object obj2) {
    WorkoutDetailSplitOrIntervalEntry old = (WorkoutDetailSplitOrIntervalEntry) obj;
    WorkoutDetailSplitOrIntervalEntry latest = (WorkoutDetailSplitOrIntervalEntry) obj2;
    // Intrinsics.areEqual is null-safe and otherwise uses equals.
    return Intrinsics.areEqual(old, latest);
  }

  @Override
  public final boolean areItemsTheSame(Object obj, Object obj2) {
    WorkoutDetailSplitOrIntervalEntry old = (WorkoutDetailSplitOrIntervalEntry) obj;
    WorkoutDetailSplitOrIntervalEntry latest = (WorkoutDetailSplitOrIntervalEntry) obj2;

    // Split and interval entries are the same item when their numbers match
    if (old instanceof WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry &&
        latest instanceof WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry) {
      WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry oldItem = (WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry) old;
      WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry newItem = (WorkoutDetailSplitOrIntervalEntry.SplitOrIntervalEntry) latest;
      Object oldNum = oldItem.getNumber();
      Object newNum = newItem.getNumber();
      // For example, two entries both numbered 3 with different values are the same item with
      // changed contents, so DiffUtil reports a change instead of a removal and an insertion.
      return Intrinsics.areEqual(oldNum, newNum);
    }

    return Intrinsics.areEqual(old, latest);
  }
}
