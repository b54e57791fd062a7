/*
 * Converts favorite objects between JSON and FavoritesResponse, including the nested workout
 * template, which is read through Moshi's adapter for WorkoutTemplate. fromJson reads keys into
 * locals. It also tracks, in an int bit mask, which of the two defaulted properties (notes and
 * order) actually appeared. When both appeared it calls the primary constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor, found by reflection once and cached,
 * so the data class's own defaults fill in the missing ones. toJson writes all six keys in a fixed
 * order.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.ixravik.domain.models.WorkoutTemplate

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [FavoritesResponse].
 */
internal class FavoritesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesResponse>() {

    /**
     * Indices here drive the numbered branches in fromJson and the bit positions cleared for notes
     * (3) and order (4), so the names, branches and bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
                                                                    "local_id",
                                                                    "name",
                                                                    "notes",
                                                                    "order",
                                                                    "workout")

    /**
     * Reads id into a non-null Long. A null result is turned into an unexpected-null error naming
     * remoteId and id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
                                                               emptySet(), "remoteId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
                                                                        emptySet(), "localId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                                                                   "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                                                                            emptySet(), "notes")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                                                                      emptySet(), "order")
    private val workoutTemplateAdapter: JsonAdapter<WorkoutTemplate> = moshi.adapter(
            WorkoutTemplate::class.java, emptySet(), "workout")

    /**
     * Holds the reflectively found constructor; Volatile makes a value stored by one thread
     * visible to others. Two threads that both find it null each look it up, and either result is
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritesResponse>? = null

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): FavoritesResponse {
        var remoteId: Long? = null
        var localId: Long? = null
        var name: String? = null
        var notes: String? = null
        var order: Int? = null
        var workout: WorkoutTemplate? = null

        // Starts with every bit set. Each defaulted property found in the JSON clears its own bit,
        // so a bit that is still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remoteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
                                                                                          "id",
                                                                                          reader)
                // local_id has no default in the class and no mask bit, so an absent key simply
                // passes null to either constructor.
                1 -> localId = nullableLongAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                                                                                        "name",
                                                                                        reader)
                3 -> {
                    // An explicit JSON null for notes still counts as present and clears the bit.
                    // Because the default is also null, the resulting value is the same either
                    // way.
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt() // Unset bit [3].
                }
                4 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt() // Unset bit [4].
                }
                5 -> workout = workoutTemplateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workout", "workout", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -25 is -1 with bit 3 (8) and bit 4 (16) cleared: -1 - 8 - 16. Any other value means at
        // least one of those bits is still set. For example, JSON with only notes gives -1 and
        // 0xFFFFFFF7, which is -9, so it takes the else branch.
        return if (mask0 == -25) {
            // Both notes and order were present in the JSON.
            FavoritesResponse(
                    remoteId
                            ?: throw Util.missingProperty("remoteId", "id", reader),
                    localId,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    notes,
                    order,
                    workout ?: throw Util.missingProperty("workout", "workout", reader)
            )
        }
        else {
            // At least one was absent. Use the default constructor with optional params.
            // Pay attention that the mask0 is already pre inverted.
            var localConstructorRef = this.constructorRef
            // The parameter type list is the six property types in declaration order, followed by
            // the int mask and the marker type. It must match FavoritesResponse exactly, so adding
            // or reordering a property there means updating this list.
            if (localConstructorRef == null) {
                localConstructorRef = FavoritesResponse::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        WorkoutTemplate::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }

            // Required values are checked in argument order before the reflective call, so a
            // missing id is reported before a missing name or workout. The constructor only
            // consults bits for parameters that have defaults, so the other set bits have no
            // effect. With mask0 = -9, bit 4 is still set, so order takes its default of null
            // while notes keeps the parsed value.
            localConstructorRef!!.newInstance(remoteId
                                                      ?: throw Util.missingProperty("remoteId", "id", reader),
                                              localId,
                                              name
                                                      ?: throw Util.missingProperty("name", "name", reader),
                                              notes,
                                              order,
                                              workout
                                                      ?: throw Util.missingProperty("workout", "workout", reader),
                                              mask0,
                                              null)
        }
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: FavoritesResponse?) {
        // Null input is rejected; callers must wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // notes and order are always written, so JSON produced here, when read back, has both bits
        // cleared and takes the primary-constructor branch.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.remoteId)

        writer.name("local_id")
        nullableLongAdapter.toJson(writer, value.localId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)

        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)

        writer.name("workout")
        workoutTemplateAdapter.toJson(writer, value.workout)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavoritesResponse)"
    }
}
