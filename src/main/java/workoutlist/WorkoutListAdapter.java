/*
 * RecyclerView list adapter that shows stored workouts as data-bound cards. onCreateViewHolder
 * inflates the workout_stored_list_item layout into a WorkoutViewHolder, and onBindViewHolder
 * fills it with the workout and a subtitle: the workout's name when its name value is Data,
 * otherwise a description of its goal. Each bind attaches a new WorkoutClickListener that forwards
 * the card's workout to the callback given at construction. WorkoutDiffCallback lets ListAdapter
 * match rows by id and redraw only those whose shown content changed, using the same name
 * fallback.
 */
package workoutlist;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.AbstractWorkoutCardBinding;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.ergdata.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import evriren.WorkoutClickAdapter;

import workout.support.WorkoutFormatter;

import kotlin.Unit;

public final class WorkoutListAdapter extends ListAdapter<Workout, RecyclerView.ViewHolder> {
    public final Function1<Workout, Unit> onWorkoutClick;

    public WorkoutListAdapter(WorkoutClickAdapter workoutClickAdapter) {
        // The single shared diff callback decides how list updates are dispatched.
        super(WorkoutDiffCallback.instance);
        this.onWorkoutClick = workoutClickAdapter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutViewHolder holder = (WorkoutViewHolder) viewHolder;
        // The position comes from RecyclerView and indexes the list last submitted to the adapter.
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        Workout workout = (Workout)obj;
        Value<String> nameValue = workout.getNameValue();
        // A Value that is not Data, or Data holding null, leaves the subtitle null and falls back
        // to the goal description.
        Value.Data data = nameValue instanceof Value.Data ? (Value.Data)nameValue : null;
        String subtitle = data != null ? (String)data.getData() : null;
        if (subtitle == null) {
            subtitle = WorkoutFormatter.describeGoal(workout);
        }
        holder.binding.setWorkout(workout);
        holder.binding.setSubtitle(subtitle);
        // A new listener on every bind makes a recycled holder report the workout it shows now,
        // not one it showed earlier.
        holder.binding.card.setOnClickListener(new WorkoutClickListener(this, workout));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        AbstractWorkoutCardBinding binding = (AbstractWorkoutCardBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.workout_stored_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new WorkoutViewHolder(binding);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public final AbstractWorkoutCardBinding binding;

        public WorkoutViewHolder(AbstractWorkoutCardBinding abstractWorkoutCardBinding) {
            super(abstractWorkoutCardBinding.getRoot());
            this.binding = abstractWorkoutCardBinding;
        }
    }

    public static final class WorkoutDiffCallback extends DiffUtil.ItemCallback<Workout> {
        public static final WorkoutDiffCallback instance = new WorkoutDiffCallback();

        @Override
        public final boolean areContentsTheSame(Workout oldObj, Workout newObj) {
            Workout oldWorkout = (Workout)oldObj;
            Workout workout = (Workout)newObj;
            Value<String> nameValue = oldWorkout.getNameValue();
            Value.Data<String> oldData = nameValue instanceof Value.Data ? (Value.Data)nameValue : null;
            String oldName = oldData != null ? (String)oldData.getData() : null;
            if (oldName == null) {
                oldName = WorkoutFormatter.describeGoal(oldWorkout);
            }
            Value<String> newNameValue = workout.getNameValue();
            Value.Data<String> newData = newNameValue instanceof Value.Data ? (Value.Data)newNameValue : null;
            String newName = newData != null ? (String)newData.getData() : null;
            if (newName == null) {
                newName = WorkoutFormatter.describeGoal(workout);
            }
            // Rows redraw unless goal, type, goal list and shown name all match; comparing names
            // after the fallback means a rename, or a switch between name and goal text, counts as
            // a change.
            return Intrinsics.areEqual(oldWorkout.getWorkoutGoal(), workout.getWorkoutGoal()) && oldWorkout.getWorkoutType() == workout.getWorkoutType() && Intrinsics.areEqual(oldWorkout.getWorkoutGoals(), workout.getWorkoutGoals()) && Intrinsics.areEqual(oldName, newName);
        }

        /**
         * Rows count as the same item when their ids match; their content is then compared by areContentsTheSame.
         */
        @Override
        public final boolean areItemsTheSame(Workout oldObj, Workout newObj) {
            Workout oldWorkout = (Workout)oldObj;
            Workout workout = (Workout)newObj;
            return oldWorkout.getId() == workout.getId();
        }
    }
}
