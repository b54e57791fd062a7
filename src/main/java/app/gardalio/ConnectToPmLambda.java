/*
 * Callback for each Resource that a connect attempt emits for one device: it sets scanRequested,
 * logs the resource, then mirrors the state into connectResult. Error marks the device
 * disconnected and republishes the error. Success stores the connectivity model and refreshes the
 * device lists. Loading republishes a fresh Loading and refreshes the lists.
 */
package app.gardalio;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.wrappers.Resource;
import logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectToPmLambda extends Lambda implements Function1 {

    public ConnectToPmLambda(final GardaLioViewModel vie, final SolriTo dev) {
        super(1);
        this.viewModel = vie;
        this.device = dev;
    }

    @Override
    public Object invoke(Object arg) {
        Resource resource = (Resource)arg;
        Intrinsics.checkNotNullParameter(resource, "it");
    
        GardaLioViewModel viewModel = this.viewModel;
        SolriTo device = this.device;
        // Set before the type checks, so every resource leaves scanRequested true, including a
        // subtype that no branch matches.
        viewModel.scanRequested = true;
        Logger.error("GardaLioViewModel: connectToSolriTo " + resource + " " + device);

        if (resource instanceof Resource.Error) {
            viewModel.setDeviceDisconnected();
            Throwable exception = ((Resource.Error) resource).getError();
            // A new Error wrapping the same Throwable is published, not the incoming instance.
            viewModel.connectResult.setValue(new Resource.Error<>(exception));
        } else if (resource instanceof Resource.Success) {
            Resource.Success data = (Resource.Success) resource;
            viewModel.connectedDeviceLiveData.setValue((SolriToConnectivityModel) data.getData());
            // The Success sent to connectResult carries the value just read back from
            // connectedDeviceLiveData, so both hold the same model.
            viewModel.connectResult.setValue(new Resource.Success<>(viewModel.connectedDeviceLiveData.getValue()));
            viewModel.updateAllDevices();
            // Success data must be a SolriToConnectivityModel. A manual connect is logged only
            // when its state is Connected, but the lists are refreshed regardless.
            if (((SolriToConnectivityModel)data.getData()).getConnectionState() == ConnectionState.Connected) {
                viewModel.analyticsHelper.logEvent(AnalyticsEvent.Connectivity.ManualConnect.INSTANCE);
            }
        } else if (resource instanceof Resource.Loading) {
            // The published Loading is built without arguments, so nothing from the incoming one
            // carries over.
            viewModel.connectResult.setValue(new Resource.Loading<>());
            viewModel.updateAllDevices();
        }
        return Unit.INSTANCE;
    }

    public final GardaLioViewModel viewModel;
    public final SolriTo device;

}
