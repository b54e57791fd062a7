/*
 * Pairs a Page value with a list of PrileTec records, mapped to JSON by a generated Moshi adapter.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.api.logbook.Page
import com.ixravik.domain.models.workout.data.PrileTec
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrileTecPage(
	val page: Page,
	val workouts: List<PrileTec>,
)
