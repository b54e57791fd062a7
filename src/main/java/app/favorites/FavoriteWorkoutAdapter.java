package app.favorites;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.v_2;

import app.ui.binding.AbstractWorkoutCardBinding;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.FavoriteWorkout;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.ergdata.R;

import workout.support.WorkoutFormatter;

import jr.l_2;

import kr.j_2;

import yq.t_2;

/**
 * List adapter for favorite workouts. Rows are matched by local id; their contents are compared by
 * goal, type, goal list and shown label.
 */
public final class FavoriteWorkoutAdapter extends v_2 {
    public final l_2<FavoriteWorkout, t_2> onWorkoutClick;

    public static final class FavoriteWorkoutDiffCallback extends n_2.d_2<FavoriteWorkout> {
        public static final FavoriteWorkoutDiffCallback INSTANCE;

        static {
            FavoriteWorkoutDiffCallback favoriteWorkoutDiffCallback = new FavoriteWorkoutDiffCallback();
            INSTANCE = favoriteWorkoutDiffCallback;
        }

        @Override
        public final boolean a(FavoriteWorkout favoriteWorkout, FavoriteWorkout favoriteWorkout2) {
            String newLabel;
            Workout workout = favoriteWorkout.getWorkout();
            Workout workout2 = favoriteWorkout2.getWorkout();
            Value.Data data = null;
            Value.Data oldData = workout.getNameValue() instanceof Value.Data ? (Value.Data) workout.getNameValue() : null;
            String oldName = oldData == null ? null : (String) oldData.getData();
            if (oldName == null) {
                oldName = WorkoutFormatter.describeGoal(workout);
            }
            if (workout2.getNameValue() instanceof Value.Data) {
                data = (Value.Data) workout2.getNameValue();
            }
            String newName = data == null ? null : (String) data.getData();
            if (newName != null) {
                newLabel = newName;
            } else {
                newLabel = WorkoutFormatter.describeGoal(workout2);
            }
            return j_2.b(workout.getWorkoutGoal(), workout2.getWorkoutGoal()) && workout.getWorkoutType() == workout2.getWorkoutType() && j_2.b(workout.getWorkoutGoals(), workout2.getWorkoutGoals()) && j_2.b(oldName, newLabel);
        }

        @Override
        public final boolean b(FavoriteWorkout favoriteWorkout, FavoriteWorkout favoriteWorkout2) {
            return favoriteWorkout.getLocalId() == favoriteWorkout2.getLocalId();
        }
    }

    public final class FavoriteWorkoutViewHolder extends RecyclerView.b0_2 {
        public final AbstractWorkoutCardBinding binding;

        public FavoriteWorkoutViewHolder(AbstractWorkoutCardBinding abstractWorkoutCardBinding) {
            super(abstractWorkoutCardBinding.e_4);
            this.binding = abstractWorkoutCardBinding;
        }
    }

    public FavoriteWorkoutAdapter(FavoriteWorkoutClickHandler favoriteWorkoutClickHandler) {
        super(FavoriteWorkoutDiffCallback.INSTANCE);
        this.onWorkoutClick = favoriteWorkoutClickHandler;
    }

    @Override
    public final long e(int i) {
        long remoteId = ((FavoriteWorkout) this.c.f.get(i)).getRemoteId();
        // Workouts without a remote id get no stable id
        if (remoteId <= 0) {
            return -1;
        }
        return remoteId;
    }

    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int i) {
        FavoriteWorkoutViewHolder favoriteWorkoutViewHolder = (FavoriteWorkoutViewHolder) viewHolder;
        Object obj = this.c.f.get(i);
        j_2.e(obj, "currentList[position]");
        FavoriteWorkout favoriteWorkout = (FavoriteWorkout) obj;
        Value.Data nameData = favoriteWorkout.getWorkout().getNameValue() instanceof Value.Data ? (Value.Data) favoriteWorkout.getWorkout().getNameValue() : null;
        String name = nameData == null ? null : (String) nameData.getData();
        if (name == null) {
            RoundingStrategy roundingStrategy = WorkoutFormatter.ROUNDING_STRATEGY;
            name = WorkoutFormatter.describeGoal(favoriteWorkout.getWorkout());
        }
        favoriteWorkoutViewHolder.binding.setWorkout(favoriteWorkout.getWorkout());
        favoriteWorkoutViewHolder.binding.setSubtitle(name);
        // A new listener is made on each bind and captures this row's favorite, so a recycled view
        // never reports the item it showed before.
        favoriteWorkoutViewHolder.binding.card.setOnClickListener(new FavoriteClickListener(this, favoriteWorkout));
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        j_2.f(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int defaultPosition = AbstractWorkoutCardBinding.DEFAULT_POSITION;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        AbstractWorkoutCardBinding workoutStoredListItem = (AbstractWorkoutCardBinding) ViewDataBinding.k(from, R.layout.workout_stored_list_item, recyclerView, false, null);
        j_2.e(workoutStoredListItem, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new FavoriteWorkoutViewHolder(workoutStoredListItem);
    }
}
