package branodor;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectCallback implements qk.c_2 {
    public final FitWorkoutUploader owner;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlin.jvm.functions.Function0 onFailure;

    public DisconnectCallback(FitWorkoutUploader fitWorkoutUploader, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 callback2) {
        owner = fitWorkoutUploader;
        onSuccess = callback;
        onFailure = callback2;
    }

    @Override
    public final void a(qk.h_2 it) {

        FitWorkoutUploader fitWorkoutUploader = owner;
        final kotlin.jvm.functions.Function0 onDisconnectSuccess = onSuccess;
        final kotlin.jvm.functions.Function0 onDisconnectFailure = onFailure;
        Intrinsics.checkNotNullParameter(fitWorkoutUploader, "this$0");
        Intrinsics.checkNotNullParameter(onDisconnectSuccess, "$onDisconnectSuccess");
        Intrinsics.checkNotNullParameter(onDisconnectFailure, "$onDisconnectFailure");
        Intrinsics.checkNotNullParameter(it, "it");
        // Sign-in state is refreshed first, so the check below sees the state after the task
        // completed.
        fitWorkoutUploader.updateSignedIn();
        // Success means the user is no longer signed in, whatever the task itself reported.
        if (!(boolean) fitWorkoutUploader.signedIn.getValue()) {
            onDisconnectSuccess.invoke();
        } else {
            onDisconnectFailure.invoke();
        }
    }
}
