// Stand-in for the Google Fit uploader (branodor.FitWorkoutUploader, left out: it calls the Google
// Fit and sign-in libraries under obfuscated names). It behaves as FitWorkoutUploader does when no
// Google account holds the Fit scopes: nothing is uploaded, the finish callback still runs.
package app.observers2;

import app.data.WorkoutUploader;
import app.workout.pacer.InvokeAction;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.connections.ConnectSuccessAction;
import settings.connections.ConnectionFailureAction;

public final class SignedOutFitUploader implements WorkoutUploader {
    public final MutableStateFlow<Boolean> signedIn = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public MutableStateFlow getObserveUploads() {
        this.signedIn.setValue(Boolean.FALSE);
        return this.signedIn;
    }

    @Override
    public void retryFailed() {
        this.signedIn.setValue(Boolean.FALSE);
    }

    @Override
    public void setCallbacks(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        // No account to disconnect: the disconnect counts as done.
        onSuccess.invoke();
    }

    @Override
    public void uploadResults(PrileTec prileTec, InvokeAction invokeAction) {
        // Without the Fit scopes nothing is uploaded, but the finish callback still runs.
        invokeAction.invoke();
    }

    @Override
    public void uploadWorkout(ConnectSuccessAction connectSuccessAction, ConnectionFailureAction connectionFailureAction, boolean force) {
        // Only a cancellation counts as success; anything else reports failure (signed out).
        if (force) {
            this.signedIn.setValue(Boolean.TRUE);
            connectSuccessAction.invoke();
            return;
        }
        this.signedIn.setValue(Boolean.FALSE);
        connectionFailureAction.invoke();
    }
}
