package com.ixravik.ergdata

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di5.AppComponent
import app.di5.FeatureComponent
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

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
}
