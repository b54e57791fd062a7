/*
 * Two genders, which Moshi writes as the JSON strings M and F.
 */
package com.ixravik.domain.models.user

import com.squareup.moshi.Json

enum class Gender {
    @Json(name = "M") Male,
    @Json(name = "F") Female
}
