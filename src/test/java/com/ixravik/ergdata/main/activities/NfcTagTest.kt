package com.ixravik.ergdata.main.activities

import android.content.Intent
import android.location.LocationManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.UserService
import app.ble.PmMonitor
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import java.nio.charset.StandardCharsets
import java.time.Duration

// An NFC tag's text reaches the main activity (ACTION_NDEF_DISCOVERED, onNewIntent): handleNfcIntent
// takes the first record's payload and hands it to the main view model (nfcTextProcess), which for
// a signed-in user connects to the PM the tag names, and ignores the tag for a signed-out one.
@RunWith(HostRunner::class)
class NfcTagTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private val graph get() = FeatureComponent.appComponent as AppComponent

    private fun tag(text: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
        arrayOf(NdefMessage(NdefRecord.createMime("text/plain", text.toByteArray(StandardCharsets.UTF_8)))))

    // Signed in, with the PM connected: the tag's text names the PM, so the app drops the link,
    // scans, finds the PM whose name the text holds and connects it again (NfcBluetoothConnect).
    @Test
    fun aTagNamingThePmConnectsIt() {
        seedUser("rower31", "s3cret!")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val pm = PmOnShadows.attach()
        signIn("rower31", "s3cret!")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.connect(graph, pm)
        val status = graph.pmMonitorProvider.get().statusFlow

        controller.newIntent(tag(pm.name))
        waitFor("the tag's disconnect", { status.value }) { it == PmMonitor.ConnectionState.Disconnected }
        waitFor("the connect to the tag's PM", { status.value }) { it == PmMonitor.ConnectionState.Ready }
        val main = controller.get().viewModel
        waitFor("the tag handled", { main.getCurrentTagContent() }) { it == "" }
        assertEquals(Resource.Success(Unit), main.syncStatus.value)
        assertNull(main.stringSource.value)
        PmOnShadows.detach(graph)
    }

    // Signed out, the tag's text is dropped: nothing is stored or started.
    @Test
    fun aTagIsIgnoredWhileSignedOut() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.newIntent(tag("PM5 430000001 Row"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = controller.get().viewModel
        assertNull(main.syncStatus.value)
        assertEquals("", main.getCurrentTagContent())
        assertNull(main.progressSource.value)
    }

    // As LoginFormClickListener does once both fields are filled.
    private fun signIn(user: String, password: String) {
        graph.analyticsHelperProvider.get().flush()
        val signIn = ViewModelFactory(AppComponent.viewModelMap(graph)).create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest(user, password), SignInResultObserver(signIn, user))
        waitFor("the sign-in", { signIn.isSignedIn.value == true || signIn.signInError.value != null }) { it }
        assertNull(signIn.signInError.value)
    }

    // A user made on the stand-in by another client (POST /api/users).
    private fun seedUser(user: String, password: String) = runBlocking {
        val moshi = RemoteModule().provideMoshi()
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        plain.create(UserService::class.java).createUser(
            UserApiModel(user, "Di", "Reed", Gender.Female, password, "1990-02-03", "$user@example.org", "GB", true)
        )
    }
}
