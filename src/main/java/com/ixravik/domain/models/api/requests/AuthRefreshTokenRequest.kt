/*
 * Request body for refreshing a token, with a generated Moshi adapter. Client fields, grant type
 * and the refresh token use snake_case JSON keys. Grant type defaults to REFRESH_TOKEN and scope
 * to USER_READ_ONLY.
 */
package com.ixravik.domain.models.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope

@JsonClass(generateAdapter = true)
data class AuthRefreshTokenRequest(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,

    @Json(name = "grant_type") val grantType: AuthGrantType = AuthGrantType.REFRESH_TOKEN,
    val scope: AuthScope = AuthScope.USER_READ_ONLY,

    @Json(name = "refresh_token") val refreshToken: String,
)
