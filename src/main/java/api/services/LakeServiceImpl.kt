/*
 * Loads the lake room by calling selectLobby on the lobby endpoint inside runWithErrorReporting.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.LakeLobbyService
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.api.lake.LakeRoom
import app.data3.LakeRoomRepository
import workout.support.AnalyticsListener

class LakeServiceImpl(
    override val analyticsHelper: AnalyticsListener,
    private val lakeEndpoint: LakeLobbyService,
    moshi: Moshi
) : LakeRoomRepository, BaseRemoteDataSource(moshi) {
    override suspend fun getLakeRoom(): LakeRoom {
        return runWithErrorReporting {
            // Only the data field is returned, and the rest of the selectLobby reply is dropped.
            lakeEndpoint.selectLobby().data
        }
    }
}
