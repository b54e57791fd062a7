/*
 * Creates a new LakeRoomViewModel on every get. It pulls one value from each of six stored xq.a_2
 * fields and passes them in the constructor's parameter order.
 */
package app.zenronor;

import app.user.GetUserUseCaseFactory;
import app.usecases.GetUserUseCase;
import app.usecases.JoinLakeUseCase;
import app.usecases.LakeAuthToggleFlow;
import app.usecases.LakeConnectHubUseCase;
import app.usecases.LakeHubItemUseCase;
import app.usecases.LakeHubStatusFlow;

public final class LakeRoomViewModelFactory implements mp.c_2 {
    public final xq.a_2<LakeAuthToggleFlow> getLakeRoomUseCaseProvider;
    public final xq.a_2<GetUserUseCase> getUserUseCaseProvider;
    public final xq.a_2<LakeConnectHubUseCase> lakeConnectHubUseCaseProvider;
    public final xq.a_2<LakeHubItemUseCase> lakeHubRejoinUseCaseProvider;
    public final xq.a_2<JoinLakeUseCase> lakeJoinRoomUseCaseProvider;
    public final xq.a_2<LakeHubStatusFlow> lakeJoinedRoomUseCaseProvider;

    /**
     * Five of the arguments are raw xq.a_2, so their element types are unchecked here. One holding
     * the wrong type fails with a ClassCastException only when get assigns its value to the typed
     * local.
     */
    public LakeRoomViewModelFactory(xq.a_2 getLakeRoomUseCaseProvider, xq.a_2 lakeConnectHubUseCaseProvider, xq.a_2 lakeJoinRoomUseCaseProvider,
            xq.a_2 lakeJoinedRoomUseCaseProvider, xq.a_2 lakeHubRejoinUseCaseProvider, GetUserUseCaseFactory getUserUseCaseProvider) {
        this.getLakeRoomUseCaseProvider = getLakeRoomUseCaseProvider;
        this.lakeConnectHubUseCaseProvider = lakeConnectHubUseCaseProvider;
        this.lakeJoinRoomUseCaseProvider = lakeJoinRoomUseCaseProvider;
        this.lakeJoinedRoomUseCaseProvider = lakeJoinedRoomUseCaseProvider;
        this.lakeHubRejoinUseCaseProvider = lakeHubRejoinUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    @Override // mp.c_2
    public final Object get() {
        // The get calls follow the constructor's parameter order, and each call to this method
        // pulls a full new set.
        LakeAuthToggleFlow getLakeRoomUseCase = this.getLakeRoomUseCaseProvider.get();
        LakeConnectHubUseCase lakeConnectHubUseCase = this.lakeConnectHubUseCaseProvider.get();
        JoinLakeUseCase lakeJoinRoomUseCase = this.lakeJoinRoomUseCaseProvider.get();
        LakeHubStatusFlow lakeJoinedRoomUseCase = this.lakeJoinedRoomUseCaseProvider.get();
        LakeHubItemUseCase lakeHubRejoinUseCase = this.lakeHubRejoinUseCaseProvider.get();
        GetUserUseCase getUserUseCase = this.getUserUseCaseProvider.get();
        return new LakeRoomViewModel(getLakeRoomUseCase, lakeConnectHubUseCase, lakeJoinRoomUseCase, lakeJoinedRoomUseCase, lakeHubRejoinUseCase, getUserUseCase);
    }
}
