package app.domain;

import com.ixravik.domain.models.api.lake.JoinLakeRequest;
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;

public interface LakeHubRepository {
    kotlinx.coroutines.flow.Flow observeEvents();

    kotlinx.coroutines.flow.Flow observeLakeState();

    MutableSharedFlow observeRoomState();

    /**
     * Integer is boxed, so null is accepted; RejoinLakeContinuation passes null when it resumes.
     */
    Enum rejoinLake(Integer num, Continuation continuation);

    Throwable getLastError();

    boolean isConnected();

    void joinLake(JoinLakeRequest joinLakeRequest);

    void leaveLake();

    void reconnect();

    void updatePosition(LakePositionUpdateRequest lakePositionUpdateRequest);
}
