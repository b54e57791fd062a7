/*
 * Request body naming the lake to join, with an optional avatar URL.
 */
package com.ixravik.domain.models.api.lake

data class JoinLakeRequest(
    val lakeId: String, val avatarUrl: String?
)
