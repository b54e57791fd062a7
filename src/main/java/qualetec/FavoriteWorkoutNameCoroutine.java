package qualetec;

import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import er.i_2;

import jr.p_2;

import app.core3.y_2;

import yq.t_2;

@er.e_2(c = "com.ixravik.featureworkout.workout.interval.fixed.viewmodels.WorkoutFixedIntervalViewModel$getFavoriteWorkoutName$1", f = "WorkoutFixedIntervalViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteWorkoutNameCoroutine extends i_2 implements p_2 {
    public Object result;
    public final WorkoutFixedIntervalViewModel viewModel;

    public FavoriteWorkoutNameCoroutine(WorkoutFixedIntervalViewModel workoutFixedIntervalViewModel, cr.d_2<? super FavoriteWorkoutNameCoroutine> completion) {
        super(2, (cr.d_2) completion);
        this.viewModel = workoutFixedIntervalViewModel;
    }

    @Override
    public final cr.d_2<t_2> create(Object value, cr.d_2<?> completion) {
        FavoriteWorkoutNameCoroutine favoriteWorkoutNameCoroutine = new FavoriteWorkoutNameCoroutine(this.viewModel, (cr.d_2) completion);
        favoriteWorkoutNameCoroutine.result = value;
        return (cr.d_2<t_2>) (cr.d_2) favoriteWorkoutNameCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FavoriteWorkoutNameCoroutine) (Object) create((yq.i_2) value, (cr.d_2) completion)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        y_2.n(value);
        Workout workout = (Workout) ((yq.i_2) this.result).w;
        if (workout == null) {
            return t_2.a;
        }
        Value nameValue = workout.getNameValue();
        if ((nameValue instanceof Value.Data) && this.viewModel.durationText.d() == null) {
            ((i0_2) this.viewModel.durationText).j(((Value.Data) nameValue).getData());
        }
        return t_2.a;
    }
}
