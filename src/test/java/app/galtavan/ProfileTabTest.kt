package app.galtavan

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.service.ProfileService
import app.ble.PmOnShadows
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featureprofile.fragments.EditProfileFragment
import com.ixravik.featurechallenges.fragments.ChallengesFragment
import com.ixravik.featurelogbook.fragments.LogbookFragment
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment
import com.ixravik.featuresettings.main.fragments.SettingsFragment
import com.ixravik.featuresettings.connections.fragments.AppConnectionsFragment
import com.ixravik.featuresettings.quadevex.fragments.QuadeVexListFragment
import com.ixravik.featuresettings.workout.fragments.SettingsWorkoutFragment
import app.databinding3.OpensourceLibrariesBaseBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService

// The profile tab of a signed-in user, by taps: its header, its settings rows and link rows, the
// profile photo's picker, and log out.
@RunWith(HostRunner::class)
class ProfileTabTest {
    /**
     * Every test in the class shares one server, and users only counts up, so each test signs in a
     * user of its own.
     */
    companion object {
        private lateinit var server: ErgDataWebService
        /**
         * The pre-increment below makes the first name "profilerower1".
         */
        private var users = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    /**
     * The graph is a getter, so every use casts whatever component FeatureComponent holds at that
     * moment.
     */
    private val graph get() = FeatureComponent.appComponent as AppComponent

    /**
     * The user is signed in before the activity starts, so the tab opens signed in. Idling the
     * main looper runs the work the first screen posted.
     */
    private fun start(): MainActivity {
        StandInServer.signInNewUser(graph, "profilerower${++users}")
        return PmOnShadows.startMain().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Runs after each test, before the next one signs in its own user.
     */
    @After
    fun tearDown() = PmOnShadows.detach(graph)

    // The words a view shows: the texts of its visible views.
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> texts(view).filter { it.isNotEmpty() }
    }

    @Test
    fun theTabShowsTheUserAndItsRowsAndLogOutSignsOut() {
        val activity = start()
        val settings = ProfileTab.open(activity)
        val screen = settings.requireView()
        // The header fills in only once the user's profile has loaded.
        waitFor("the user's name", { shown(screen) }) { "Di Reed" in it }
        for (title in listOf(R.string.settings_edit_profile, R.string.settings_main_workout_settings_title, R.string.settings_main_audio_guidance_title,
            R.string.settings_main_app_connections_title, R.string.settings_main_opensource_libs_title)) {
            // A height above 0 shows that each row was found and laid out, not merely bound.
            assertTrue(ProfileTab.row(settings, activity.getString(title)).height > 0)
        }
        val logOut = screen.findViewById<View>(R.id.settingsLogOutRow)!!
        // Comparing whole lists checks the order of the link rows and that nothing else in that
        // container is visible.
        assertEquals(listOf("Contact us", "Help", "Privacy policy", "Log out"), shown(screen.findViewById<View>(R.id.navContainerSettingsAdditionalPreferences)!!))

        PmOnShadows.tap(logOut)
        // The sign-out is checked in the graph's authorization state rather than on screen.
        waitFor("the log-out", { graph.authorizationStateProvider.get().isAuthenticated() }) { !it }
        // Signed out, the tab hides the log-out row and disables edit profile.
        val after = ProfileTab.open(activity)
        waitFor("the signed-out rows", { shown(after.requireView()) }) { "Log out" !in it }
        // The edit-profile row stays in the list but can no longer be used.
        assertFalse(ProfileTab.row(after, activity.getString(R.string.settings_edit_profile)).isEnabled)
    }

    // Edit profile: the form loads the user, and a changed first name and maximum heart rate are saved
    // on the web service (read back from it).
    @Test
    fun editProfileSavesTheChangesOnTheServer() {
        val activity = start()
        ProfileTab.tapRow(activity, activity.getString(R.string.settings_edit_profile))
        // The form replaces the whole main screen, so it is the activity's current fragment, not
        // the tab host's inner screen.
        val form = waitFor("the edit-profile form", { PmOnShadows.current(activity) }) { it is EditProfileFragment && it.view != null } as EditProfileFragment
        val binding = form.binding
        // The form is filled asynchronously; typing before the user's first name "Di" arrives
        // could be overwritten.
        waitFor("the user in the form", { binding.secondValueRow.inputField.text.toString() }) { it == "Di" }
        // The field that gets 185 below is the one hinted as maximum heart rate.
        assertEquals(activity.getString(R.string.edit_profile_input_field_max_heart_rate), binding.summaryRow.inputField.hint.toString())
        binding.secondValueRow.inputField.setText("Dina")
        binding.summaryRow.inputField.setText("185")
        // The header button reads as save, so tapping it stores the form.
        assertEquals(activity.getString(R.string.edit_profile_text_save), binding.header.backButton.text.toString())
        PmOnShadows.tap(binding.header.backButton)
        // The saved values are read through a ProfileService built on the authorized Retrofit, so
        // the check sees the server's state, not the form's.
        val profiles = (graph.authorizedRetrofitProvider.get() as Retrofit).create(ProfileService::class.java)
        // getProfile suspends, so each poll blocks on it; polling stops once the server returns
        // the new first name.
        val saved = waitFor("the saved profile", { runBlocking { profiles.getProfile().data!! } }) { it.firstName == "Dina" }
        assertEquals(185, saved.maxHeartRate)
    }

    // Audio guidance: each switch row tapped flips, and the screen opened again shows what was chosen.
    @Test
    fun audioGuidanceKeepsTheChosenSwitches() {
        val activity = start()
        // tapRow opens the settings tab each time, so this works from any screen of the tab.
        fun openScreen(): SettingsGaltaVanFragment {
            ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_audio_guidance_title))
            return waitFor("the audio guidance", { ProfileTab.inner(activity) }) { it is SettingsGaltaVanFragment && it.view != null } as SettingsGaltaVanFragment
        }
        // Nine switches in a fixed order, so the lists from before and after compare position by
        // position.
        fun switches(b: OpensourceLibrariesBaseBinding) = listOf(b.emptyStateView.switchView) +
            listOf(b.licenceFooterView, b.licenceActionView, b.licenceNameView, b.licenceTitleView, b.licenceHeaderView, b.licenceLinkView, b.licenceBodyView, b.licenceIconView).map { it.switchView }
        val screen = openScreen()
        val b = screen.binding
        assertEquals(activity.getString(R.string.settings_audio_guidance_audio_cues_average_pace), b.licenceTitleView.labelView.text.toString())
        val before = switches(b).map { it.isChecked }
        // The first switch is tapped directly, and the other eight by tapping their rows' roots.
        PmOnShadows.tap(b.emptyStateView.switchView)
        listOf(b.licenceFooterView, b.licenceActionView, b.licenceNameView, b.licenceTitleView, b.licenceHeaderView, b.licenceLinkView, b.licenceBodyView, b.licenceIconView).forEach { PmOnShadows.tap(it.root) }
        // Waiting for the list after leaving makes the reopened screen a new one that reads the
        // stored choices.
        ProfileTab.tapUp(screen.requireView())
        waitFor("the settings screen", { ProfileTab.inner(activity) }) { it is SettingsFragment && it.view != null }
        val again = openScreen()
        // Example: switches that began [true, false, …] must read [false, true, …].
        assertEquals(before.map { !it }, waitFor("the kept switches", { switches(again.binding).map { it.isChecked } }) { it == before.map { !it } })
    }

    // App connections: Google Fit connected and disconnected again on its screen (the Fit stand-in's
    // sign-in), the button telling which it does next.
    @Test
    fun appConnectionsConnectAndDisconnectFit() {
        val activity = start()
        ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_app_connections_title))
        val screen = waitFor("the app connections", { ProfileTab.inner(activity) }) { it is AppConnectionsFragment && it.view != null } as AppConnectionsFragment
        // The same button connects and disconnects; its text says which it will do next.
        val button = screen.binding.appConnectionLayout.connectButton
        assertEquals(activity.getString(R.string.app_connection_button_connect), button.text.toString())
        PmOnShadows.tap(button)
        waitFor("Fit connected", { button.text.toString() }) { it == activity.getString(R.string.app_connection_button_disconnect) }
        // The button text and the graph's Google Fit sign-in state are both checked, for each
        // direction.
        assertTrue(graph.googleFit.signedIn.value)
        PmOnShadows.tap(button)
        waitFor("Fit disconnected", { button.text.toString() }) { it == activity.getString(R.string.app_connection_button_connect) }
        assertFalse(graph.googleFit.signedIn.value)
    }

    // The open-source libraries screen lists the raw file's libraries.
    @Test
    fun openSourceLibrariesListTheRawFile() {
        val activity = start()
        ProfileTab.tapRow(activity, activity.getString(R.string.settings_main_opensource_libs_title))
        val screen = waitFor("the libraries", { ProfileTab.inner(activity) }) { it is QuadeVexListFragment && it.view != null } as QuadeVexListFragment
        val list = screen.binding.list
        // The first row may not be drawn yet, so getChildAt can return null until the list has
        // laid it out.
        val first = waitFor("the first library", { list.getChildAt(0)?.let { shown(it) } }) { it != null }!!
        assertEquals("Android Jetpack (AndroidX)", first[0])
        // itemCount is the adapter's count of 9, whatever number of rows is drawn.
        assertEquals(9, list.adapter!!.itemCount)
    }

    // The tab's inner screens lead back to its list: App connections' and the libraries' toolbar
    // arrows, and the back key on workout settings.
    @Test
    fun theInnerScreensGoBackToTheList() {
        val activity = start()
        // Opens a row's screen and waits until the predicate holds and that screen has a view.
        fun screen(title: Int, what: String, isIt: (Any?) -> Boolean): View {
            ProfileTab.tapRow(activity, activity.getString(title))
            return waitFor(what, { ProfileTab.inner(activity) }) { isIt(it) && it?.view != null }!!.requireView()
        }
        fun theList() = waitFor("the settings list", { ProfileTab.inner(activity) }) { it is SettingsFragment && it.view != null }
        // Each screen is left, and the list awaited, before the next row is tapped.
        ProfileTab.tapUp(screen(R.string.settings_main_app_connections_title, "the app connections") { it is AppConnectionsFragment })
        theList()
        ProfileTab.tapUp(screen(R.string.settings_main_opensource_libs_title, "the libraries") { it is QuadeVexListFragment })
        theList()
        screen(R.string.settings_main_workout_settings_title, "the workout settings") { it is SettingsWorkoutFragment }
        // The back key is simulated through the activity's back dispatcher.
        activity.onBackPressedDispatcher.onBackPressed()
        theList()
    }

    @Test
    fun theLinkRowsOpenTheirPagesAndThePhotoStartsThePicker() {
        val activity = start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = ProfileTab.open(activity).requireView()
        for ((row, url) in listOf(R.id.settingsContactUsRow to R.string.settings_contact_us_url, R.id.settingsHelpRow to R.string.settings_help_url,
            R.id.settingsPrivacyPolicyRow to R.string.settings_privacy_policy_url)) {
            PmOnShadows.tap(screen.findViewById<View>(row)!!)
            // The page may be started from the application or from the activity, so both are
            // checked. Each call takes the intent off its queue, so every iteration sees its own
            // page.
            val page = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(activity.getString(url), page.dataString)
        }
        // The photo asks for the picker's source; the gallery starts the picker.
        PmOnShadows.tap(screen.findViewById<View>(R.id.profileImage)!!)
        // The source chooser is shown as a dialog, which appears only after the main looper has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = ShadowDialog.getLatestDialog()
        // The camera row's parent holds both choices, and shown lists their visible texts in
        // order.
        assertEquals(listOf("Camera", "Gallery"), shown(chooser.findViewById<View>(R.id.lytCameraPick)!!.parent as View))
        PmOnShadows.tap(chooser.findViewById<View>(R.id.lytGalleryPick)!!)
        // The gallery choice starts the picker for a result, so it is read from that queue.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
    }

    // The logbook and challenges tabs show their words: the logbook's stats link, column titles and
    // empty list; the challenges card, whose learn-more button opens its page.
    @Test
    fun theOtherTabsShowTheirWords() {
        val activity = start()
        // Tabs are tapped by their destination ids in the bottom navigation.
        ProfileTab.tapTab(activity, R.id.logbookFragment)
        val logbook = waitFor("the logbook", { ProfileTab.inner(activity) }) { it is LogbookFragment && it.view != null }!!.requireView()
        val empty = logbook.findViewById<TextView>(R.id.logbookEmptyView)!!
        // A newly signed-in user has no workouts, so the empty view appears once the logbook has
        // loaded.
        waitFor("the empty list", { empty.visibility }) { it == View.VISIBLE }
        assertEquals(activity.getString(R.string.logbook_empty), empty.text.toString())
        assertEquals(listOf("Season stats", "Type", "Date", "Workout", "Result"),
            listOf(R.id.textViewStats, R.id.logbookTypeTile, R.id.logbookDateTitle, R.id.logbookWorkoutTitle, R.id.logbookResultTitle).map { logbook.findViewById<TextView>(it)!!.text.toString() })

        ProfileTab.tapTab(activity, R.id.challengesFragment)
        val challenges = waitFor("the challenges", { ProfileTab.inner(activity) }) { it is ChallengesFragment && it.view != null }!!.requireView()
        val learnMore = challenges.findViewById<TextView>(R.id.challengesLearnMoreButton)!!
        assertEquals(activity.getString(R.string.challenges_learn_more), learnMore.text.toString())
        PmOnShadows.tap(learnMore)
        // The learn-more page's address comes from the activity's started intents.
        assertEquals(activity.getString(R.string.challenges_learn_more_url), shadowOf(activity).nextStartedActivity.dataString)
    }
}
