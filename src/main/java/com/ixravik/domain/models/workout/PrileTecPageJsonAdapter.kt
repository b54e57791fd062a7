/*
 * Converts PrileTecPage to and from a JSON object with the keys "page" and "workouts". Each value
 * is handled by an adapter taken from the supplied Moshi once, at construction. Reading accepts
 * the fields in any order, keeps the last value if a key repeats, skips unknown keys, and fails if
 * either key is absent or null. Writing emits both keys in a fixed order and rejects a null
 * PrileTecPage.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.api.logbook.Page
import com.ixravik.domain.models.workout.data.PrileTec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrileTecPageJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PrileTecPage>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("page", "workouts")

	private val pageAdapter: JsonAdapter<Page> = moshi.adapter(Page::class.java, emptySet(), "page")

	private val listOfPrileTecAdapter: JsonAdapter<List<PrileTec>> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, PrileTec::class.java),
			emptySet(),
			"workouts",
		)

	override fun fromJson(reader: JsonReader): PrileTecPage {
		var page: Page? = null
		var workouts: List<PrileTec>? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 for a name not listed there,
			// which is then skipped together with its value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					page =
						pageAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("page", "page", reader)
				}

				1 -> {
					workouts =
						listOfPrileTecAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"workouts",
							"workouts",
							reader,
						)
				}
			}
		}
		reader.endObject()

		// A key that never appeared leaves its local null, so a missing property throws here,
		// after the whole object has been consumed.
		return PrileTecPage(
			page = page ?: throw Util.missingProperty("page", "page", reader),
			workouts =
				workouts ?: throw Util.missingProperty("workouts", "workouts", reader),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value: PrileTecPage?,
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("page")
		pageAdapter.toJson(writer, value.page)
		writer.name("workouts")
		listOfPrileTecAdapter.toJson(writer, value.workouts)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(PrileTecPage)"
}
