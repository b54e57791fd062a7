package app.zenronor;

import app.user.GetUserUseCaseFactory;
import app.usecases.GetUserUseCase;
import app.usecases.JoinLakeUseCase;
import app.usecases.LakeAuthToggleFlow;
import app.usecases.LakeConnectHubUseCase;
import app.usecases.LakeHubItemUseCase;
import app.usecases.LakeHubStatusFlow;

/**
 * Each get builds a new LakeRoomViewModel and resolves every provider at that moment, not at
 * construction.
 */
public final class LakeRoomViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LakeAuthToggleFlow> getLakeRoomUseCaseProvider;
    public final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;
    public final javax.inject.Provider<LakeConnectHubUseCase> lakeConnectHubUseCaseProvider;
    public final javax.inject.Provider<LakeHubItemUseCase> lakeHubRejoinUseCaseProvider;
    public final javax.inject.Provider<JoinLakeUseCase> lakeJoinRoomUseCaseProvider;
    public final javax.inject.Provider<LakeHubStatusFlow> lakeJoinedRoomUseCaseProvider;

    /**
     * Five providers arrive raw and are stored in typed fields unchecked. A provider of the wrong
     * type fails only with ClassCastException when get runs.
     */
    public LakeRoomViewModelFactory(javax.inject.Provider getLakeRoomUseCaseProvider, javax.inject.Provider lakeConnectHubUseCaseProvider, javax.inject.Provider lakeJoinRoomUseCaseProvider,
            javax.inject.Provider lakeJoinedRoomUseCaseProvider, javax.inject.Provider lakeHubRejoinUseCaseProvider, GetUserUseCaseFactory getUserUseCaseProvider) {
        this.getLakeRoomUseCaseProvider = getLakeRoomUseCaseProvider;
        this.lakeConnectHubUseCaseProvider = lakeConnectHubUseCaseProvider;
        this.lakeJoinRoomUseCaseProvider = lakeJoinRoomUseCaseProvider;
        this.lakeJoinedRoomUseCaseProvider = lakeJoinedRoomUseCaseProvider;
        this.lakeHubRejoinUseCaseProvider = lakeHubRejoinUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each provider is queried once per get. Whether that yields a shared or fresh use case
        // depends on the provider.
        LakeAuthToggleFlow getLakeRoomUseCase = this.getLakeRoomUseCaseProvider.get();
        LakeConnectHubUseCase lakeConnectHubUseCase = this.lakeConnectHubUseCaseProvider.get();
        JoinLakeUseCase lakeJoinRoomUseCase = this.lakeJoinRoomUseCaseProvider.get();
        LakeHubStatusFlow lakeJoinedRoomUseCase = this.lakeJoinedRoomUseCaseProvider.get();
        LakeHubItemUseCase lakeHubRejoinUseCase = this.lakeHubRejoinUseCaseProvider.get();
        GetUserUseCase getUserUseCase = this.getUserUseCaseProvider.get();
        // Argument order matches the view model constructor. All six types are distinct, so a swap
        // fails to compile.
        return new LakeRoomViewModel(getLakeRoomUseCase, lakeConnectHubUseCase, lakeJoinRoomUseCase, lakeJoinedRoomUseCase, lakeHubRejoinUseCase, getUserUseCase);
    }
}
