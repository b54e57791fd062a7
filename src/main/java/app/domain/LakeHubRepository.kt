/*
 * Declares the lake hub contract as Flow streams plus plain calls. Only resolveStatus suspends,
 * and joinLake, leaveLake, reconnect and updatePosition return nothing, so callers see state only
 * through the streams, isConnected and getLastError.
 */
package app.domain

import com.ixravik.domain.models.api.lake.JoinLakeRequest
import com.ixravik.domain.models.api.lake.LakeHubRejoinState
import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse
import kotlinx.coroutines.flow.Flow

interface LakeHubRepository {
    fun observeEvents(): Flow<ZenroNorUpdateResponse>

    fun subscribeToDisconnectedEvent(): Flow<Unit>

    /**
     * Elements are nullable, so each collector must handle a null response.
     */
    fun subscribeToJoinedRoom(): Flow<LakeJoinedRoomResponse?>

    /**
     * Int is boxed, so null is accepted; RejoinLakeContinuation passes null when it resumes.
     */
    suspend fun resolveStatus(attempts: Int?): LakeHubRejoinState

    fun getLastError(): Throwable?

    fun isConnected(): Boolean

    fun joinLake(request: JoinLakeRequest)

    fun leaveLake()

    fun reconnect()

    fun updatePosition(request: LakePositionUpdateRequest)
}
