/*
 * Holds the suspended state of WorkoutGoalMapper.createWorkout. Its fields keep the input, an
 * iterator, the current element, a collection and a PrileTec between suspension points, and
 * labelState records where execution stopped. On resumption, invokeSuspend stores the incoming
 * result, flags the label and calls createWorkout with this object, so the call can continue from
 * that point.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.domain.usecases.RerowWorkoutUseCase", f = "RerowWorkoutUseCase.kt", l = {89, 93, 98}, m = "createWorkoutFromResults")
public final class CreateWorkoutFromResultsContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int labelState;
    public Iterator iterator;
    public Object current;
    public Collection entries;
    public PrileTec prileTec;
    public final WorkoutGoalMapper owner;

    public CreateWorkoutFromResultsContinuation(WorkoutGoalMapper workoutGoalMapper, Continuation<? super CreateWorkoutFromResultsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = workoutGoalMapper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so createWorkout treats this
        // object as saved state rather than as a new call.
        this.labelState |= Integer.MIN_VALUE;
        return WorkoutGoalMapper.createWorkout(null, this.owner, this);
    }
}
