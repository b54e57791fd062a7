/*
 * One interval of a favorite's workout as read from JSON. Snake_case keys map onto Kotlin names,
 * and type, duration and rest duration are required. The three target values may be null.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.workout.enums.TemplateIntervalType

@JsonClass(generateAdapter = true)
data class FavoritesIntervalResponse(
    @param:Json(name = "type")
    val type: TemplateIntervalType,
    @param:Json(name = "duration")
    val duration: Int,
    @param:Json(name = "rest_duration")
    val restDuration: Int,
    @param:Json(name = "target_pace")
    val targetPace: Int?,
    @param:Json(name = "target_rate")
    val targetRate: Int?,
    @param:Json(name = "target_hr")
    val targetHr: Int?,
)
