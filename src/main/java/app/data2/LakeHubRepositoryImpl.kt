/*
 * Wraps a SignalR hub connection to join a lake session, send throttled position updates and
 * expose server events as flows. joinLake stores the lake id and avatar URL and sends Join;
 * resolveStatus reuses them to restart the connection and rejoin, and a completed reconnect
 * teardown clears them, which also ends that retry loop. The disconnecting flag keeps isConnected
 * false during teardown, so position updates stop meanwhile. Race updates reach observeEvents only
 * after leaveLake registers the RaceUpdate handler that feeds the replay flow.
 */
package app.data2

import app.timing.throttle.TimestampGate
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.api.lake.JoinLakeRequest
import com.ixravik.domain.models.api.lake.LakeHubRejoinState
import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.Subscription
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import dagger.Lazy

class LakeHubRepositoryImpl(
    private val loopPositionUploadThrottlingPolicy: TimestampGate,
    hubConnectionLazy: Lazy<HubConnection>,
) : app.domain.LakeHubRepository {

    private var lakeId: String? = null
    private var avatarUrl: String? = null
    /**
     * Replay of one hands each new collector the latest update; with no extra buffer and
     * DROP_OLDEST, tryEmit never fails, and a newer update replaces an uncollected one.
     */
    private val _zenroNorUpdateResponseFlow = MutableSharedFlow<ZenroNorUpdateResponse>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val raceUpdateFlow = _zenroNorUpdateResponseFlow
    private val hubConnection: HubConnection by lazy { hubConnectionLazy.get() }
    private var disconnecting = false
    private var raceUpdateSubscription: Value<Subscription> = Value.NoData()

    override fun joinLake(request: JoinLakeRequest) {
        lakeId = request.lakeId
        avatarUrl = request.avatarUrl

        hubConnection.send(
            "Join", request
        )
    }

    override fun subscribeToJoinedRoom(): Flow<LakeJoinedRoomResponse?> = channelFlow {

        // Each collector registers its own handler, and closing that flow unsubscribes just that
        // handler.
        val subscription = hubConnection.on(
            "JoinedToRoom",
            LakeRoomJoinedCallback(this),
            LakeJoinedRoomResponse::class.java
        )

        awaitClose {
            subscription.unsubscribe()
        }
    }

    override fun updatePosition(request: LakePositionUpdateRequest) {
        if (!isConnected()) return
            // Updates go out only while connected and when the throttle gate allows; rejected
            // updates are dropped, not queued.
            if (loopPositionUploadThrottlingPolicy.allow())
                hubConnection.send(
                    "PositionUpdate", request
                )
    }

    override fun subscribeToDisconnectedEvent(): Flow<Unit> = channelFlow {
        hubConnection.onClosed(LakeConnectionClosedCallback(this))

        awaitClose {  }
    }
    override fun leaveLake() {
        // Removing earlier RaceUpdate handlers first stops repeated calls from emitting each
        // update more than once.
        hubConnection.remove("RaceUpdate")

        val raceUpdateSubscription = hubConnection.on("RaceUpdate",
            ActionCallbackAdapter<ZenroNorUpdateResponse>{
                data: ZenroNorUpdateResponse ->
                _zenroNorUpdateResponseFlow.tryEmit(data)
            }, ZenroNorUpdateResponse::class.java)

        this.raceUpdateSubscription = Value.Data(raceUpdateSubscription)

    }

    override fun isConnected(): Boolean = hubConnection.connectionState == HubConnectionState.CONNECTED && !disconnecting
    override fun getLastError(): Throwable? {
        return try {
            // Blocks the calling thread until start finishes; success returns null, and a failure
            // is returned rather than thrown.
            hubConnection.start().blockingAwait()
            null
        } catch (t: Throwable) {
            t
        }
    }
    override fun observeEvents(): Flow<ZenroNorUpdateResponse> = raceUpdateFlow
    override suspend fun resolveStatus(attempts: Int?): LakeHubRejoinState {
        var count = 0
        // Every five seconds, restart the connection and rejoin the lake until it works or the attempts run out.
        while (lakeId != null && (attempts == null || count < attempts)) {
            delay(5_000)
            if (getLastError() == null) {
                // A local copy makes the null check and the Join request use the same value even
                // if the field changes in between.
                val lakeId = lakeId
                if (lakeId != null) {
                    try {
                        hubConnection.invoke("Join", JoinLakeRequest(lakeId, avatarUrl)).blockingAwait()
                    } catch (t: Throwable) {
                        // A failed Join tears the connection down if it is still connected, then
                        // gives up with no further attempts.
                        reconnect()

                        return LakeHubRejoinState.Failed
                    }

                    return LakeHubRejoinState.Success
                }
            }
            // Reached only when starting failed; with attempts = 3 that is at most three
            // five-second waits, about 15 seconds, before Failed.
            count++
        }

        return LakeHubRejoinState.Failed
    }

    override fun reconnect() {
        if (isConnected()) {
            disconnecting = true
            try {

                // The server is told to disconnect before the local connection stops; lakeId and
                // avatarUrl are cleared only if both steps succeed.
                hubConnection.invoke("disconnect").blockingAwait()
                hubConnection.stop().blockingAwait()
                lakeId = null
                avatarUrl = null
                disconnecting = false
            } catch (t: Throwable) {
                // A failed teardown (for example a network error) ends it too, so isConnected
                // follows the connection again.
                disconnecting = false
            }
        }
    }
}
