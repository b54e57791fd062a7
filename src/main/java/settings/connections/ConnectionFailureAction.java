/*
 * Function reference bound to an AppConnectionsViewModel as its receiver. When invoked, it logs a
 * failure, sets connectingState to false and then pushes Unit into connectResult, which appears as
 * a Resource.Success on connectResultResource.
 */
package settings.connections;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import timber.log.Timber;

public final class ConnectionFailureAction extends FunctionReferenceImpl implements Function0 {
    public ConnectionFailureAction(AppConnectionsViewModel appConnectionsViewModel) {
        super(0, appConnectionsViewModel, AppConnectionsViewModel.class, "handleConnectionFailure", "handleConnectionFailure()V", 0);
    }

    @Override
    public final Object invoke() {
        // receiver is the view model given to the constructor.
        AppConnectionsViewModel viewModel = (AppConnectionsViewModel) this.receiver;
        Timber.e("on connect failure", new Object[0]);
        viewModel.connectingState.setValue(Boolean.FALSE);
        MutableLiveData<Unit> connectResult = viewModel.connectResult;
        Unit unit = Unit.INSTANCE;
        connectResult.setValue(unit);
        return unit;
    }
}
