/*
 * Data model with one username string; Moshi generates its JSON adapter.
 */
package com.ixravik.domain.models.reminders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordReminder(
    val username: String
)
