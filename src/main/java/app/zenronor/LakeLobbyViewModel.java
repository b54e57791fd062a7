/*
 * Holds the lobby's LiveData state and, as soon as it is built, starts three use cases in its
 * viewModelScope. Their results go through handler objects: RoomDataPresenceHandler sets
 * isConnected, HubDisconnectedHandler sets resource, and RaceUpdateHandler fills participants,
 * roomCount and botFreeCount. Each public untyped field is the same object as its mutable
 * counterpart, so observers of one see writes made through the other. The subscriptions end when
 * viewModelScope is cancelled with the view model. Disconnecting is triggered separately through
 * disconnectUseCase.
 */
package app.zenronor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixravik.domain.models.api.lake.LakeParticipant;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

import app.lake.LakeConfig2;
import app.usecases.LakeHubConnectFlow;
import app.usecases.LakeHubFlowUseCase;
import app.usecases.LakeHubHolder;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.UseCase;

public final class LakeLobbyViewModel extends ViewModel {
    /**
     * These untyped fields are assigned the mutable instances in the constructor; they share the
     * same objects rather than holding copies.
     */
    public final MutableLiveData botFreeCount;
    public final MutableLiveData isConnected;
    public final MutableLiveData participants;
    public final MutableLiveData roomCount;
    public final LakeHubConnectFlow disconnectUseCase;
    public final LakeHubHolder isHubConnectedUseCase;
    public final MutableLiveData<Integer> mutableBotFreeCount;
    public final MutableLiveData<Boolean> mutableIsConnected;
    public final MutableLiveData<List<LakeParticipant>> mutableParticipants;
    public final MutableLiveData<Integer> mutableRoomCount;
    public final MutableLiveData<Resource<Boolean>> mutableResource;
    /**
     * mutableRejoinState has no untyped alias, unlike the other mutable fields.
     */
    public final MutableLiveData<LakeConfig2> mutableRejoinState;
    public final MutableLiveData resource;
    public String currentText;

    public LakeLobbyViewModel(LakeHubConnectFlow lakeTableUpdateUseCase, LakeHubConnectFlow lakeDisconnectUseCase,
            LakeHubHolder lakeIsHubConnectedUseCase, ObserveDevicesUseCase getConnectedPm,
            LakeHubFlowUseCase lakeHubDisconnectedUseCase) {
        disconnectUseCase = lakeDisconnectUseCase;
        isHubConnectedUseCase = lakeIsHubConnectedUseCase;
        // Each LiveData is created without a value, so getValue returns null and observers receive
        // nothing until a handler first sets it.
        mutableRoomCount = new MutableLiveData<>();
        roomCount = mutableRoomCount;
        mutableBotFreeCount = new MutableLiveData<>();
        botFreeCount = mutableBotFreeCount;
        mutableParticipants = new MutableLiveData<>();
        participants = mutableParticipants;
        mutableIsConnected = new MutableLiveData<>();
        isConnected = mutableIsConnected;
        mutableResource = new MutableLiveData<>();
        resource = mutableResource;
        mutableRejoinState = new MutableLiveData<>();
        currentText = "";
        // All three handlers write with setValue, which LiveData permits only on the main thread.
        UseCase.DefaultImpls.launch(getConnectedPm, androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new RoomDataPresenceHandler(this), 2);
        UseCase.DefaultImpls.launch(lakeHubDisconnectedUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new HubDisconnectedHandler(this), 2);
        // One IntRef per view model, shared only with its RaceUpdateHandler, so the
        // every-other-update pattern starts from 0 for each new view model.
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        UseCase.DefaultImpls.launch(lakeTableUpdateUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new RaceUpdateHandler(counter, this), 2);
    }
}
