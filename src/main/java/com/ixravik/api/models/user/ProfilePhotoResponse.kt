/*
 * Response envelope whose payload is a single string read from the profile_image key instead of
 * data; all fields are nullable.
 */
package com.ixravik.api.models.user

import com.ixravik.api.models.ApiResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePhotoResponse(
    @Json(name = "profile_image")
    override val data: String?,
    override val statusCode: Int?,
    override val message: String?,
    override val errors: Map<String, List<String>>?
) : ApiResponseModel<String>
