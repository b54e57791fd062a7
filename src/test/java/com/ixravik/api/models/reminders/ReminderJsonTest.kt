/*
 * Checks the Moshi adapter of PasswordReminderApiModel both ways. Writing gives a single username
 * field, reading skips unknown keys, and a body without a username throws.
 */
package com.ixravik.api.models.reminders

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Plain Application: the test builds what it uses itself, without the app's start (see ErgDataApplicationStartTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderJsonTest {
    private val adapter = Moshi.Builder().build().adapter(PasswordReminderApiModel::class.java)

    @Test
    fun passwordReminderRoundTripsThroughTheGeneratedAdapter() {
        val json = adapter.toJson(PasswordReminderApiModel("rower1"))
        assertEquals("{\"username\":\"rower1\"}", json)
        // The extra key comes first and is ignored, so the read result equals a model built from
        // the name alone.
        assertEquals(PasswordReminderApiModel("rower1"), adapter.fromJson("{\"extra\":1,\"username\":\"rower1\"}"))
    }

    @Test(expected = JsonDataException::class)
    fun missingUsernameIsRejected() {
        // An empty object has no username, so the read throws instead of returning a model.
        adapter.fromJson("{}")
    }
}
