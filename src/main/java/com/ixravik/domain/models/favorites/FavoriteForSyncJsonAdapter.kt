/*
 * Converts FavoriteForSync to and from JSON with Moshi, handing each property to a per-type
 * adapter built once in the constructor. fromJson walks the object's keys by index and rejects an
 * explicit null for any non-nullable property. It also records in a bit mask which properties with
 * defaults appeared. If all of them appeared, it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic default-arguments constructor, found by reflection and cached, so absent
 * properties take their declared defaults. toJson always writes all seven keys in a fixed order.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.WorkoutTemplate

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FavoriteForSyncJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteForSync>() {
    /**
     * Key order fixes the indices selectName returns, so reordering it requires matching changes
     * to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "local_id", "name", "notes", "order", "workout", "isCreatedFromWod")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
    private val workoutTemplateAdapter: JsonAdapter<WorkoutTemplate> = moshi.adapter(WorkoutTemplate::class.java, emptySet(), "workout")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCreatedFromWod")

    /**
     * The reflective lookup is stored here on first use. Concurrent first calls may each look it
     * up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FavoriteForSync>? = null

    override fun fromJson(reader: JsonReader): FavoriteForSync {
        // With every bit set, every defaulted parameter takes its default. Bit n matches
        // constructor parameter n, so notes, order and isCreatedFromWod clear bits 3, 4 and 6 when
        // their keys appear.
        var mask = -1

        var id: Long? = null
        var localId: Long? = null
        var name: String? = null
        var notes: String? = null
        var order: Int? = null
        var workout: WorkoutTemplate? = null
        var isCreatedFromWod = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> localId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localId", "local_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    // An explicit JSON null is accepted and still counts as present, so it clears
                    // the bit.
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> workout = workoutTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workout", "workout", reader)
                6 -> {
                    isCreatedFromWod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCreatedFromWod", "isCreatedFromWod", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with 0x8, 0x10 and 0x40 cleared is -1 - 88 = -89, the only value this branch accepts.
        if (mask == -89) {
            // All properties with defaults were present: build the instance directly.
            return FavoriteForSync(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                localId = localId ?: throw Util.missingProperty("localId", "local_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                notes = notes,
                order = order,
                workout = workout ?: throw Util.missingProperty("workout", "workout", reader),
                isCreatedFromWod = isCreatedFromWod,
            )
        }

        // Some defaulted properties were absent: the synthetic constructor fills them in from the mask.
        val localConstructor = constructorRef
            ?: FavoriteForSync::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                WorkoutTemplate::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // Required properties are checked again here, so a missing id, local_id, name or workout
        // throws missingProperty. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            localId ?: throw Util.missingProperty("localId", "local_id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            notes,
            order,
            workout ?: throw Util.missingProperty("workout", "workout", reader),
            isCreatedFromWod,
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteForSync?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("local_id"); longAdapter.toJson(writer, value_.localId)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        // notes and order are passed even when null, and the writer's null handling decides
        // whether they appear in the output.
        writer.name("notes"); nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("order"); nullableIntAdapter.toJson(writer, value_.order)
        writer.name("workout"); workoutTemplateAdapter.toJson(writer, value_.workout)
        writer.name("isCreatedFromWod"); booleanAdapter.toJson(writer, value_.isCreatedFromWod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteForSync)"
}
