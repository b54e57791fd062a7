package com.ixravik.api.models

import bp.q
import bp.s_2

// Response model for an API error message; it has no 'data' property.
@s_2(generateAdapter = true)
data class ApiErrorResponseModel(
    @q(name="status_code") val statusCode:Int?,

    val message: String?,

    val errors: Map<String, List<String>>?

)
