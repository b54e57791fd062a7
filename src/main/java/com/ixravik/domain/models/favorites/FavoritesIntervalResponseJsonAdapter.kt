/*
 * Converts interval objects between JSON and FavoritesIntervalResponse using Moshi's streaming
 * reader and writer. fromJson walks the object's keys once. It matches each key against a fixed
 * list of names and stores the value in a local. Only after the object ends does it check that the
 * three required values were seen, and then it builds the result. toJson writes all six keys from
 * the instance in a fixed order. The sub-adapters for the enum and integer fields are fetched from
 * the Moshi instance once, at construction, and reused for every call.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.ixravik.domain.models.workout.enums.TemplateIntervalType

/**
 * [JsonAdapter] for [FavoritesIntervalResponse].
 */
@Suppress("unused")
class FavoritesIntervalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesIntervalResponse>() {

    /**
     * The position of each name is the index selectName returns, so the numbered branches in
     * fromJson depend on this order. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
                                                                    "duration",
                                                                    "rest_duration",
                                                                    "target_pace",
                                                                    "target_rate",
                                                                    "target_hr")

    private val templateIntervalTypeAdapter: JsonAdapter<TemplateIntervalType> = moshi.adapter(
            TemplateIntervalType::class.java, emptySet(), "type")
    /**
     * Shared by duration and rest_duration, both of which must end up non-null. A null result for
     * either is turned into an unexpected-null error that names both the Kotlin property and the
     * JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
                                                                          emptySet(),
                                                                          "duration")
    /**
     * Shared by the three target fields. A JSON null and an absent key both leave the field null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                                                       emptySet(), "targetPace")

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): FavoritesIntervalResponse {
        // All locals start null, so after the loop a null required field means its key never
        // appeared.
        var type: TemplateIntervalType? = null
        var duration: Int? = null
        var restDuration: Int? = null
        var targetPace: Int? = null
        var targetRate: Int? = null
        var targetHr: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the object, it is read again and the later value replaces
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    type = templateIntervalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                2 -> {
                    restDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("restDuration", "rest_duration", reader)
                }
                3 -> {
                    targetPace = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    targetRate = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    targetHr = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be consumed, otherwise the next
                    // hasNext or selectName would see the unknown value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, so a missing one fails after the whole object has
        // been consumed. For example, {"duration":60,"rest_duration":30} reads both ints, closes
        // the object, then throws a missing-property error for type.
        return FavoritesIntervalResponse(
                type
                        ?: throw Util.missingProperty("type", "type", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                restDuration ?: throw Util.missingProperty("restDuration",
                                                           "rest_duration",
                                                           reader),
                targetPace,
                targetRate,
                targetHr
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: FavoritesIntervalResponse?) {
        // Null input is rejected outright, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, in the same order as the options list.
        writer.beginObject()
        writer.name("type")
        templateIntervalTypeAdapter.toJson(writer, value.type)

        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("rest_duration")
        intAdapter.toJson(writer, value.restDuration)

        writer.name("target_pace")
        nullableIntAdapter.toJson(writer, value.targetPace)

        writer.name("target_rate")
        nullableIntAdapter.toJson(writer, value.targetRate)

        writer.name("target_hr")
        nullableIntAdapter.toJson(writer, value.targetHr)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavoritesIntervalResponse)"
    }
}
