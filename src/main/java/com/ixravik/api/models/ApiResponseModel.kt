package com.ixravik.api.models

import com.squareup.moshi.Json

// The base type for response API models
//
// Responses have this form:
//
// ```json
// {
//  "data": { ... },     // Varies depending on the request.
//  "status_code": 200,  // Optional, response status code.
//  "message": "..."     // Optional, response message.
//  "errors": { ... }    // Optional, error descriptions by key.
// }
// ```
interface ApiResponseModel<out T>
{
    /**
     * This is nullable because some responses carry no data; for example, ApiErrorResponseModel
     * has none.
     */
    val data: T?

    @Json(name="status_code")
    val statusCode: Int?

    val message: String?

    val errors: Map<String, List<String>>?
}
