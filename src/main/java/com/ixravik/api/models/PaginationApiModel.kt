/*
 * Carries nullable paging counts and links; the Json annotations map perPage, currentPage and
 * totalPages to snake_case JSON keys.
 */
package com.ixravik.api.models

import com.squareup.moshi.Json

data class PaginationApiModel(
    val total: Int?,
    val count: Int?,
    @param:Json(name = "per_page")
    val perPage: Int?,
    @param:Json(name = "current_page")
    val currentPage: Int?,
    @param:Json(name = "total_pages")
    val totalPages: Int?,
    val links: PaginationLinks?,
)
