package settings.connections;

import app.core3.MiscUtils;
import app.data.WorkoutUploader;

import cr.d_2;

import app.core.f0_2;

import er.i_2;

import branodor.BranoDorListener;

import jr.p_2;

import kr.j_2;

import yq.t_2;

/**
 * Coroutine step for the connect toggle. Both branches set the connecting flag to true before
 * anything else.
 */
@er.e_2(c = "com.ixravik.featuresettings.connections.viewmodels.AppConnectionsViewModel$toggleGoogleFitConnection$1", f = "AppConnectionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToggleGoogleFitConnection extends i_2 implements p_2 {
    public final AppConnectionsViewModel viewModel;
    public final BranoDorListener connectionToggle;

    public ToggleGoogleFitConnection(AppConnectionsViewModel appConnectionsViewModel, BranoDorListener branoDorListener, d_2<? super ToggleGoogleFitConnection> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = appConnectionsViewModel;
        this.connectionToggle = branoDorListener;
    }

    @Override
    public final d_2<t_2> create(Object obj, d_2<?> continuation) {
        return (d_2<t_2>) (d_2) new ToggleGoogleFitConnection(this.viewModel, this.connectionToggle, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleGoogleFitConnection) (Object) create((f0_2) obj, (d_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MiscUtils.throwOnFailure(obj);
        if (j_2.b(this.viewModel.googleFitConnected.d(), Boolean.TRUE)) {
            // In this branch both callbacks passed to setCallbacks only set the flag back to
            // false. Nothing here emits on connectResult.
            this.viewModel.connectingState.j(Boolean.TRUE);
            AppConnectionsViewModel appConnectionsViewModel = this.viewModel;
            WorkoutUploader workoutUploader = appConnectionsViewModel.googleFitManager;
            ClearConnectingAction clearConnectingAction = new ClearConnectingAction(appConnectionsViewModel);
            final AppConnectionsViewModel appConnectionsViewModel2 = this.viewModel;
            workoutUploader.setCallbacks(clearConnectingAction, new ClearConnectingOnFailure(appConnectionsViewModel2));
        } else {
            this.viewModel.connectingState.j(Boolean.TRUE);
            // Nothing in this branch sets the connecting flag back to false. It stays true until
            // some other code clears it.
            this.connectionToggle.onFinished();
        }
        return t_2.a;
    }
}
