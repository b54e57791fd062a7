/*
 * Coroutine body that marks a connect attempt as in progress and then branches on whether
 * googleFitConnected currently holds true. When it does, the body registers two callbacks on the
 * uploader, and both reset connectingState to false. Otherwise it calls onFinished on the given
 * sign-in listener. Both branches set connectingState to true first, and nothing in this body sets
 * it back.
 */
package settings.connections;

import kotlin.ResultKt;
import app.data.WorkoutUploader;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import branodor.GoogleFitSignInListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@DebugMetadata(c = "com.ixravik.featuresettings.connections.viewmodels.AppConnectionsViewModel$toggleGoogleFitConnection$1", f = "AppConnectionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToggleGoogleFitConnection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConnectionsViewModel viewModel;
    public final GoogleFitSignInListener connectionToggle;

    public ToggleGoogleFitConnection(AppConnectionsViewModel appConnectionsViewModel, GoogleFitSignInListener googleFitSignInListener, Continuation<? super ToggleGoogleFitConnection> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = appConnectionsViewModel;
        this.connectionToggle = googleFitSignInListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ToggleGoogleFitConnection(this.viewModel, this.connectionToggle, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleGoogleFitConnection) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // areEqual treats a null value as not connected, so the else branch runs until the upload
        // flow has produced a value.
        if (Intrinsics.areEqual(this.viewModel.googleFitConnected.getValue(), Boolean.TRUE)) {
            this.viewModel.connectingState.setValue(Boolean.TRUE);
            AppConnectionsViewModel appConnectionsViewModel = this.viewModel;
            WorkoutUploader workoutUploader = appConnectionsViewModel.googleFitManager;
            ClearConnectingAction clearConnectingAction = new ClearConnectingAction(appConnectionsViewModel);
            final AppConnectionsViewModel appConnectionsViewModel2 = this.viewModel;
            // Only registers callbacks and does not itself start or stop a connection, so
            // connectingState stays true until the uploader invokes one of them.
            workoutUploader.setCallbacks(clearConnectingAction, new ClearConnectingOnFailure(appConnectionsViewModel2));
        } else {
            this.viewModel.connectingState.setValue(Boolean.TRUE);
            // Leaves connectingState true; whether it is cleared depends on what happens after the
            // listener is notified.
            this.connectionToggle.onFinished();
        }
        return Unit.INSTANCE;
    }
}
