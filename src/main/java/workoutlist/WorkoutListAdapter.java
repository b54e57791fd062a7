package workoutlist;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.v_2;

import app.ui.binding.AbstractWorkoutCardBinding;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.ergdata.R;

import jr.l_2;

import kr.j_2;

import evriren.WorkoutClickAdapter;

import workout.support.WorkoutFormatter;

import yq.t_2;

/**
 * Lists workouts as cards. WorkoutDiffCallback decides which rows change when a new list is
 * submitted.
 */
public final class WorkoutListAdapter extends v_2 {
    public final l_2<Workout, t_2> onWorkoutClick;

    public WorkoutListAdapter(WorkoutClickAdapter workoutClickAdapter) {
        super(WorkoutDiffCallback.instance);
        this.onWorkoutClick = workoutClickAdapter;
    }

    /**
     * Binds the workout at position. The subtitle is the workout's name when its name value holds
     * data, otherwise its goal description.
     */
    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int position) {
        WorkoutViewHolder holder = (WorkoutViewHolder) viewHolder;
        Object obj = this.c.f.get(position);
        j_2.e(obj, "currentList[position]");
        Workout workout = (Workout)obj;
        Value<String> nameValue = workout.getNameValue();
        Value.Data data = nameValue instanceof Value.Data ? (Value.Data)nameValue : null;
        String subtitle = data != null ? (String)data.getData() : null;
        if (subtitle == null) {
            subtitle = WorkoutFormatter.describeGoal(workout);
        }
        holder.binding.setWorkout(workout);
        holder.binding.setSubtitle(subtitle);
        // A fresh listener on every bind means a recycled card reports the workout it now shows,
        // not the one it showed before.
        holder.binding.card.setOnClickListener(new WorkoutClickListener(this, workout));
    }

    public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initTrigger = AbstractWorkoutCardBinding.initTrigger;
        DataBinderMapperImpl dataBinderMapper = f_2.a;
        AbstractWorkoutCardBinding binding = (AbstractWorkoutCardBinding)ViewDataBinding.k(inflater, R.layout.workout_stored_list_item, parent, false, null);
        j_2.e(binding, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new WorkoutViewHolder(binding);
    }

    public final class WorkoutViewHolder extends RecyclerView.b0_2 {
        public final AbstractWorkoutCardBinding binding;

        public WorkoutViewHolder(AbstractWorkoutCardBinding abstractWorkoutCardBinding) {
            super(abstractWorkoutCardBinding.e_4);
            this.binding = abstractWorkoutCardBinding;
        }
    }

    public static final class WorkoutDiffCallback extends n_2.d_2 {
        public static final WorkoutDiffCallback instance = new WorkoutDiffCallback();

        /**
         * Rows have the same content when goal, type, goals and displayed name all match. The name
         * fallback must mirror the subtitle rule above, or a subtitle change would not rebind the
         * row.
         */
        @Override
        public final boolean a(Object oldObj, Object newObj) {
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
            return j_2.b(oldWorkout.getWorkoutGoal(), workout.getWorkoutGoal()) && oldWorkout.getWorkoutType() == workout.getWorkoutType() && j_2.b(oldWorkout.getWorkoutGoals(), workout.getWorkoutGoals()) && j_2.b(oldName, newName);
        }

        /**
         * Rows count as the same item when their ids match; their content is then compared by a.
         */
        @Override
        public final boolean b(Object oldObj, Object newObj) {
            Workout oldWorkout = (Workout)oldObj;
            Workout workout = (Workout)newObj;
            return oldWorkout.getId() == workout.getId();
        }
    }
}
