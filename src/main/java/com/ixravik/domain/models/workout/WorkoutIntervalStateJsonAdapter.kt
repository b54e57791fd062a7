/*
 * Converts WorkoutIntervalState to and from a JSON object of seven keys, using one Moshi adapter
 * per value type; the WorkoutTime and Int adapters each serve two keys. While reading, a bitmask
 * records which of the five defaulted properties were present. If all five were, the primary
 * constructor is called; otherwise a reflective Kotlin defaults constructor receives the mask and
 * fills in the absent ones. That constructor is looked up once and then cached. options is the
 * only required key and throws when absent or null, while workoutType throws only on an explicit
 * null.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkoutIntervalStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkoutIntervalState>() {
    @Volatile
    private var constructorRef: Constructor<WorkoutIntervalState>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "workoutType",
            "restTime",
            "value",
            "timeValue",
            "options",
            "position",
        )

    /**
     * The boxed Long type yields an adapter that accepts JSON null and returns null for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val workoutTypeAdapter: JsonAdapter<WorkoutType> =
        moshi.adapter(WorkoutType::class.java, emptySet(), "workoutType")

    /**
     * Shared by restTime and timeValue, both nullable WorkoutTime properties.
     */
    private val nullableWorkoutTimeAdapter: JsonAdapter<WorkoutTime?> =
        moshi.adapter(WorkoutTime::class.java, emptySet(), "restTime")

    /**
     * Boxed Int adapter shared by value and position, so both can read JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val workoutOptionsAdapter: JsonAdapter<WorkoutOptions> =
        moshi.adapter(WorkoutOptions::class.java, emptySet(), "options")

    override fun fromJson(reader: JsonReader): WorkoutIntervalState {
        var id: Long? = null
        var workoutType: WorkoutType? = null
        var restTime: WorkoutTime? = null
        var value: Int? = null
        var timeValue: WorkoutTime? = null
        var workoutOptions: WorkoutOptions? = null
        var position: Int? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Each defaulted key clears its own bit. id clears bit 0, so -1 becomes
                    // 0xfffffffe. An explicit null still counts as present and leaves id null
                    // rather than defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    workoutType =
                        workoutTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "workoutType",
                            "workoutType",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    restTime = nullableWorkoutTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    timeValue = nullableWorkoutTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                // options has no default and gets no mask bit; its absence is caught by the
                // missing-property check at construction.
                5 -> {
                    workoutOptions =
                        workoutOptionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "options_",
                                "options",
                                reader,
                            )
                }

                6 -> {
                    // position has no default either, so an absent key simply leaves it null.
                    position = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == 0xffffffe0.toInt()) {
            // Clearing bits 0 through 4 turns -1 into 0xffffffe0. The cast relies on workoutType
            // being non-null at this point, which holds because bit 1 is cleared only after a
            // non-null read.
            return WorkoutIntervalState(
                id = id,
                workoutType = workoutType as WorkoutType,
                restTime = restTime,
                value = value,
                timeValue = timeValue,
                options =
                    workoutOptions ?: throw Util.missingProperty(
                        "options_",
                        "options",
                        reader,
                    ),
                position = position,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<WorkoutIntervalState> =
            this.constructorRef ?: WorkoutIntervalState::class.java
                .getDeclaredConstructor(
                    Long::class.javaObjectType,
                    WorkoutType::class.java,
                    WorkoutTime::class.java,
                    Int::class.javaObjectType,
                    WorkoutTime::class.java,
                    WorkoutOptions::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // A set bit in mask0 tells the constructor to use that property's default. For example,
        // JSON with only options leaves mask0 at -1, so id, workoutType, restTime, value and
        // timeValue all take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            workoutType,
            restTime,
            value,
            timeValue,
            workoutOptions ?: throw Util.missingProperty(
                "options_",
                "options",
                reader,
            ),
            position,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WorkoutIntervalState?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all seven keys in declaration order; whether null properties appear as JSON null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("workoutType")
        workoutTypeAdapter.toJson(writer, value.workoutType)
        writer.name("restTime")
        nullableWorkoutTimeAdapter.toJson(writer, value.restTime)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("timeValue")
        nullableWorkoutTimeAdapter.toJson(writer, value.timeValue)
        writer.name("options")
        workoutOptionsAdapter.toJson(writer, value.options)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutIntervalState)"
}
