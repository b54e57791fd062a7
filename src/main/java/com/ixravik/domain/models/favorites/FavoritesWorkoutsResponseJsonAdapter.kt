/*
 * Converts FavoritesWorkoutsResponse to and from a JSON object with the keys rowerg, skierg and
 * bikeerg, and one shared FavoritesWorkoutResponse adapter handles all three. fromJson reads the
 * keys in any order into nullable locals. It builds the object only after the closing brace, so a
 * missing or null key fails rather than yielding a partial object. toJson writes the keys back in
 * a fixed order.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FavoritesWorkoutsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesWorkoutsResponse>() {
    /**
     * The index order here sets the when branches below: 0 is rowerg, 1 is skierg and 2 is
     * bikeerg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rowerg", "skierg", "bikeerg")
    /**
     * All three properties share this adapter because they have the same type.
     */
    private val favoritesWorkoutResponseAdapter: JsonAdapter<FavoritesWorkoutResponse> =
        moshi.adapter(FavoritesWorkoutResponse::class.java, emptySet(), "rowerg")

    override fun fromJson(reader: JsonReader): FavoritesWorkoutsResponse {
        var rowerg: FavoritesWorkoutResponse? = null
        var skierg: FavoritesWorkoutResponse? = null
        var bikeerg: FavoritesWorkoutResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is left unread by selectName, so its name and then its
                    // whole value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and a JSON null throws a
                    // JsonDataException naming the property and path.
                    rowerg = favoritesWorkoutResponseAdapter.fromJson(reader)
                    if (rowerg == null) {
                        throw Util.unexpectedNull("rowerg", "rowerg", reader)
                    }
                }
                1 -> {
                    skierg = favoritesWorkoutResponseAdapter.fromJson(reader)
                    if (skierg == null) {
                        throw Util.unexpectedNull("skierg", "skierg", reader)
                    }
                }
                2 -> {
                    bikeerg = favoritesWorkoutResponseAdapter.fromJson(reader)
                    if (bikeerg == null) {
                        throw Util.unexpectedNull("bikeerg", "bikeerg", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws; for example,
        // an object with only rowerg and skierg fails on bikeerg.
        return FavoritesWorkoutsResponse(
            rowerg = rowerg ?: throw Util.missingProperty("rowerg", "rowerg", reader),
            skierg = skierg ?: throw Util.missingProperty("skierg", "skierg", reader),
            bikeerg = bikeerg ?: throw Util.missingProperty("bikeerg", "bikeerg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesWorkoutsResponse?) {
        // A null root is refused, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rowerg")
        favoritesWorkoutResponseAdapter.toJson(writer, value_.rowerg)
        writer.name("skierg")
        favoritesWorkoutResponseAdapter.toJson(writer, value_.skierg)
        writer.name("bikeerg")
        favoritesWorkoutResponseAdapter.toJson(writer, value_.bikeerg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FavoritesWorkoutsResponse)"
}
