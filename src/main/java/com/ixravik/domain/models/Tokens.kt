/*
 * Holds a refresh token and an access token; either may be null.
 */
package com.ixravik.domain.models

data class Tokens(
        val refreshToken: String?,
        val accessToken: String?
)
