/*
 * Holds a single email string, serialized as a one-key JSON object.
 */
package com.ixravik.api.models.reminders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameReminderApiModel(
        val email: String
)
