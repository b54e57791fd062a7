/*
 * Click listener for one workout card: it captures the adapter and that row's workout when bound
 * and, on click, hands that workout to the adapter's onWorkoutClick callback, ignoring the clicked
 * view.
 */
package workoutlist;

import android.view.View;

import com.ixravik.domain.models.workout.Workout;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        WorkoutListAdapter workoutListAdapter = this.adapter;
        Workout workout = this.workout;
        // Both captured values are checked first; a null throws instead of reaching the callback.
        Intrinsics.checkNotNullParameter(workoutListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(workout, "$workout");
        workoutListAdapter.onWorkoutClick.invoke(workout);
    }

    public WorkoutClickListener(WorkoutListAdapter workoutListAdapter, Workout workout) {
        this.adapter = workoutListAdapter;
        this.workout = workout;
    }

    public final WorkoutListAdapter adapter;
    public final Workout workout;
}
