/*
 * Request body for a password login, with a generated Moshi adapter. Client fields and grant type
 * use snake_case JSON keys. Grant type defaults to PASSWORD and scope to USER_WRITE_RESULT_WRITE.
 */
package com.ixravik.domain.models.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope

@JsonClass(generateAdapter = true)
data class AuthPasswordRequest(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,

    @Json(name = "grant_type") val grantType: AuthGrantType = AuthGrantType.PASSWORD,
    val scope: AuthScope = AuthScope.USER_WRITE_RESULT_WRITE,

    val username: String,
    val password: String,
)
