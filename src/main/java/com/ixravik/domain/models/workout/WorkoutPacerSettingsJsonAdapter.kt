/*
 * Reads and writes WorkoutPacerSettings as a JSON object with one boolean key, isPaceOn, using
 * Moshi's primitive boolean adapter. Reading ignores other keys, keeps the last isPaceOn if the
 * key repeats, and throws on a null value or a missing key. Writing emits that single key and
 * rejects a null object.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkoutPacerSettingsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WorkoutPacerSettings>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("isPaceOn")

	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPaceOn")

	override fun fromJson(reader: JsonReader): WorkoutPacerSettings {
		reader.beginObject()
		var isPaceOn: Boolean? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					isPaceOn =
						booleanAdapter.fromJson(reader)
							?: throw Util.unexpectedNull(
								"isPaceOn",
								"isPaceOn",
								reader,
							)
				}
			}
		}
		reader.endObject()

		// isPaceOn is still null here only when the key never appeared, because a null value has
		// already thrown during reading.
		return WorkoutPacerSettings(
			isPaceOn =
				isPaceOn ?: throw Util.missingProperty("isPaceOn", "isPaceOn", reader),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value: WorkoutPacerSettings?,
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("isPaceOn")
		booleanAdapter.toJson(writer, value.isPaceOn)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WorkoutPacerSettings)"
}
