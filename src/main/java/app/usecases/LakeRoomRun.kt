/*
 * Builds a flow that clears the auth session when no token exists or a refresh is asked for, then
 * fetches and emits the lake room.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.flow

internal class LakeRoomRun(
    private val refresh: Boolean?,
    private val useCase: LakeAuthToggleFlow,
) {
    fun run() = flow {
        // A null refresh means false.
        val shouldRefresh = refresh ?: false
        val hasSession = useCase.lakeAuthRepository.getSessionToken() != null

        if (!hasSession || shouldRefresh) {
            useCase.lakeAuthRepository.clearSession()
        }

        val lakeRoom = useCase
            .lakeRepository
            .fetchLakeRoom()

        emit(Resource.Success(lakeRoom))
    }
}
