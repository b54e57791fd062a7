package com.ixravik.ergdata

import android.os.Looper
import android.view.View
import app.ble.PmOnShadows
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The dashboard binding hands the dimming overlay and the tab highlight to the fields of those
// names, so the onboarding check shows the tab highlight and leaves the dashboard undimmed.
@RunWith(HostRunner::class)
class WorkoutDashboardOverlayTest {

    @Test
    fun dashboardOpensWithoutTheDimmingOverlay() {
        val activity = PmOnShadows.passOnboardingStart(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val dashboard = main.navHostFragment.childFragmentManager.primaryNavigationFragment as WorkoutDashboardFragment
        assertEquals(R.id.onboardingOverlay, dashboard.binding.onboardingOverlay.id)
        assertEquals(R.id.tabLayoutHighlightedBackground, dashboard.binding.tabHighlightBackground.id)
        assertNotEquals(View.VISIBLE, dashboard.requireView().findViewById<View>(R.id.onboardingOverlay)!!.visibility)
    }
}
