package app.lake;

import com.ixravik.ergdata.ServerUrl;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import app.data.AccountStore;
import app.di5.AppComponent;
import app.domain.LakeHubRepository;
import app.usecases.LakeHubConnectFlow;
import app.usecases.LakeHubFlowUseCase;
import app.usecases.LakeHubHolder;
import app.usecases.ObserveDevicesUseCase;
import app.zenronor.LakeLobbyViewModel;

import io.reactivex.rxjava3.core.Single;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The lake screens' part of the app graph (AppComponent): the lake hub's SignalR connection, which
 * AppComponent.lakeHubRepositoryProvider wraps once per app, and the lobby's view model over it.
 */
public final class LakeGraph {
    /** The hub's address; ServerUrl moves it to the set server (the web-service stand-in) with the path kept. */
    public static final String LAKE_HUB_URL = "https://host-one.example/hub";

    private LakeGraph() {
    }

    /**
     * The hub connection, as app.di4.LakeHubConnectionFactory (kind 0) builds it: the lake access
     * token (kept as the account store's "email", see app.auth.LakeAuthRepositoryImpl) is read each
     * time the connection asks for it, not once here. Building it does not connect.
     */
    public static HubConnection hubConnection(AppComponent c) {
        AccountStore preferences = c.authPreferencesProvider.get();
        return HubConnectionBuilder.create(ServerUrl.of(LAKE_HUB_URL))
                .withAccessTokenProvider(Single.defer(() -> Single.just(preferences.getEmail())))
                .build();
    }

    /**
     * The lobby's view model: the hub's race updates (LakeHubConnectFlow subscribes them), the same
     * flow for leaving, the hub's connection state and disconnection, and the connected PM.
     */
    public static LakeLobbyViewModel lakeLobbyViewModel(AppComponent c) {
        LakeHubRepository hub = c.lakeHubRepositoryProvider.get();
        CoroutineDispatcher io = c.ioDispatcherProvider.get();
        return new LakeLobbyViewModel(new LakeHubConnectFlow(hub, io), new LakeHubConnectFlow(hub, io), new LakeHubHolder(hub),
                new ObserveDevicesUseCase(c.solriToMonitorProvider.get(), c.devicesPreferencesProvider.get(), io),
                new LakeHubFlowUseCase(hub, io));
    }
}
