package app.workout;

import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import kotlin.jvm.functions.Function2;

import app.core3.y_2;

import yq.t_2;

/**
 * Copies the favorite workout's stored name into favoriteNameInput. L$0 is the yq.i_2 whose w
 * field holds that Workout.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featureworkout.workout.interval.variable.viewmodels.WorkoutVariableIntervalSummaryViewModel$getFavoriteWorkoutName$1", f = "WorkoutVariableIntervalSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WorkoutNameLoader extends er.i_2 implements Function2 {
    public Object L$0;
    public final WorkoutVariableIntervalSummaryViewModel this$0;

    public WorkoutNameLoader(WorkoutVariableIntervalSummaryViewModel workoutVariableIntervalSummaryViewModel, kotlin.coroutines.Continuation<? super WorkoutNameLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = workoutVariableIntervalSummaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<t_2> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Stores the emitted value in L$0 so invokeSuspend can read it.
        WorkoutNameLoader workoutNameLoader = new WorkoutNameLoader(this.this$0, (kotlin.coroutines.Continuation) completion);
        workoutNameLoader.L$0 = value;
        return (kotlin.coroutines.Continuation<t_2>) (kotlin.coroutines.Continuation) workoutNameLoader;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        return ((WorkoutNameLoader) (Object) create((yq.i_2) arg, (kotlin.coroutines.Continuation) arg1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        y_2.n(o);
        Workout workout = (Workout) ((yq.i_2) this.L$0).w;
        // With no favorite loaded there is no name to copy.
        if (workout == null) {
            return kotlin.Unit.INSTANCE;
        }
        Value nameValue = workout.getNameValue();
        // Fills the input only while it is null, so typed text is never overwritten. An empty
        // string counts as filled, and a non-Data name is ignored.
        if (nameValue instanceof Value.Data && this.this$0.favoriteNameInput.d() == null) {
            ((i0_2) this.this$0.favoriteNameInput).j(((Value.Data) nameValue).getData());
        }
        return kotlin.Unit.INSTANCE;
    }
}
