/*
 * Holds a parsed stroke list reply: nullable stroke items, a status code, a message and per-key
 * error lists, exposed through ApiResponseModel.
 */
package com.ixravik.api.models.workout

import com.ixravik.api.models.ApiResponseModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrokeResponse(
    override val data: List<StrokeApiModel>?,
    override val statusCode: Int?,
    override val message: String?,
    override val errors: Map<String, List<String>>?
) : ApiResponseModel<List<StrokeApiModel>>
