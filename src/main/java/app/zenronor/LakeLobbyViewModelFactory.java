/*
 * Builds a new LakeLobbyViewModel each time get is called. It pulls one value from each of five
 * stored xq.a_2 fields and passes them in the constructor's parameter order.
 * LakeIsHubConnectedUseCase and LakeHubDisconnectedUseCase are passed where the constructor takes
 * LakeHubHolder and LakeHubFlowUseCase, which compiles only because they are assignable to those
 * types.
 */
package app.zenronor;

import app.lakehub.LakeDisconnectUseCaseFactory;
import app.lakehub.LakeHubDisconnectedUseCaseFactory;
import app.lakehub.LakeIsHubConnectedUseCaseFactory;
import app.laketable.LakeTableUpdateUseCaseFactory;
import app.usecases.LakeHubConnectFlow;
import app.usecases.LakeHubDisconnectedUseCase;
import app.usecases.LakeIsHubConnectedUseCase;
import app.usecases.LakeTableUpdateUseCase;
import app.usecases.ObserveDevicesFactory;
import app.usecases.ObserveDevicesUseCase;

public final class LakeLobbyViewModelFactory implements mp.c_2 {
    /**
     * Each field is filled from the matching constructor argument; the factory objects passed in
     * are stored as xq.a_2 of the use case type.
     */
    public final xq.a_2<ObserveDevicesUseCase> getConnectedPmProvider;
    public final xq.a_2<LakeHubConnectFlow> lakeDisconnectUseCaseProvider;
    public final xq.a_2<LakeHubDisconnectedUseCase> lakeHubDisconnectedUseCaseProvider;
    public final xq.a_2<LakeIsHubConnectedUseCase> lakeIsHubConnectedUseCaseProvider;
    public final xq.a_2<LakeTableUpdateUseCase> lakeTableUpdateUseCaseProvider;

    public LakeLobbyViewModelFactory(LakeTableUpdateUseCaseFactory lakeTableUpdateUseCaseProvider, LakeDisconnectUseCaseFactory lakeDisconnectUseCaseProvider,
            LakeIsHubConnectedUseCaseFactory lakeIsHubConnectedUseCaseProvider, ObserveDevicesFactory getConnectedPmProvider,
            LakeHubDisconnectedUseCaseFactory lakeHubDisconnectedUseCaseProvider) {
        this.lakeTableUpdateUseCaseProvider = lakeTableUpdateUseCaseProvider;
        this.lakeDisconnectUseCaseProvider = lakeDisconnectUseCaseProvider;
        this.lakeIsHubConnectedUseCaseProvider = lakeIsHubConnectedUseCaseProvider;
        this.getConnectedPmProvider = getConnectedPmProvider;
        this.lakeHubDisconnectedUseCaseProvider = lakeHubDisconnectedUseCaseProvider;
    }

    @Override // mp.c_2
    public final Object get() {
        // Every get pulls from all five fields again. Whether view models share use case instances
        // therefore depends on those fields' get.
        LakeTableUpdateUseCase lakeTableUpdateUseCase = this.lakeTableUpdateUseCaseProvider.get();
        LakeHubConnectFlow lakeDisconnectUseCase = this.lakeDisconnectUseCaseProvider.get();
        LakeIsHubConnectedUseCase lakeIsHubConnectedUseCase = this.lakeIsHubConnectedUseCaseProvider.get();
        ObserveDevicesUseCase getConnectedPm = this.getConnectedPmProvider.get();
        LakeHubDisconnectedUseCase lakeHubDisconnectedUseCase = this.lakeHubDisconnectedUseCaseProvider.get();
        // Argument order matters: lakeTableUpdateUseCase and lakeDisconnectUseCase both reach
        // LakeLobbyViewModel as LakeHubConnectFlow. Swapping them would still compile but would
        // subscribe the table handler to the disconnect use case.
        return new LakeLobbyViewModel(lakeTableUpdateUseCase, lakeDisconnectUseCase, lakeIsHubConnectedUseCase, getConnectedPm, lakeHubDisconnectedUseCase);
    }
}
