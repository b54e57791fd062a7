/*
 * Converts GaltaVanSettingsApiModel to and from a JSON object with twelve snake_case keys, using
 * one shared Boolean adapter and one shared Int adapter obtained from the Moshi instance at
 * construction. fromJson matches each key against a fixed options list, stores the value in a
 * nullable local and builds the model only after the closing brace, so keys may arrive in any
 * order. A JSON null for any key fails at once, and any key never seen fails at construction time.
 * toJson writes all twelve keys back in the same fixed order and rejects a null model.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance only to look up the two value adapters. All parsing state lives in locals
 * inside fromJson.
 */
class GaltaVanSettingsApiModelJsonAdapter(moshi: Moshi)
    : JsonAdapter<GaltaVanSettingsApiModel>() {

    /**
     * selectName returns the position of a key in this list, or -1 when it is absent, and the when
     * branches in fromJson rely on these positions. For example, "audio_guidance_voice_speed" is
     * at index 3 and lands in voiceSpeed. Reordering or inserting a key without renumbering the
     * branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_audio_guidance_on",
        "audio_guidance_voice_volume",
        "audio_guidance_voice_interval",
        "audio_guidance_voice_speed",
        "is_audio_guidance_time_on",
        "is_audio_guidance_meters_on",
        "is_audio_guidance_calories_on",
        "is_audio_guidance_current_pace_on",
        "is_audio_guidance_average_speed_on",
        "is_audio_guidance_stroke_rate_on",
        "is_audio_guidance_heart_rate_on",
        "is_audio_guidance_workout_summary_on"
    )

    /**
     * Uses the primitive boolean class with no qualifier annotations. It is shared by all nine
     * Boolean properties, even though the field name given for error reporting is "enabled".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled"
    )

    /**
     * Shared by the three Int properties: voiceVolume, voiceIntervalSeconds and voiceSpeed.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "voiceVolume"
    )

    /**
     * Expects the reader to be positioned at a JSON object, and consumes exactly that object.
     */
    override fun fromJson(reader: JsonReader): GaltaVanSettingsApiModel {
        reader.beginObject()

        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
        var enabled: Boolean? = null
        var voiceVolume: Int? = null
        var voiceIntervalSeconds: Int? = null
        var voiceSpeed: Int? = null
        var readTime: Boolean? = null
        var readDistance: Boolean? = null
        var readCalories: Boolean? = null
        var readCurrentPace: Boolean? = null
        var readAveragePace: Boolean? = null
        var readStrokeRate: Boolean? = null
        var readHeartRate: Boolean? = null
        var readWorkoutSummary: Boolean? = null

        // When a key appears twice, the later value overwrites the earlier one, because each
        // branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // Rejects a null result immediately, reporting both the Kotlin property name
                    // and the JSON key with the reader's current path.
                    if (enabled == null) {
                        throw Util.unexpectedNull(
                            "enabled",
                            "is_audio_guidance_on",
                            reader
                        )
                    }
                }
                1 -> {
                    // voiceVolume, voiceIntervalSeconds and voiceSpeed accept whatever integer the
                    // Int adapter returns. No range is checked here.
                    voiceVolume = intAdapter.fromJson(reader)
                    if (voiceVolume == null) {
                        throw Util.unexpectedNull(
                            "voiceVolume",
                            "audio_guidance_voice_volume",
                            reader
                        )
                    }
                }
                2 -> {
                    voiceIntervalSeconds = intAdapter.fromJson(reader)
                    if (voiceIntervalSeconds == null) {
                        throw Util.unexpectedNull(
                            "voiceIntervalSeconds",
                            "audio_guidance_voice_interval",
                            reader
                        )
                    }
                }
                3 -> {
                    voiceSpeed = intAdapter.fromJson(reader)
                    if (voiceSpeed == null) {
                        throw Util.unexpectedNull(
                            "voiceSpeed",
                            "audio_guidance_voice_speed",
                            reader
                        )
                    }
                }
                4 -> {
                    readTime = booleanAdapter.fromJson(reader)
                    if (readTime == null) {
                        throw Util.unexpectedNull(
                            "readTime",
                            "is_audio_guidance_time_on",
                            reader
                        )
                    }
                }
                5 -> {
                    readDistance = booleanAdapter.fromJson(reader)
                    if (readDistance == null) {
                        throw Util.unexpectedNull(
                            "readDistance",
                            "is_audio_guidance_meters_on",
                            reader
                        )
                    }
                }
                6 -> {
                    readCalories = booleanAdapter.fromJson(reader)
                    if (readCalories == null) {
                        throw Util.unexpectedNull(
                            "readCalories",
                            "is_audio_guidance_calories_on",
                            reader
                        )
                    }
                }
                7 -> {
                    readCurrentPace = booleanAdapter.fromJson(reader)
                    if (readCurrentPace == null) {
                        throw Util.unexpectedNull(
                            "readCurrentPace",
                            "is_audio_guidance_current_pace_on",
                            reader
                        )
                    }
                }
                8 -> {
                    readAveragePace = booleanAdapter.fromJson(reader)
                    if (readAveragePace == null) {
                        throw Util.unexpectedNull(
                            "readAveragePace",
                            "is_audio_guidance_average_speed_on",
                            reader
                        )
                    }
                }
                9 -> {
                    readStrokeRate = booleanAdapter.fromJson(reader)
                    if (readStrokeRate == null) {
                        throw Util.unexpectedNull(
                            "readStrokeRate",
                            "is_audio_guidance_stroke_rate_on",
                            reader
                        )
                    }
                }
                10 -> {
                    readHeartRate = booleanAdapter.fromJson(reader)
                    if (readHeartRate == null) {
                        throw Util.unexpectedNull(
                            "readHeartRate",
                            "is_audio_guidance_heart_rate_on",
                            reader
                        )
                    }
                }
                11 -> {
                    readWorkoutSummary = booleanAdapter.fromJson(reader)
                    if (readWorkoutSummary == null) {
                        throw Util.unexpectedNull(
                            "readWorkoutSummary",
                            "is_audio_guidance_workout_summary_on",
                            reader
                        )
                    }
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName is
                    // required before skipValue. Together they discard unknown keys and their
                    // values, including nested objects, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Must follow the loop so that the closing brace is consumed before the model is built.
        // Missing-property errors are therefore raised after the whole object has been read.
        reader.endObject()

        // Each elvis throws when its key never appeared, and the first absent field in parameter
        // order is the one reported. For example, an object lacking only
        // "audio_guidance_voice_speed" reaches the voiceSpeed argument with null and fails with
        // missingProperty("voiceSpeed", "audio_guidance_voice_speed").
        return GaltaVanSettingsApiModel(
            enabled = enabled ?: throw Util.missingProperty(
                "enabled",
                "is_audio_guidance_on",
                reader
            ),
            voiceVolume = voiceVolume ?: throw Util.missingProperty(
                "voiceVolume",
                "audio_guidance_voice_volume",
                reader
            ),
            voiceIntervalSeconds = voiceIntervalSeconds ?: throw Util.missingProperty(
                "voiceIntervalSeconds",
                "audio_guidance_voice_interval",
                reader
            ),
            voiceSpeed = voiceSpeed ?: throw Util.missingProperty(
                "voiceSpeed",
                "audio_guidance_voice_speed",
                reader
            ),
            readTime = readTime ?: throw Util.missingProperty(
                "readTime",
                "is_audio_guidance_time_on",
                reader
            ),
            readDistance = readDistance ?: throw Util.missingProperty(
                "readDistance",
                "is_audio_guidance_meters_on",
                reader
            ),
            readCalories = readCalories ?: throw Util.missingProperty(
                "readCalories",
                "is_audio_guidance_calories_on",
                reader
            ),
            readCurrentPace = readCurrentPace ?: throw Util.missingProperty(
                "readCurrentPace",
                "is_audio_guidance_current_pace_on",
                reader
            ),
            readAveragePace = readAveragePace ?: throw Util.missingProperty(
                "readAveragePace",
                "is_audio_guidance_average_speed_on",
                reader
            ),
            readStrokeRate = readStrokeRate ?: throw Util.missingProperty(
                "readStrokeRate",
                "is_audio_guidance_stroke_rate_on",
                reader
            ),
            readHeartRate = readHeartRate ?: throw Util.missingProperty(
                "readHeartRate",
                "is_audio_guidance_heart_rate_on",
                reader
            ),
            readWorkoutSummary = readWorkoutSummary ?: throw Util.missingProperty(
                "readWorkoutSummary",
                "is_audio_guidance_workout_summary_on",
                reader
            )
        )
    }

    /**
     * A null model throws NullPointerException instead of writing JSON null. Callers that need
     * null output must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: GaltaVanSettingsApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all twelve keys are always written. Their order here
        // matches the options list, which means output from toJson can be read back by fromJson.
        writer.beginObject()

        writer.name("is_audio_guidance_on")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("audio_guidance_voice_volume")
        intAdapter.toJson(writer, value_.voiceVolume)

        writer.name("audio_guidance_voice_interval")
        intAdapter.toJson(writer, value_.voiceIntervalSeconds)

        writer.name("audio_guidance_voice_speed")
        intAdapter.toJson(writer, value_.voiceSpeed)

        writer.name("is_audio_guidance_time_on")
        booleanAdapter.toJson(writer, value_.readTime)

        writer.name("is_audio_guidance_meters_on")
        booleanAdapter.toJson(writer, value_.readDistance)

        writer.name("is_audio_guidance_calories_on")
        booleanAdapter.toJson(writer, value_.readCalories)

        writer.name("is_audio_guidance_current_pace_on")
        booleanAdapter.toJson(writer, value_.readCurrentPace)

        writer.name("is_audio_guidance_average_speed_on")
        booleanAdapter.toJson(writer, value_.readAveragePace)

        writer.name("is_audio_guidance_stroke_rate_on")
        booleanAdapter.toJson(writer, value_.readStrokeRate)

        writer.name("is_audio_guidance_heart_rate_on")
        booleanAdapter.toJson(writer, value_.readHeartRate)

        writer.name("is_audio_guidance_workout_summary_on")
        booleanAdapter.toJson(writer, value_.readWorkoutSummary)

        writer.endObject()
    }

    /**
     * Fixed label for this adapter, used when the adapter is printed or logged.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GaltaVanSettingsApiModel)"
}
