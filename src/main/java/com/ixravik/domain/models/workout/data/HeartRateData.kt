/*
 * Holds heart-rate summary values mapped to short JSON keys; each field has a default (zero, or
 * null for rest), so absent keys are allowed.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartRateData(
    @Json(name = "average") var hrAverage: Int = 0,
    @Json(name = "min") var hrMin: Int = 0,
    @Json(name = "max") var hrMax: Int = 0,
    @Json(name = "ending") var hrEnding: Int = 0,
    @Json(name = "recovery") var hrRecovery: Int = 0,
    @Json(name = "rest") var hrRest: Int? = null
)
