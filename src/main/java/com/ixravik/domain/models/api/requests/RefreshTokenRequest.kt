/*
 * Holds a refresh token, which may be null.
 */
package com.ixravik.domain.models.api.requests

data class RefreshTokenRequest(
        val refreshToken: String?
)
