/*
 * Forwards a tap on a workout row to the adapter's onItemClick, passing the workout held by that
 * row's binding at click time.
 */
package logbook;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
public final class WorkoutClickListener implements View.OnClickListener {

    public final WorkoutLogbookAdapter adapter;
    public final WorkoutLogbookAdapter.WorkoutViewHolder holder;

    public WorkoutClickListener(WorkoutLogbookAdapter adapter, WorkoutLogbookAdapter.WorkoutViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        WorkoutLogbookAdapter adapter = this.adapter;
        WorkoutLogbookAdapter.WorkoutViewHolder holder = this.holder;
        // Both checks throw if adapter or holder was constructed as null, before the callback is
        // reached.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        adapter.onItemClick.invoke(holder.binding.mResults);
    }
}
