/*
 * Shows favorite workouts in a RecyclerView list and diffs submitted lists by local id and by the
 * fields a card displays. Each row inflates the stored-workout card and binds the workout and a
 * subtitle: its name, or a description of its goal when it has none. Each row also gets a
 * FavoriteClickListener that hands its favorite to onWorkoutClick. Items come only from lists
 * submitted to ListAdapter and are read back through getCurrentList.
 */
package app.favorites;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.AbstractWorkoutCardBinding;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.FavoriteWorkout;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.ergdata.R;

import workout.support.WorkoutFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FavoriteWorkoutAdapter extends ListAdapter<FavoriteWorkout, RecyclerView.ViewHolder> {
    /**
     * Receives the tapped favorite; the constructor accepts only a FavoriteWorkoutClickHandler,
     * which opens a workout screen for it.
     */
    public final Function1<FavoriteWorkout, Unit> onWorkoutClick;

    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final class FavoriteWorkoutDiffCallback extends DiffUtil.ItemCallback<FavoriteWorkout> {
        public static final FavoriteWorkoutDiffCallback INSTANCE;

        static {
            FavoriteWorkoutDiffCallback favoriteWorkoutDiffCallback = new FavoriteWorkoutDiffCallback();
            INSTANCE = favoriteWorkoutDiffCallback;
        }

        /**
         * Compares what a bound card shows: goal, type, goal list and the subtitle label, derived
         * the same way onBindViewHolder derives it. Example: an unnamed old workout whose goal
         * description is X and a new workout named X, with equal goal fields, count as unchanged,
         * so the row is not rebound.
         */
        @Override
        public final boolean areContentsTheSame(FavoriteWorkout favoriteWorkout, FavoriteWorkout favoriteWorkout2) {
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
            return Intrinsics.areEqual(workout.getWorkoutGoal(), workout2.getWorkoutGoal()) && workout.getWorkoutType() == workout2.getWorkoutType() && Intrinsics.areEqual(workout.getWorkoutGoals(), workout2.getWorkoutGoals()) && Intrinsics.areEqual(oldName, newLabel);
        }

        /**
         * Identity is the local id, so a favorite whose remote id changes keeps its row and only
         * its contents are compared.
         */
        @Override
        public final boolean areItemsTheSame(FavoriteWorkout favoriteWorkout, FavoriteWorkout favoriteWorkout2) {
            return favoriteWorkout.getLocalId() == favoriteWorkout2.getLocalId();
        }
    }

    public final class FavoriteWorkoutViewHolder extends RecyclerView.ViewHolder {
        public final AbstractWorkoutCardBinding binding;

        public FavoriteWorkoutViewHolder(AbstractWorkoutCardBinding abstractWorkoutCardBinding) {
            super(abstractWorkoutCardBinding.getRoot());
            this.binding = abstractWorkoutCardBinding;
        }
    }

    /**
     * The diff callback goes to super so ListAdapter can diff later lists; the handler becomes the
     * click callback.
     */
    public FavoriteWorkoutAdapter(FavoriteWorkoutClickHandler favoriteWorkoutClickHandler) {
        super(FavoriteWorkoutDiffCallback.INSTANCE);
        this.onWorkoutClick = favoriteWorkoutClickHandler;
    }

    /**
     * Example: remote id 42 yields 42, while 0 or a negative id yields -1 (RecyclerView's NO_ID),
     * so all such rows share it.
     */
    @Override
    public final long getItemId(int i) {
        long remoteId = ((FavoriteWorkout) getCurrentList().get(i)).getRemoteId();
        // Workouts without a remote id get no stable id
        if (remoteId <= 0) {
            return -1;
        }
        return remoteId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FavoriteWorkoutViewHolder favoriteWorkoutViewHolder = (FavoriteWorkoutViewHolder) viewHolder;
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        FavoriteWorkout favoriteWorkout = (FavoriteWorkout) obj;
        // The name falls back to the goal description when the name value is not Value.Data or
        // holds null, which matches the label compared in areContentsTheSame.
        Value.Data nameData = favoriteWorkout.getWorkout().getNameValue() instanceof Value.Data ? (Value.Data) favoriteWorkout.getWorkout().getNameValue() : null;
        String name = nameData == null ? null : (String) nameData.getData();
        if (name == null) {
            name = WorkoutFormatter.describeGoal(favoriteWorkout.getWorkout());
        }
        favoriteWorkoutViewHolder.binding.setWorkout(favoriteWorkout.getWorkout());
        favoriteWorkoutViewHolder.binding.setSubtitle(name);
        favoriteWorkoutViewHolder.binding.card.setOnClickListener(new FavoriteClickListener(this, favoriteWorkout));
    }

    /**
     * The view type is ignored, so every row uses workout_stored_list_item. It is inflated without
     * attaching to the parent because RecyclerView adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int defaultPosition = AbstractWorkoutCardBinding.DEFAULT_POSITION;
        AbstractWorkoutCardBinding workoutStoredListItem = (AbstractWorkoutCardBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.workout_stored_list_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(workoutStoredListItem, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new FavoriteWorkoutViewHolder(workoutStoredListItem);
    }
}
