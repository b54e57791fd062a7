/*
 * Suspend state for the markWodWorkout step of an UploadNew action. On resume it records the
 * value, sets the sign bit of label, and calls copyWithUnsyncedFlag on that action with a null
 * first argument and itself.
 */
package app.usecases;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.domain.usecases.SendFavoriteAction$UploadNew", f = "SendFavoriteWorkoutsChangesUseCase.kt", l = {75}, m = "markWodWorkout")
public final class MarkWodWorkoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    // Not set in this class, so it starts null.
    public List workouts;
    public final SendFavoriteWorkoutsChangesUseCase.UploadNew action;

    public MarkWodWorkoutContinuation(SendFavoriteWorkoutsChangesUseCase.UploadNew action, kotlin.coroutines.Continuation<? super MarkWodWorkoutContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.action.copyWithUnsyncedFlag(null, this);
    }
}
