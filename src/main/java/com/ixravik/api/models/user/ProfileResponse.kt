/*
 * Response wrapper holding an optional user profile plus a status code, a message and per-key
 * error lists; only data has a default, which is null.
 */
package com.ixravik.api.models.user

import com.ixravik.api.models.ApiResponseModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
  override val data: UserProfileApiModel? = null,
  override val statusCode: Int?,
  override val message: String?,
  override val errors: Map<String, List<String>>?,
) : ApiResponseModel<UserProfileApiModel>
