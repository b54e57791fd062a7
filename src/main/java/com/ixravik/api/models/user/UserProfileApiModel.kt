/*
 * Holds one user's profile as the server sends it. Every property is nullable, so a JSON key that
 * is missing or null leaves that property null.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.user.Gender

/**
 * The Json annotations map the server's snake_case keys onto these properties, for example dob
 * onto dateOfBirth and weight onto userWeight.
 */
@JsonClass(generateAdapter = true)
data class UserProfileApiModel(
    val username: String?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    val gender: Gender?,

    @Json(name = "dob")
    val dateOfBirth: String?,

    val email: String?,

    val country: String?,

    @Json(name = "max_heart_rate")
    val maxHeartRate: Int?,

    @Json(name = "profile_image")
    val photoUrl: String?,

    @Json(name = "weight")
    val userWeight: Double?,
)
