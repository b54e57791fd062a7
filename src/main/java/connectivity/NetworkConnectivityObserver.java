/*
 * Reports network reachability as a flow of ConnectivityStatus values backed by one
 * MutableStateFlow. The constructor seeds it from whether an active network exists. observeStatus
 * registers a callback that sets CONNECTED when a matching network becomes available and
 * DISCONNECTED when one is lost. It returns the state debounced by half a second. refresh removes
 * that callback, so it belongs after observeStatus.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.ixravik.domain.models.connectivity.ConnectivityStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.data3.ConnectivityMonitor;

public final class NetworkConnectivityObserver implements ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback callback;
    public final NetworkRequest request;
    /**
     * Shared between the callback, which writes it, and observeStatus, which reads it; a StateFlow
     * skips a write equal to its current value.
     */
    public final MutableStateFlow status;

    public NetworkConnectivityObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        // This starting value only reflects whether a default network exists, not whether it
        // matches the request below.
        this.status = StateFlowKt.MutableStateFlow(this.connectivityManager.getActiveNetwork() != null ? ConnectivityStatus.CONNECTED : ConnectivityStatus.DISCONNECTED);
        // The request asks for one capability and accepts two transport types, given as raw
        // platform constants.
        this.request = new NetworkRequest.Builder().addCapability(12).addTransportType(1).addTransportType(0).build();
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                NetworkConnectivityObserver.this.status.setValue(ConnectivityStatus.CONNECTED);
            }

            @Override
            public final void onLost(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                NetworkConnectivityObserver.this.status.setValue(ConnectivityStatus.DISCONNECTED);
            }
        };
    }

    @Override
    public final Flow<ConnectivityStatus> observeStatus() {
        // The callback stays registered after this call; refresh is what removes it.
        this.connectivityManager.requestNetwork(this.request, this.callback);
        // A value must stay unchanged for 500 ms before it is emitted, so a quick
        // lost-then-available flip reaches collectors as just the final status.
        return FlowKt.debounce(this.status, 500L);
    }

    @Override
    public final void refresh() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
