package com.ixravik.featurelake

import android.os.Looper
import app.data2.LakeHubRepositoryImpl
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.settings2.SystemTimestampProvider
import app.timing.throttle.ThrottleGuard
import com.ixravik.domain.models.api.lake.JoinLakeRequest
import com.ixravik.domain.models.api.lake.LakeParticipant
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelake.fragments.LakeLobbyFragment
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import dagger.Lazy
import io.reactivex.rxjava3.core.Single
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.webservice.ErgDataWebService
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.time.Duration
import javax.net.SocketFactory

// The lake lobby, opened as the app opens the lake screens (MainNavigator.openLakeScreens without a
// lake config: LakeRootFragment goes on to the lobby), lists the rowers of its room as the lake hub
// relays them: another rower joins the room and rows, and the lobby shows them and counts them.
@RunWith(HostRunner::class)
class LakeLobbyTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    @Test
    fun theLobbyListsTheRowerTheHubRelays() {
        val (token, room) = lakeUser("laker1")
        val graph = FeatureComponent.appComponent as AppComponent
        graph.analyticsHelperProvider.get().flush()
        // The lake token where the app keeps it (app.auth.LakeAuthRepositoryImpl); then what the
        // connection screen does before the lobby: start the hub connection and join the room.
        graph.authPreferencesProvider.get().setEmail(token)
        val hub = graph.lakeHubRepositoryProvider.get()
        assertNull(hub.getLastError())
        hub.joinLake(JoinLakeRequest(room, null))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        FeatureComponent.activityComponent!!.mainNavigatorProvider.get().openLakeScreens(null, "")
        shadowOf(Looper.getMainLooper()).idle()
        val lobby = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .single { it is LakeLobbyFragment } as LakeLobbyFragment

        // Another rower selects a lobby (the same room), joins it on the hub and rows.
        val (otherToken, otherRoom) = lakeUser("laker2")
        assertEquals(room, otherRoom)
        val other = HubConnectionBuilder.create(server.baseUrl() + "/hub").withAccessTokenProvider(Single.just(otherToken)).build()
        other.start().blockingAwait()
        other.send("Join", JoinLakeRequest(room, null))
        var meters = 0.0
        waitFor {
            meters += 50.0
            other.send("PositionUpdate", LakePositionUpdateRequest(meters, 20, 120.0, 2))
            participants(lobby).any { it.username == "laker2" && it.currentDistanceInMeters > 0f }
        }
        other.stop().blockingAwait()

        assertEquals(listOf("laker1", "laker2"), participants(lobby).map { it.username })
        // Two rowers from one country: the count of rowers and of countries.
        assertEquals("2", lobby.binding.descriptionText.text.toString())
        assertEquals(1, lobby.viewModel.botFreeCount.value)
    }

    // Leaving the lake while the network is down: the hub's disconnect call fails. Once the
    // network is back and the connection screen starts the connection again, the hub counts as
    // connected, so the rower's positions are sent again.
    @Test
    fun aLeaveThatFailsOnTheNetworkDoesNotKeepTheHubDisconnected() {
        val (token, _) = lakeUser("laker3")
        val network = CuttableNetwork()
        val connection = HubConnectionBuilder.create(server.baseUrl() + "/hub").withAccessTokenProvider(Single.just(token))
            .setHttpClientBuilderCallback { it.socketFactory(network) }.build()
        // Built as AppComponent builds it, over this connection.
        val hub = LakeHubRepositoryImpl(ThrottleGuard(SystemTimestampProvider()), Lazy { connection })
        assertNull(hub.getLastError())

        network.down = true
        hub.reconnect()
        waitFor { connection.connectionState == HubConnectionState.DISCONNECTED }
        network.down = false

        assertNull(hub.getLastError())
        assertTrue(hub.isConnected())
        connection.stop().blockingAwait()
    }

    // Sockets whose writes fail while the network is down, as on a lost link.
    private class CuttableNetwork : SocketFactory() {
        @Volatile var down = false

        override fun createSocket(): Socket = object : Socket() {
            override fun getOutputStream(): OutputStream {
                val link = super.getOutputStream()
                return object : OutputStream() {
                    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
                    override fun write(b: ByteArray, off: Int, len: Int) {
                        if (down) throw IOException("Network is unreachable")
                        link.write(b, off, len)
                    }
                    override fun flush() = link.flush()
                    override fun close() = link.close()
                }
            }
        }

        override fun createSocket(host: String, port: Int): Socket = throw UnsupportedOperationException()
        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket = throw UnsupportedOperationException()
        override fun createSocket(host: InetAddress, port: Int): Socket = throw UnsupportedOperationException()
        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = throw UnsupportedOperationException()
    }

    @Suppress("UNCHECKED_CAST")
    private fun participants(lobby: LakeLobbyFragment): List<LakeParticipant> =
        (lobby.viewModel.participants.value as List<LakeParticipant>?) ?: emptyList()

    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    // A user of the stand-in with a lake token and the lobby room the stand-in selects for them
    // (sign-up, sign-in, /api/v1/identity/login, /api/v1/lobby/select).
    private fun lakeUser(name: String): Pair<String, String> {
        val client = OkHttpClient()
        fun call(request: Request): JSONObject = client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
        val base = server.baseUrl()
        call(Request.Builder().url("$base/api/users").post(
            JSONObject(mapOf("username" to name, "password" to "s3cret!", "email" to "$name@example.org", "first_name" to "Di",
                "last_name" to "Reed", "country" to "GB")).toString().toRequestBody("application/json".toMediaType())).build())
        val access = call(Request.Builder().url("$base/oauth/access_token").post(FormBody.Builder().add("client_id", "other-device")
            .add("client_secret", "secret").add("grant_type", "password").add("username", name).add("password", "s3cret!").build()).build())
            .getString("access_token")
        val lakeToken = call(Request.Builder().url("$base/api/v1/identity/login").header("Authorization", "Bearer $access")
            .post(ByteArray(0).toRequestBody()).build()).getJSONObject("data").getString("token")
        val room = call(Request.Builder().url("$base/api/v1/lobby/select").header("Authorization", "Bearer $lakeToken").build())
            .getJSONObject("data").getString("id")
        return lakeToken to room
    }
}
