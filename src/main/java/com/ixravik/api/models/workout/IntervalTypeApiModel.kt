/*
 * Maps lowercase wire strings for an interval type to constants.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json

enum class IntervalTypeApiModel {

    @Json(name = "time")
    Time,
    @Json(name = "distance")
    Distance,
    @Json(name = "calorie")
    Calorie
}
