/*
 * Runs as a coroutine body that copies a stored workout's name into the summary view model's
 * favoriteNameInput. create makes a fresh instance bound to the same view model and keeps the
 * incoming value in L$0. invoke chains create and then invokeSuspend, so each call works on its
 * own copy. The value is a Pair whose second element is the Workout, which is the same shape
 * createWorkout reads from favoriteWorkoutName.
 */
package app.workout;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featureworkout.workout.interval.variable.viewmodels.WorkoutVariableIntervalSummaryViewModel$getFavoriteWorkoutName$1", f = "WorkoutVariableIntervalSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WorkoutNameLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final WorkoutVariableIntervalSummaryViewModel this$0;

    public WorkoutNameLoader(WorkoutVariableIntervalSummaryViewModel workoutVariableIntervalSummaryViewModel, kotlin.coroutines.Continuation<? super WorkoutNameLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = workoutVariableIntervalSummaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        WorkoutNameLoader workoutNameLoader = new WorkoutNameLoader(this.this$0, (kotlin.coroutines.Continuation) completion);
        workoutNameLoader.L$0 = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) workoutNameLoader;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        return ((WorkoutNameLoader) (Object) create((kotlin.Pair) arg, (kotlin.coroutines.Continuation) arg1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed result is a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(o);
        Workout workout = (Workout) ((kotlin.Pair) this.L$0).getSecond();
        // A pair without a workout leaves favoriteNameInput untouched.
        if (workout == null) {
            return kotlin.Unit.INSTANCE;
        }
        Value nameValue = workout.getNameValue();
        // The name is copied only when it is present as Value.Data and favoriteNameInput still
        // holds null, so a value already set there, even an empty string, is kept.
        if (nameValue instanceof Value.Data && this.this$0.favoriteNameInput.getValue() == null) {
            ((MutableLiveData) this.this$0.favoriteNameInput).setValue(((Value.Data) nameValue).getData());
        }
        return kotlin.Unit.INSTANCE;
    }
}
