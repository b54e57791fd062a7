/*
 * Auth reply in which token is required and refreshToken may be absent or null.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LakeAuthResponse(
    val refreshToken: String?, val token: String
)
