/*
 * Immutable user profile that Moshi converts to and from JSON; photoUrl alone has a default, null.
 */
package com.ixravik.domain.models.user

import com.squareup.moshi.JsonClass
import com.ixravik.domain.models.workout.enums.WeightClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserProfile(
    val username: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val dateOfBirth: Date,
    val email: String,
    val country: Country,
    val maxHeartRate: Int?,
    val photoUrl: String? = null,
    val userWeight: Double?,
    val weightClass: WeightClass
) {
    /**
     * Computed once at construction and not a constructor parameter, so the adapter neither reads
     * nor writes it.
     */
    val fullName: String = "$firstName $lastName"
}
