/*
 * Click listener that inserts a copy of the clicked interval directly after it, then saves the new
 * list through the adapter.
 */
package app.intervals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import domain.workout.WorkoutVariableIntervalListModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DuplicateClickListener implements View.OnClickListener {
    public final IntervalListAdapter adapter;
    public final IntervalListAdapter.IntervalViewHolder viewHolder;

    public DuplicateClickListener(IntervalListAdapter.IntervalViewHolder intervalViewHolder, IntervalListAdapter intervalListAdapter) {
        this.adapter = intervalListAdapter;
        this.viewHolder = intervalViewHolder;
    }

    @Override
    public final void onClick(View view) {
        IntervalListAdapter listAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // Any open swipe row is closed before the list changes.
        IntervalListAdapter.closeOpenSwipe(listAdapter);
        int adapterPosition = holder.getAdapterPosition();
        List<WorkoutVariableIntervalListModel> currentList = listAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // The adapter's current list is read-only, so the edit is made on a mutable copy that then
        // goes to saveIntervals.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) currentList);
        Object intervals = listAdapter.getCurrentList().get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(intervals, "currentList[itemPosition]");
        // The copy made by copy$default is inserted at position + 1. Clicking B in [A, B, C] gives
        // [A, B, B', C].
        list.add(adapterPosition + 1,
                WorkoutVariableIntervalListModel.copy$default((WorkoutVariableIntervalListModel) intervals, null, 3));
        // saveIntervals both launches the view-model update and submits the new list to the
        // adapter.
        listAdapter.saveIntervals(list);
    }
}
