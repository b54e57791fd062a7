/*
 * Completion callback for a disconnect: it refreshes the uploader's signed-in state and picks one
 * of two callbacks from the refreshed value.
 */
package branodor;

import kr.j_2;

public final class DisconnectCallback implements qk.c_2 {
    public final FitWorkoutUploader owner;
    public final jr.a_2 onSuccess;
    public final jr.a_2 onFailure;

    public DisconnectCallback(FitWorkoutUploader fitWorkoutUploader, jr.a_2 callback, jr.a_2 callback2) {
        owner = fitWorkoutUploader;
        onSuccess = callback;
        onFailure = callback2;
    }

    @Override
    public final void a(qk.h_2 it) {

        FitWorkoutUploader fitWorkoutUploader = owner;
        final jr.a_2 onDisconnectSuccess = onSuccess;
        final jr.a_2 onDisconnectFailure = onFailure;
        j_2.f(fitWorkoutUploader, "this$0");
        j_2.f(onDisconnectSuccess, "$onDisconnectSuccess");
        j_2.f(onDisconnectFailure, "$onDisconnectFailure");
        j_2.f(it, "it");
        // This must run before the read below, or that read could see the state from before the
        // disconnect.
        fitWorkoutUploader.updateSignedIn();
        // False (signed out) runs onSuccess and true runs onFailure; a null value would throw
        // while unboxing.
        if (!(boolean) fitWorkoutUploader.signedIn.getValue()) {
            onDisconnectSuccess.invoke();
        } else {
            onDisconnectFailure.invoke();
        }
    }
}
