package com.ixravik.data.preferences

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

// Plain Application: the test builds what it uses itself, without the app's start (see ErgDataApplicationStartTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationSharedPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun tokensPersistAcrossANewInstanceUntilLogout() {
        // Each setter gets a different string, so a getter that reads another field's key fails
        // its assert.
        AuthorizationSharedPreferences(context).apply {
            setUserName("auth")
            setToken("refresh")
            setRefreshToken("client")
            setEmail("lake")
        }

        val reopened = AuthorizationSharedPreferences(context)
        assertTrue(reopened.isLoggedIn())
        assertEquals("auth", reopened.getUserName())
        assertEquals("refresh", reopened.getToken())
        assertEquals("client", reopened.getRefreshToken())
        assertEquals("lake", reopened.getEmail())
        // The session flow starts at the stored user name.
        assertEquals("auth", reopened.getSessionFlow().value)

        reopened.logout()
        // A fresh instance shows that the clearing was persisted, not only held in the instance
        // that logged out.
        val afterLogout = AuthorizationSharedPreferences(context)
        assertFalse(afterLogout.isLoggedIn())
        assertNull(afterLogout.getToken())
        assertNull(afterLogout.getRefreshToken())
        assertNull(afterLogout.getEmail())
    }
}
