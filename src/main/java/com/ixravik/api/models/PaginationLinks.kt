/*
 * Holds nullable next and previous links; the previous link is stored under the JSON key "prev".
 */
package com.ixravik.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationLinks(
    @param:Json(name = "next")
    val next: String?,
    @param:Json(name = "prev")
    val previous: String?,
)
