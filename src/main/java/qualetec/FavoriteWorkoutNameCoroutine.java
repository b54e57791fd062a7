/*
 * Suspend lambda that takes a Pair whose second element is the current Workout and copies that
 * workout's name into the fixed interval view model's text field. invoke builds a fresh instance
 * through create, which stores the incoming Pair in result, then runs invokeSuspend at once;
 * nothing in the body suspends.
 */
package qualetec;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featureworkout.workout.interval.fixed.viewmodels.WorkoutFixedIntervalViewModel$getFavoriteWorkoutName$1", f = "WorkoutFixedIntervalViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteWorkoutNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WorkoutFixedIntervalViewModel viewModel;

    public FavoriteWorkoutNameCoroutine(WorkoutFixedIntervalViewModel workoutFixedIntervalViewModel, kotlin.coroutines.Continuation<? super FavoriteWorkoutNameCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = workoutFixedIntervalViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        FavoriteWorkoutNameCoroutine favoriteWorkoutNameCoroutine = new FavoriteWorkoutNameCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
        // invokeSuspend reads the Pair from this field, so it has to be set before the body runs.
        favoriteWorkoutNameCoroutine.result = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) favoriteWorkoutNameCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FavoriteWorkoutNameCoroutine) (Object) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the lambda was resumed with a failure rather than a value.
        kotlin.ResultKt.throwOnFailure(value);
        Workout workout = (Workout) ((kotlin.Pair) this.result).getSecond();
        // No workout in the Pair means there is no name to copy.
        if (workout == null) {
            return Unit.INSTANCE;
        }
        Value nameValue = workout.getNameValue();
        // Only a Value.Data name is copied, and only while the text field is still null, so text
        // already present, even empty text, is kept.
        if ((nameValue instanceof Value.Data) && this.viewModel._textValue.getValue() == null) {
            ((MutableLiveData) this.viewModel._textValue).setValue(((Value.Data) nameValue).getData());
        }
        return Unit.INSTANCE;
    }
}
