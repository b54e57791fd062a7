/*
 * Pairs a room id with its config, converted by LakeRoomJsonAdapter.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LakeRoom(
    val id: String,
    val config: LakeConfig
)
