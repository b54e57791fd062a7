/*
 * Reads and writes FavoriteRequestApiModel as JSON while honouring the Kotlin default values of
 * localId, notes and order. fromJson collects each field, clearing a bit in mask0 whenever a
 * defaulted field is present. It then builds the model in one of two ways. If every defaulted
 * field was seen, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection and passes the mask along. name and workout are mandatory: an
 * explicit null or a missing key throws.
 */
package com.ixravik.api.models.workout.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FavoriteRequestApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteRequestApiModel>() {
    @Volatile
    private var constructorRef: Constructor<FavoriteRequestApiModel>? = null

    /**
     * The indices 0 to 4 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "local_id",
        "name",
        "notes",
        "order",
        "workout"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "localId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notes")

    private val workoutTemplateRequestApiModelAdapter:
        JsonAdapter<WorkoutTemplateRequestApiModel> = moshi.adapter(
            WorkoutTemplateRequestApiModel::class.java, emptySet(), "workout"
    )

    override fun fromJson(reader: JsonReader): FavoriteRequestApiModel {
        reader.beginObject()
        // One bit per defaulted parameter; a bit is cleared once its value was read.
        var mask0 = -1
        var localId: Long? = null
        var name: String? = null
        var notes: String? = null
        var order: Long? = null
        var workout: WorkoutTemplateRequestApiModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = nullableLongAdapter.fromJson(reader)
                    // Bit value 1 belongs to localId, 4 to notes and 8 to order. Bit 2 stays set
                    // because name has no default.
                    mask0 = mask0 and 1.inv()
                }
                // An explicit JSON null for name throws at once. A missing name key is only caught
                // after the object has been read.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                2 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    order = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // As with name, a JSON null workout fails immediately, while an absent one fails
                // when the model is built.
                4 -> workout = workoutTemplateRequestApiModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "workout",
                        "workout",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used.
        if (mask0 == -14) {
            // Clearing bits 1, 4 and 8 from -1 gives -1 - 13 = -14. name and workout still need
            // their null checks here, since no mask bit tracks them.
            return FavoriteRequestApiModel(
                localId = localId,
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                notes = notes,
                order = order,
                workout = workout ?: throw Util.missingProperty(
                    "workout",
                    "workout",
                    reader
                )
            )
        }
        // The constructor signature is the five properties plus an Int mask and Kotlin's
        // default-constructor marker. It is resolved once and then reused from constructorRef.
        val localConstructor: Constructor<FavoriteRequestApiModel> = this.constructorRef
            ?: FavoriteRequestApiModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                WorkoutTemplateRequestApiModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each parameter whose bit is still set takes its Kotlin default. For example, if only
        // notes is missing, mask0 is -1 & ~1 & ~8 = -10, and notes becomes null. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            localId,
            name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            notes,
            order,
            workout ?: throw Util.missingProperty(
                "workout",
                "workout",
                reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteRequestApiModel?) {
        if (value == null) {
            // Serialising a null model needs this adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. localId, notes and order are
        // passed to nullable adapters even when they are null.
        writer.beginObject()
        writer.name("local_id")
        nullableLongAdapter.toJson(writer, value.localId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("order")
        nullableLongAdapter.toJson(writer, value.order)
        writer.name("workout")
        workoutTemplateRequestApiModelAdapter.toJson(writer, value.workout)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavoriteRequestApiModel)"
    }
}
