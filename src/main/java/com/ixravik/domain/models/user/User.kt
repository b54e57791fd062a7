/*
 * Immutable user account record whose last four fields are nullable and default to null, so
 * callers may omit them.
 */
package com.ixravik.domain.models.user

import java.util.Date

data class User(
        val username: String,
        val firstName: String,
        val lastName: String,
        val gender: Gender,
        val password: String,
        val dateOfBirth: Date,
        val email: String,
        val country: Country,
        val emailPermission: Boolean?= null,
        val maxHeartRate: Int?= null,
        val profileImageUrl: String?= null,
        val ageRestricted: Boolean?= null
)
