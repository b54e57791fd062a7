/*
 * Converts WorkoutTemplate objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as target_pace_type onto the Kotlin properties. fromJson accepts keys in any order, matches
 * each against the options table and passes the value to a delegate adapter for that type. It also
 * records in a bitmask which of the six defaulted properties it saw. When all six are present it
 * calls the constructor directly; otherwise it calls the default-argument constructor through
 * reflection, cached in constructorRef, so the absent ones take their Kotlin defaults. toJson
 * always writes the eight keys in one fixed order.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.WorkoutType
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while this adapter is built, to obtain the delegate adapters;
 * after that the only state kept between calls is the cached constructor.
 */
class WorkoutTemplateJsonAdapter (moshi: Moshi) : JsonAdapter<WorkoutTemplate>() {
    /**
     * Each key's position here is the index selectName returns, so fromJson's when branches and
     * their mask bits depend on this order. Index n clears bit 1 shl n, so inserting a key means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "workout_type",
        "duration",
        "split_duration",
        "target_rate",
        "target_pace",
        "target_hr",
        "target_pace_type",
        "intervals"
    )

    /**
     * Delegates are chosen by Kotlin type alone, so one Int? adapter serves all five numeric
     * fields.
     */
    private val workoutTypeAdapter: JsonAdapter<WorkoutType> =
        moshi.adapter(
            WorkoutType::class.java,
            emptySet(),
            "workoutType"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "duration"
        )

    private val nullableTargetPaceTypeAdapter: JsonAdapter<TargetPaceType?> =
        moshi.adapter(
            TargetPaceType::class.java,
            emptySet(),
            "targetPaceType"
        )

    private val nullableListOfIntervalTemplateAdapter: JsonAdapter<List<IntervalTemplate>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IntervalTemplate::class.java
            ),
            emptySet(),
            "intervals"
        )

    @Volatile
    private var constructorRef: Constructor<WorkoutTemplate>? = null

    override fun fromJson(reader: JsonReader): WorkoutTemplate? {
        var workoutType: WorkoutType? = null
        var duration: Int? = null
        var splitDuration: Int? = null
        var targetRate: Int? = null
        var targetPace: Int? = null
        var targetHr: Int? = null
        var targetPaceType: TargetPaceType? = null
        var intervals: List<IntervalTemplate>? = null
        // Bits 1 to 6 stay set for properties absent from the JSON, so their defaults apply
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there;
            // that key and its value are skipped so unknown fields do not fail the parse.
            when (reader.selectName(options)) {
                0 -> {
                    workoutType = workoutTypeAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for workout_type here; a key that never
                    // appears is caught after the loop by missingProperty.
                    if (workoutType == null) {
                        throw Util.unexpectedNull(
                            "workoutType",
                            "workout_type",
                            reader
                        )
                    }
                }
                1 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the
                    // property's default instead of falling back to it.
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    splitDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    targetRate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    targetPace = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    targetHr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    targetPaceType = nullableTargetPaceTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> intervals = nullableListOfIntervalTemplateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -127) {
            // workoutType can still be null here when its key never appeared, because the loop
            // only rejects an explicit null. The value -127 is -1 with the six bits 0x2 through
            // 0x40 (together 0x7E) cleared.
            if (workoutType == null) {
                throw Util.missingProperty("workoutType", "workout_type", reader)
            }

            return WorkoutTemplate(
                workoutType = workoutType,
                duration = duration,
                splitDuration = splitDuration,
                targetRate = targetRate,
                targetPace = targetPace,
                targetHr = targetHr,
                targetPaceType = targetPaceType,
                intervals = intervals
            )
        }

        // Example: JSON with only workout_type and duration leaves mask0 = -1 and 0x2.inv() = -3,
        // so bits 2 to 6 stay set and the call below gives splitDuration through targetPaceType
        // their defaults.
        val localConstructor: Constructor<WorkoutTemplate> = this.constructorRef
            ?: WorkoutTemplate::class.java.getDeclaredConstructor(
                WorkoutType::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                TargetPaceType::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter order passed to getDeclaredConstructor; mask0 selects the
        // parameters that take defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            workoutType ?: throw Util.missingProperty("workoutType", "workout_type", reader),
            duration,
            splitDuration,
            targetRate,
            targetPace,
            targetHr,
            targetPaceType,
            intervals,
            mask0,
            null
        )

    }

    override fun toJson(writer: JsonWriter, value: WorkoutTemplate?) {
        // Only non-null templates are written; a nullable value must go through this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null-valued properties come out as JSON null only when the writer serializes nulls;
        // otherwise Moshi drops each such name together with its value.
        writer.beginObject()
        writer.name("workout_type")
        workoutTypeAdapter.toJson(writer,value.workoutType)
        writer.name("duration")
        nullableIntAdapter.toJson(writer,value.duration)
        writer.name("split_duration")
        nullableIntAdapter.toJson(writer,value.splitDuration)
        writer.name("target_rate")
        nullableIntAdapter.toJson(writer,value.targetRate)
        writer.name("target_pace")
        nullableIntAdapter.toJson(writer,value.targetPace)
        writer.name("target_hr")
        nullableIntAdapter.toJson(writer,value.targetHr)
        writer.name("target_pace_type")
        nullableTargetPaceTypeAdapter.toJson(writer,value.targetPaceType)
        writer.name("intervals")
        nullableListOfIntervalTemplateAdapter.toJson(writer,value.intervals)
        writer.endObject()
    }

    /**
     * Gives a fixed description that names the adapted type and never includes the contents of any
     * value.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkoutTemplate)"
    }
}
