/*
 * Holds the lake room config that the JSON nests under a "data" key.
 */
package com.ixravik.api.models.lake

import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.api.lake.LakeRoom

@JsonClass(generateAdapter = true)
data class ApiLakeConfigResponse(
        val data: LakeRoom
)
