/*
 * Holds a single username, serialized as a one-key JSON object.
 */
package com.ixravik.api.models.reminders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordReminderApiModel(
        val username: String
)
