/*
 * Holds the room screen's state as four LiveData pairs: room, hubConnection, joinedRoom and
 * rejoinState. Each public untyped field is the same instance as its typed mutable counterpart.
 * The handler classes ResourceStateForwarder, ConnectHubResultHandler, JoinedRoomHandler,
 * RejoinStateMapper and JoinRoomWithProfileHandler take this view model and write into the mutable
 * fields through j. Unlike LakeLobbyViewModel, the constructor launches nothing, so no state
 * arrives until something runs the six stored use cases.
 */
package app.zenronor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixravik.domain.models.api.lake.HubConnectionResult;
import com.ixravik.domain.models.api.lake.LakeHubRejoinState;
import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse;
import com.ixravik.domain.models.api.lake.LakeRoom;
import com.ixravik.domain.models.wrappers.Resource;

import app.usecases.GetUserUseCase;
import app.usecases.JoinLakeUseCase;
import app.usecases.LakeAuthToggleFlow;
import app.usecases.LakeConnectHubUseCase;
import app.usecases.LakeHubItemUseCase;
import app.usecases.LakeHubStatusFlow;

public final class LakeRoomViewModel extends ViewModel {
    /**
     * Use case fields are public; JoinRoomWithProfileHandler reads lakeJoinRoomUseCase directly to
     * launch a join.
     */
    public final LakeAuthToggleFlow getLakeRoomUseCase;
    public final GetUserUseCase getUserUseCase;
    public final LakeConnectHubUseCase lakeConnectHubUseCase;
    public final JoinLakeUseCase lakeJoinRoomUseCase;
    public final LakeHubStatusFlow lakeJoinedRoomUseCase;
    public final LakeHubItemUseCase lakeHubRejoinUseCase;
    public final MutableLiveData<HubConnectionResult> mutableHubConnection;
    public final MutableLiveData<LakeJoinedRoomResponse> mutableJoinedRoom;
    public final MutableLiveData<LakeHubRejoinState> mutableRejoinState;
    /**
     * JoinRoomWithProfileHandler reads this LiveData's current value to find the room id to join.
     */
    public final MutableLiveData<Resource<LakeRoom>> mutableRoom;
    public final MutableLiveData hubConnection;
    public final MutableLiveData joinedRoom;
    public final MutableLiveData rejoinState;
    public final MutableLiveData room;

    public LakeRoomViewModel(LakeAuthToggleFlow getLakeRoomUseCase, LakeConnectHubUseCase lakeConnectHubUseCase, JoinLakeUseCase lakeJoinRoomUseCase,
            LakeHubStatusFlow lakeJoinedRoomUseCase, LakeHubItemUseCase lakeHubRejoinUseCase, GetUserUseCase getUserUseCase) {
        this.getLakeRoomUseCase = getLakeRoomUseCase;
        this.lakeConnectHubUseCase = lakeConnectHubUseCase;
        this.lakeJoinRoomUseCase = lakeJoinRoomUseCase;
        this.lakeJoinedRoomUseCase = lakeJoinedRoomUseCase;
        this.lakeHubRejoinUseCase = lakeHubRejoinUseCase;
        this.getUserUseCase = getUserUseCase;
        // All four LiveData start without a value. room's getValue returns null until it is first
        // set, and JoinRoomWithProfileHandler treats that as having no room.
        mutableRoom = new MutableLiveData<>();
        room = mutableRoom;
        mutableHubConnection = new MutableLiveData<>();
        hubConnection = mutableHubConnection;
        mutableJoinedRoom = new MutableLiveData<>();
        joinedRoom = mutableJoinedRoom;
        mutableRejoinState = new MutableLiveData<>();
        rejoinState = mutableRejoinState;
    }
}
