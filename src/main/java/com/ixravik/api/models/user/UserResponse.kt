/*
 * Wraps one UserProfileApiModel together with the response's status code, message and per-key
 * error lists, all of them nullable.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonClass

import com.ixravik.api.models.ApiResponseModel

@JsonClass(generateAdapter = true)
data class UserResponse(
    override val data: UserProfileApiModel?,
    override val statusCode: Int?,
    override val message: String?,
    override val errors: Map<String, List<String>>?,
) : ApiResponseModel<UserProfileApiModel>
