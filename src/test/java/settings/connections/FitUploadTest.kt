package settings.connections

import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.waitFor
import app.galtavan.ProfileTab
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featuresettings.connections.fragments.AppConnectionsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService

// The Google Fit upload (over the Fit stand-in, AppComponent.googleFit): a 300 m piece rowed on the PM
// stand-in to its end is saved, and the save hands it to Fit, which keeps it only once the user has
// connected Fit on the app-connections screen (reached from the settings tab's list).
@RunWith(HostRunner::class)
class FitUploadTest {
    companion object {
        private lateinit var server: ErgDataWebService
        private var users = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        StandInServer.signInNewUser(graph, "fitrower${++users}")
        PmOnShadows.connect(graph, pm)
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun rowAPieceToItsEnd() {
        val root = startDistancePiece(activity, "300", "100")
        pm.row(30, 90.0)
        waitFor("the results saved", { root.viewModel.finishFlowState.value }) { it is Resource.Success }
    }

    @Test
    fun connectingFitOnItsScreenThenAPieceIsUploaded() {
        // The profile tab's settings list opens the app-connections screen.
        ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_app_connections_title))
        val connections = waitFor("the app connections", { ProfileTab.inner(activity) }) { it is AppConnectionsFragment && it.view != null } as AppConnectionsFragment
        val button = connections.binding.appConnectionLayout.connectButton
        assertEquals(activity.getString(R.string.app_connection_button_connect), button.text.toString())

        // Connecting signs in to Fit (the user grants it on the sign-in screen).
        PmOnShadows.tap(button)
        waitFor("Fit signed in", { button.text.toString() }) { it == activity.getString(R.string.app_connection_button_disconnect) }

        rowAPieceToItsEnd()
        val session = graph.googleFit.sessions().single()
        assertEquals(300, session.distance)
        assertEquals("rowing.machine", session.activity)
        val saved = graph.solriToMonitorProvider.get().prileTec()!!
        assertEquals((saved.time * 1000).toLong(), session.endTime - session.startTime)
    }

    @Test
    fun withoutConnectingFitThePieceIsSavedButNotUploaded() {
        rowAPieceToItsEnd()
        assertEquals(emptyList<Any>(), graph.googleFit.sessions())
    }
}
