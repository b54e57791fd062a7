/*
 * Pairs a current page number, which defaults to 1, with a required total.
 */
package com.ixravik.domain.models.api.logbook

public data class Page(
    val current: Int = 1,
    val total: Int,
)
