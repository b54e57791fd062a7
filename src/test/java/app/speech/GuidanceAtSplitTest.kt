package app.speech

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.Button
import app.ble.PmOnShadows
import app.ble.PmOnShadows.createPage
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.pick
import app.ble.PmOnShadows.rowToTheEnd
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.tap
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.galtavan.ProfileTab
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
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

// Spoken guidance at a split: with audio guidance switched on by its switch on the profile tab, a
// 1000 m piece with 100 m splits is started from its setup screen; the live workout screens' view
// model announces each split the PM reports (0x37/0x38 split data) through the app's TextToSpeech
// player, which Robolectric's ShadowTextToSpeech records. The piece is then rowed to its end: the
// time rowed (each 30 s of the PM's clock) and the result's time are spoken as hours, minutes and seconds.
// A 2:00 piece set up on the time card's screen is spoken the same way: its start, its time left, its result.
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
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private lateinit var tts: TextToSpeech

    private fun spoken() = shadowOf(tts).spokenTextList

    // The spoken times ("1 minute 1 second"; runs of spaces made one).
    private fun times() = spoken().map { it.replace(Regex(" +"), " ").trim() }
        .filter { Regex("(\\d+ (hour|minute|second)s? ?)+").matches(it) }

    // A new user signed in (each test its own), the PM connected, the main screen started with guidance on.
    private fun startGuided(user: String): MainActivity {
        StandInServer.signInNewUser(graph, user)
        PmOnShadows.connect(graph, pm)
        val activity = PmOnShadows.startMain()
        // The speech engine reports it is ready, as a device's engine does once bound.
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Audio guidance turned on as the user does: the profile tab's audio guidance row, its switch.
        ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_audio_guidance_title))
        val settings = waitFor("the audio guidance", { ProfileTab.inner(activity) }) { it is SettingsGaltaVanFragment && it.view != null } as SettingsGaltaVanFragment
        val guidance = settings.binding.emptyStateView.switchView
        if (!guidance.isChecked) tap(guidance)
        waitFor("the guidance switched on", { guidance.isChecked }) { it }
        return activity
    }

    @Test
    fun theSplitIsSpoken() {
        val activity = startGuided("rower12")
        val root = startDistancePiece(activity, "1000", "100")

        // 100 m at 1:40 per 500 m takes 20 s of the PM's clock; each split the PM reports (numbers 1
        // and 2) is announced as the start of the next one.
        pm.row(24, 100.0)
        waitFor("the workout rowing", { root.viewModel.workoutStateLiveData.value }) { it == WorkoutState.WorkoutRow }
        val announcements = listOf("2", "3").map { activity.getString(R.string.audio_guidance_workout_interval_started, it) }
        waitFor("two splits spoken", { spoken() }) { announcements[1] in it }
        assertEquals(announcements, spoken().filter { it.startsWith("Interval") })
        // The rest at 1:30 per 500 m: the piece ends at 3:04 (180 s and a tenth of the ~40 s rowed at
        // 1:40). The time rowed (spoken where a readout falls on a whole 30 s) and the result's time are
        // minutes and seconds, not hours.
        rowToTheEnd(pm, activity, root)
        waitFor("the summary spoken", { spoken() }) { activity.getString(R.string.audio_guidance_workout_summary) in it }
        assertEquals("3 minutes 4 seconds", times().last())
        assertEquals(listOf<String>(), times().filter { "hour" in it })
    }

    // 2:00 with 1:00 splits on the pickers the Time and Split time fields' taps open, started on the PM and
    // rowed to its end: the start, the time left (where a readout falls on a whole 30 s of the PM's clock) and
    // the result's time are spoken in minutes and seconds.
    @Test
    fun aTimedPieceIsSpokenInMinutesAndSeconds() {
        val activity = startGuided("rower12b")
        tap(createPage(activity).requireBinding().timeItem.itemCard)
        val setup = waitFor("the time screen", { current(activity) }) { it is SingleTimeFragment } as SingleTimeFragment
        tap(setup.binding.goalUnitsBinding.input)
        pick(activity, 2, 0)
        tap(setup.binding.splitUnitsBinding.inputField)
        pick(activity, 1, 0)
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        tap(setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!)
        rowToTheEnd(pm, activity, waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment)
        waitFor("the summary spoken", { spoken() }) { activity.getString(R.string.audio_guidance_workout_summary) in it }
        assertEquals("Starting workout of 2 minutes", spoken().first { it.startsWith("Starting") }.replace(Regex(" +"), " ").trim())
        assertEquals("2 minutes", times().last())
        // The time left (sampled, so whichever readouts were spoken): under 2:00, in minutes and seconds.
        assertEquals(listOf<String>(), times().filterNot { Regex("(1 minute ?)?(\\d+ seconds?)?|2 minutes").matches(it) })
    }
}
