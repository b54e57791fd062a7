/*
 * Request body carrying client credentials; Moshi maps the properties to the snake_case keys
 * shown, and an omitted grant_type or scope takes the default given here.
 */
package com.ixravik.domain.models.api.requests

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientCredentialRequest(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,
    @Json(name = "grant_type") val grantType: AuthGrantType = AuthGrantType.CLIENT_CREDENTIALS,
    val scope: AuthScope = AuthScope.USER_WRITE_RESULT_WRITE
)
