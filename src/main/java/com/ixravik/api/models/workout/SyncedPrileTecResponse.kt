/*
 * Declares the sync response envelope, whose fields are all nullable; "status_code" fills
 * statusCode, and the top-level "id" fills duplicatedWorkoutId.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.api.models.ApiResponseModel

@JsonClass(generateAdapter = true)
data class SyncedPrileTecResponse(
  override val data: SyncedPrileTecApiModel?,
  @Json(name = "status_code") override val statusCode: Int?,
  override val message: String?,
  override val errors: Map<String, List<String>>?,
  @Json(name = "id") val duplicatedWorkoutId: Int?
) : ApiResponseModel<SyncedPrileTecApiModel>
