package com.ixravik.domain.models.user

import bp.Json

/**
 * Serialized as "M" and "F", not as the constant names.
 */
enum class Gender {
    @Json(name = "M") Male,
    @Json(name = "F") Female
}
