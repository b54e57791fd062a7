package com.ixravik.ergdata

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ble.PmOnShadows
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.observers2.SolriToViewModel
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featuresplashscreen.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featurelogbook.fragments.LogbookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The manifest's application starts as the app does: it builds the DI graph, hands it to
// FeatureComponent and registers the notification channels through the graph's provider.
@RunWith(HostRunner::class)
class ErgDataApplicationStartTest {

    @Test
    fun startBuildsTheGraphAndRegistersTheChannels() {
        val app = ApplicationProvider.getApplicationContext<ErgDataApplication>()
        assertSame(app.notificationHelper, (FeatureComponent.appComponent as AppComponent).notificationHelperProvider.get())
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.notificationChannels.isNotEmpty())
    }

    // The launcher, through its flow component's router, opens the main activity after its wait.
    @Test
    fun splashOpensTheMainActivity() {
        val app = ApplicationProvider.getApplicationContext<ErgDataApplication>()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash may recreate itself on the night-mode setting, which is read in the background.
        for (step in 0 until 20) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // MainActivity's view model comes from the graph's view-model map, over the one app-wide
    // SolriToMonitor (the PM controller chain).
    @Test
    fun graphBuildsTheMainScreensViewModel() {
        val graph = FeatureComponent.appComponent as AppComponent
        val viewModel = ViewModelFactory(AppComponent.viewModelMap(graph)).create(SolriToViewModel::class.java)
        assertSame(graph.solriToMonitorProvider.get(), viewModel.bluetoothManager)
    }

    // The main activity hosts MainFragment, whose bottom navigation opens the workout tab first and
    // switches the inner host to the logbook when that tab is selected.
    @Test
    fun mainActivityShowsTheTabs() {
        val activity = PmOnShadows.passOnboardingStart(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!
        assertEquals(4, tabs.menu.size())
        assertEquals(R.id.nav_graph_workout, tabs.selectedItemId)
        PmOnShadows.tap(tabs.findViewById<View>(R.id.logbookFragment)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val inner = main.navHostFragment.childFragmentManager.primaryNavigationFragment
        assertTrue(inner is LogbookFragment)
    }
}
