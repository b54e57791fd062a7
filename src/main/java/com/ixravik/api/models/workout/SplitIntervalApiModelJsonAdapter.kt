/*
 * Converts SplitIntervalApiModel to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once, matches each key by its index in a fixed options table, and
 * passes the value to a per-type adapter held in a field. It also records in a bitmask which
 * defaulted properties appeared. When all five appear it calls the primary constructor; otherwise
 * it calls the Kotlin default-arguments constructor, found by reflection and cached. toJson writes
 * all ten keys in a fixed order through the same adapters.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.WorkoutMachineType

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
internal class SplitIntervalApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<SplitIntervalApiModel>() {
    /**
     * The index of each name here is what selectName returns, so the order must stay aligned with
     * the when branches in fromJson and with the mask bits: index n owns bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "time", "stroke_rate", "calories_total", "heart_rate", "type",
                                             "rest_time", "rest_distance", "machine", "targets")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "distance")
    /**
     * This boxed Integer adapter is shared by strokeRate, calories, restTime and restDistance; the
     * trailing name only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "strokeRate")
    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> =
        moshi.adapter(HeartRateData::class.java, emptySet(), "heartRate")
    private val nullableIntervalTypeApiModelAdapter: JsonAdapter<IntervalTypeApiModel?> =
        moshi.adapter(IntervalTypeApiModel::class.java, emptySet(), "intervalType")
    private val nullableWorkoutMachineTypeAdapter: JsonAdapter<WorkoutMachineType?> =
        moshi.adapter(WorkoutMachineType::class.java, emptySet(), "machine")
    private val nullableWorkoutTargetsApiModelAdapter: JsonAdapter<WorkoutTargetsApiModel?> =
        moshi.adapter(WorkoutTargetsApiModel::class.java, emptySet(), "targets")
    /**
     * Holds the reflected default-arguments constructor, looked up by the first call that needs it
     * and reused afterwards. Concurrent first calls may each look it up, and each stores the same
     * constructor signature.
     */
    @Volatile
    private var constructorRef: Constructor<SplitIntervalApiModel>? = null

    override fun fromJson(reader: JsonReader): SplitIntervalApiModel {
        var distance: Int? = null
        var time: Int? = null
        var strokeRate: Int? = null
        var calories: Int? = null
        var heartRate: HeartRateData? = null
        var intervalType: IntervalTypeApiModel? = null
        var restTime: Int? = null
        var restDistance: Int? = null
        var machine: WorkoutMachineType? = null
        var targets: WorkoutTargetsApiModel? = null
        reader.beginObject()
        // Starts with all bits set. Each defaulted property that appears clears its bit, so a bit
        // still set means the Kotlin default is used. Bits 0 to 4 stay set, but those parameters
        // have no defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for distance or time is an error at this point, while an
                    // absent key is reported only after the whole object has been read.
                    distance = intAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("distance", "distance", reader)
                }
                1 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                2 -> {
                    strokeRate = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    calories = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    heartRate = nullableHeartRateDataAdapter.fromJson(reader)
                }
                5 -> {
                    intervalType = nullableIntervalTypeApiModelAdapter.fromJson(reader)
                    // 0x20 is bit 5, matching options index 5. An explicit JSON null still counts
                    // as present and clears the bit.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    restTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    restDistance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    machine = nullableWorkoutMachineTypeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    targets = nullableWorkoutTargetsApiModelAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc1f is all ones with bits 5 to 9 cleared, meaning all five defaulted keys were
        // seen. For example, an object with only distance, time and type leaves the mask at
        // 0xffffffdf, so it takes the reflective path below.
        if (mask == 0xfffffc1f.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return SplitIntervalApiModel(
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                strokeRate = strokeRate,
                calories = calories,
                heartRate = heartRate,
                intervalType = intervalType,
                restTime = restTime,
                restDistance = restDistance,
                machine = machine,
                targets = targets
            )
        }
        // This is the synthetic constructor's parameter list: the ten properties in declaration
        // order, with Integer.TYPE for the non-null ints and boxed Integer for the nullable ones,
        // followed by the int mask and the marker type.
        val localConstructor = constructorRef ?: SplitIntervalApiModel::class.java.getDeclaredConstructor(
            Integer.TYPE,
            Integer.TYPE,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            HeartRateData::class.java,
            IntervalTypeApiModel::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            WorkoutMachineType::class.java,
            WorkoutTargetsApiModel::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { constructorRef = this }
        // The mask tells the constructor which parameters to replace with their defaults. The
        // trailing marker argument is passed as null.
        return localConstructor.newInstance(distance ?: throw Util.missingProperty("distance", "distance", reader),
                                            time ?: throw Util.missingProperty("time", "time", reader),
                                            strokeRate,
                                            calories,
                                            heartRate,
                                            intervalType,
                                            restTime,
                                            restDistance,
                                            machine,
                                            targets,
                                            mask,
                                            null)
    }

    /**
     * Writes every key, nulls included; whether null pairs reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SplitIntervalApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)

        writer.name("time")
        intAdapter.toJson(writer, value_.time)

        writer.name("stroke_rate")
        nullableIntAdapter.toJson(writer, value_.strokeRate)

        writer.name("calories_total")
        nullableIntAdapter.toJson(writer, value_.calories)

        writer.name("heart_rate")
        nullableHeartRateDataAdapter.toJson(writer, value_.heartRate)

        writer.name("type")
        nullableIntervalTypeApiModelAdapter.toJson(writer, value_.intervalType)

        writer.name("rest_time")
        nullableIntAdapter.toJson(writer, value_.restTime)

        writer.name("rest_distance")
        nullableIntAdapter.toJson(writer, value_.restDistance)

        writer.name("machine")
        nullableWorkoutMachineTypeAdapter.toJson(writer, value_.machine)

        writer.name("targets")
        nullableWorkoutTargetsApiModelAdapter.toJson(writer, value_.targets)

        writer.endObject()
    }

    /**
     * 41 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SplitIntervalApiModel")
        append(')')
    }
}
