/*
 * Click listener that opens the clicked interval for editing by posting its state to the view
 * model. It reads the goal at the row's position from the view model's goal items. It then maps
 * the goal's subtype to a workout type together with either its calorie or distance target or its
 * interval time. The result is published as a WorkoutIntervalState wrapped in Resource.Success on
 * intervalStateResult.
 */
package app.intervals;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.workout.WorkoutVariableIntervalSummaryViewModel;

public final class IntervalEditClickListener implements View.OnClickListener {
    public final IntervalListAdapter adapter;
    public final IntervalListAdapter.IntervalViewHolder viewHolder;

    public IntervalEditClickListener(IntervalListAdapter.IntervalViewHolder intervalViewHolder, IntervalListAdapter intervalListAdapter) {
        this.adapter = intervalListAdapter;
        this.viewHolder = intervalViewHolder;
    }

    @Override
    public final void onClick(View view) {
        IntervalListAdapter listAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        WorkoutVariableIntervalSummaryViewModel viewModel = listAdapter.viewModel;
        int adapterPosition = holder.getAdapterPosition();
        MutableLiveData intervalStateResult = viewModel.intervalStateResult;
        // goalItems is indexed by the adapter position, so it must be ordered the same way as the
        // adapter's rows.
        WorkoutGoal goal = viewModel.goalItems.get(adapterPosition).workoutGoal;
        WorkoutType workoutType;
        Integer calDistTarget;
        WorkoutTime intervalTime;
        // Calorie and distance goals fill the numeric target and leave the time null. A time goal
        // fills only the time. Any other goal becomes Unknown with both left null.
        if (goal instanceof WorkoutGoal.IntervalCalorie) {
            calDistTarget = ((WorkoutGoal.IntervalCalorie) goal).getCalories();
            workoutType = WorkoutType.IntervalCalorie;
            intervalTime = null;
        } else if (!(goal instanceof WorkoutGoal.IntervalDistance)) {
            if (goal instanceof WorkoutGoal.IntervalTime) {
                intervalTime = ((WorkoutGoal.IntervalTime) goal).getTotalTime();
                workoutType = WorkoutType.IntervalTime;
                calDistTarget = null;
            } else {
                workoutType = WorkoutType.Unknown;
                calDistTarget = null;
                intervalTime = null;
            }
        } else {
            calDistTarget = ((WorkoutGoal.IntervalDistance) goal).getDistance();
            workoutType = WorkoutType.IntervalDistance;
            intervalTime = null;
        }
        // Interval numbers are 1-based, so the row at position 0 is sent as interval 1.
        adapterPosition++;
        WorkoutTime restTime = goal.getRestTime();
        WorkoutOptions options = goal.getOptions();
        Integer intervalNumber = adapterPosition;
        // The first constructor argument is null. Rest time and options are taken from the goal
        // whatever its subtype.
        WorkoutIntervalState state = new WorkoutIntervalState(null, workoutType, restTime, calDistTarget, intervalTime,
                options, intervalNumber);
        // setValue must run on the main thread, which is where this click handler is called.
        intervalStateResult.setValue(new Resource.Success<>(state));
    }
}
