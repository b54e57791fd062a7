/*
 * Data model with one email string; Moshi generates its JSON adapter.
 */
package com.ixravik.domain.models.reminders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameReminder(
    val email: String
)
