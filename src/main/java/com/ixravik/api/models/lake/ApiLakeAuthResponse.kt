/*
 * Holds the lake auth payload that the JSON nests under a "data" key.
 */
package com.ixravik.api.models.lake

import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.api.lake.LakeAuthResponse

@JsonClass(generateAdapter = true)
data class ApiLakeAuthResponse(
        val data: LakeAuthResponse
)
