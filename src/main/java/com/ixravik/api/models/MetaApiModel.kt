/*
 * Holds an optional pagination object found under the JSON key "pagination".
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaApiModel(
    val pagination: PaginationApiModel?,
)
