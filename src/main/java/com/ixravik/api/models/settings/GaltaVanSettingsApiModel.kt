package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so each of the twelve keys must be present.
 * Kotlin names differ from the JSON keys: readDistance is "is_audio_guidance_meters_on" and
 * readAveragePace is "is_audio_guidance_average_speed_on".
 */
@JsonClass(generateAdapter = true)
data class GaltaVanSettingsApiModel(
    /** Whether audio guidance is enabled */
    @Json(name = "is_audio_guidance_on") val enabled: Boolean,
    /** Audio guidance voice volume */
    @Json(name = "audio_guidance_voice_volume") val voiceVolume: Int,
    /** Audio guidance voice interval */
    @Json(name = "audio_guidance_voice_interval") val voiceIntervalSeconds: Int,
    /** Audio guidance voice speed */
    @Json(name = "audio_guidance_voice_speed") val voiceSpeed: Int,
    /** Read time option */
    @Json(name = "is_audio_guidance_time_on") val readTime: Boolean,
    /** Read distance option */
    @Json(name = "is_audio_guidance_meters_on") val readDistance: Boolean,
    /** Read calories option */
    @Json(name = "is_audio_guidance_calories_on") val readCalories: Boolean,
    /** Read current pace option */
    @Json(name = "is_audio_guidance_current_pace_on") val readCurrentPace: Boolean,
    /** Read average pace option */
    @Json(name = "is_audio_guidance_average_speed_on") val readAveragePace: Boolean,
    /** Read stroke rate option */
    @Json(name = "is_audio_guidance_stroke_rate_on") val readStrokeRate: Boolean,
    /** Read heart rate option */
    @Json(name = "is_audio_guidance_heart_rate_on") val readHeartRate: Boolean,
    /** Read workout summary option */
    @Json(name = "is_audio_guidance_workout_summary_on") val readWorkoutSummary: Boolean,
)
