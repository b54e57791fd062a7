/*
 * Reply after joining a room, carrying the lake config and the user's external id.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LakeJoinedRoomResponse(
    val config: LakeConfig,
    val userExternalId: String,
)
