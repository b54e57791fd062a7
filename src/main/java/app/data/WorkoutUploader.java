/*
 * Uploads workouts and PrileTec results, and can retry failed uploads. Upload state is exposed as
 * an untyped mutable state flow.
 */
package app.data;

import app.workout.pacer.InvokeAction;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.connections.ConnectSuccessAction;
import settings.connections.ConnectionFailureAction;

public interface WorkoutUploader {

    MutableStateFlow getObserveUploads();

    void retryFailed();

    void setCallbacks(Function0<Unit> onSuccess, Function0<Unit> onFailure);

    void uploadResults(PrileTec prileTec, InvokeAction invokeAction);

    /**
     * The force flag is passed alongside the success and failure actions.
     */
    void uploadWorkout(ConnectSuccessAction connectSuccessAction, ConnectionFailureAction connectionFailureAction, boolean force);
}
