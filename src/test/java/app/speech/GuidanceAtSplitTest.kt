package app.speech

import android.os.Looper
import android.speech.tts.TextToSpeech
import app.ble.PmOnShadows
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.galtavan.GaltaVanViewModel
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService

// Spoken guidance at a split: with audio guidance switched on (as its settings switch does), a
// 1000 m piece with 100 m splits is started from its setup screen; the live workout screens' view
// model announces each split the PM reports (0x37/0x38 split data) through the app's TextToSpeech
// player, which Robolectric's ShadowTextToSpeech records.
@RunWith(HostRunner::class)
class GuidanceAtSplitTest {
    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        StandInServer.signInNewUser(graph, "rower12")
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

    @Test
    fun theSplitIsSpoken() {
        // The audio guidance switch (GaltaVanEnableClickListener) writes through the settings' store.
        val guidance = ViewModelFactory(AppComponent.viewModelMap(graph)).create(GaltaVanViewModel::class.java).preferences
        guidance.setAutoSave(true)
        val activity = PmOnShadows.startMain()
        // The speech engine reports it is ready, as a device's engine does once bound.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        val root = startDistancePiece(activity, "1000", "100")

        // 100 m at 1:40 per 500 m takes 20 s of the PM's clock; each split the PM reports (numbers 1
        // and 2) is announced as the start of the next one.
        pm.row(24, 100.0)
        waitFor("the workout rowing", { root.viewModel.workoutStateLiveData.value }) { it == WorkoutState.WorkoutRow }
        val announcements = listOf("2", "3").map { activity.getString(R.string.audio_guidance_workout_interval_started, it) }
        waitFor("two splits spoken", { spoken() }) { announcements[1] in it }
        assertEquals(announcements, spoken().filter { it.startsWith("Interval") })
    }
}
