/*
 * Wraps a list of firmware records in the shared response envelope; every field is nullable, so
 * any of them may be missing from the JSON.
 */
package com.ixravik.api.models.user

import com.ixravik.api.models.ApiResponseModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareResponse(
	override val data: List<FirmwareApiModel>?,
    override val statusCode: Int?,
    override val message: String?,
    override val errors: Map<String, List<String>>?
) : ApiResponseModel<List<FirmwareApiModel>>
