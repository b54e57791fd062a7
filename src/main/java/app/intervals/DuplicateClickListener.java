package app.intervals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import domain.workout.WorkoutVariableIntervalListModel;

import java.util.ArrayList;
import java.util.List;

import kr.j_2;

import zq.x_2;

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
        RecyclerView.b0_2 holder = this.viewHolder;
        j_2.f(listAdapter, "this$0");
        j_2.f(holder, "this$1");
        // An open swipe is closed before the list changes, while its recorded position still
        // refers to the same row.
        IntervalListAdapter.closeOpenSwipe(listAdapter);
        int adapterPosition = holder.c();
        List<WorkoutVariableIntervalListModel> currentList = listAdapter.c.f;
        j_2.e(currentList, "currentList");
        ArrayList list = x_2.q0(currentList);
        Object intervals = listAdapter.c.f.get(adapterPosition);
        j_2.e(intervals, "currentList[itemPosition]");
        // The copy goes right after its source. Duplicating position 2 puts the copy at 3 and
        // moves every later row down by one.
        list.add(adapterPosition + 1,
                WorkoutVariableIntervalListModel.copy$default((WorkoutVariableIntervalListModel) intervals, null, 3));
        listAdapter.saveIntervals(list);
    }
}
