package app.domain;

import com.ixravik.domain.models.api.lake.JoinLakeRequest;
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest;

import fu.f1_2;
import kotlin.coroutines.Continuation;

public interface LakeHubRepository {
    fu.b_2 observeEvents();

    fu.b_2 observeLakeState();

    f1_2 observeRoomState();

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
