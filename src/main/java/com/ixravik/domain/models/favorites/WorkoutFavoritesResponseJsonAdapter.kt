/*
 * Converts WorkoutFavoritesResponse to and from a JSON object keyed title, description, type,
 * display_units and workout. fromJson reads the keys in any order into nullable locals, skips
 * unknown keys, and builds the object after the closing brace. Title, description, type and
 * workout must be present and non-null, while display_units may be null or absent. One map adapter
 * serves both title and description, and the nested workout goes to the FavoritesWorkoutResponse
 * adapter. toJson writes all five keys in the order of the options list.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class WorkoutFavoritesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutFavoritesResponse>() {
    /**
     * The positions in this list are the indices matched in fromJson's when, so reordering the
     * list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "type",
        "display_units",
        "workout"
    )
    /**
     * The map adapter is built from a parameterized Map<String, String> type so Moshi can resolve
     * it, and both title and description use it.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "title"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * The boxed Integer type selects an adapter that returns null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "displayUnits")
    private val favoritesWorkoutResponseAdapter: JsonAdapter<FavoritesWorkoutResponse> =
        moshi.adapter(FavoritesWorkoutResponse::class.java, emptySet(), "workout")

    override fun fromJson(reader: JsonReader): WorkoutFavoritesResponse {
        var title: Map<String, String>? = null
        var description: Map<String, String>? = null
        var type: Int? = null
        var displayUnits: Int? = null
        var workout: FavoritesWorkoutResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so the name is skipped first
                    // and then its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = mapOfStringStringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = mapOfStringStringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    // There is no null check because display_units may be null; if the key is
                    // absent, the local also stays null.
                    displayUnits = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // The nested object is handed to the FavoritesWorkoutResponse adapter, and a
                    // JSON null throws with the property name and reader path.
                    workout = favoritesWorkoutResponseAdapter.fromJson(reader)
                    if (workout == null) {
                        throw Util.unexpectedNull("workout", "workout", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty. Arguments are evaluated in
        // the order written, so a body with only title and workout fails on description first.
        return WorkoutFavoritesResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            displayUnits = displayUnits,
            workout = workout ?: throw Util.missingProperty("workout", "workout", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutFavoritesResponse?) {
        // A null root value is rejected; wrap this adapter with nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        mapOfStringStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        mapOfStringStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("display_units")
        // A null displayUnits writes JSON null, and the writer omits it along with its name unless
        // serializeNulls is set.
        nullableIntAdapter.toJson(writer, value_.displayUnits)
        writer.name("workout")
        favoritesWorkoutResponseAdapter.toJson(writer, value_.workout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutFavoritesResponse)"
}
