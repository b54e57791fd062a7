/*
 * Lists OAuth grant types; each @Json name is the exact text Moshi reads and writes for that
 * value.
 */
package com.ixravik.domain.models.api

import com.squareup.moshi.Json

enum class AuthGrantType {

    @Json(name = "authorization_code")
    AUTHORIZATION_CODE,

    @Json(name = "password")
    PASSWORD,

    @Json(name = "client_credentials")
    CLIENT_CREDENTIALS,

    @Json(name = "refresh_token")
    REFRESH_TOKEN
}
