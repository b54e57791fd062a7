package com.ixravik.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Response model for an API error message; it has no 'data' property.
@JsonClass(generateAdapter = true)
data class ApiErrorResponseModel(
    @Json(name="status_code") val statusCode:Int?,

    val message: String?,

    val errors: Map<String, List<String>>?

)
