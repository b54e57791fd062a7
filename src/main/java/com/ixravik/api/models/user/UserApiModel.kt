/*
 * Wire model for a user's account fields, all nullable; the @Json renames map camelCase properties
 * to the snake_case keys and "dob" used in JSON.
 */
package com.ixravik.api.models.user

import com.ixravik.domain.models.user.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserApiModel(
  val username: String?,
  @Json(name = "first_name")
  val firstName: String?,
  @Json(name = "last_name")
  val lastName : String?,
  val gender: Gender?,
  val password: String?,
  @Json(name = "dob")
  val dateOfBirth: String?,
  val email: String?,
  val country: String?,
  @Json(name = "email_permission")
  val emailPermission: Boolean?
)
