/*
 * Converts IntervalData to and from a JSON object whose sixteen keys match its property names,
 * using Moshi's streaming reader and writer. fromJson matches each key against the options table
 * and decodes it with one of five shared adapters. A bit mask tracks which defaultable properties
 * appeared. When all of them appeared it calls the primary constructor directly; otherwise it
 * calls Kotlin's synthetic defaults constructor, found once by reflection and cached, so absent
 * properties take their declared defaults. toJson writes every property in a fixed order.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [IntervalData].
 */
class IntervalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntervalData>() {

    /**
     * Holds the reflective defaults constructor after its first lookup in fromJson. Volatile makes
     * a stored value visible to other threads; concurrent first calls may each look it up and
     * store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IntervalData>? = null

    /**
     * The key order sets the index selectName returns, and fromJson's when branches depend on it,
     * so inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "isOffline",
            "workoutId",
            "number",
            "strokeRate",
            "strokeCount",
            "avgDragFactor",
            "driveLengthAvg",
            "driveTimeAvg",
            "peakForceMax",
            "peakForceAvg",
            "avgForceAvg",
            "calories",
            "heartRate",
            "time",
            "distance",
            "restTime"
        )

    /**
     * The last argument only names a property for Moshi's diagnostics; each adapter is shared by
     * every property of its type, e.g. intAdapter serves both workoutId and number.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isOffline"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "workoutId"
    )

    /**
     * Boxed Int type, so a JSON null can come back as null for the optional Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "strokeRate"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "driveLengthAvg"
    )

    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> = moshi.adapter(
        HeartRateData::class.java,
        emptySet(),
        "heartRate"
    )

    /**
     * A null value for isOffline, workoutId or number throws Util.unexpectedNull, and an absent
     * one throws Util.missingProperty. Unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): IntervalData {
        reader.beginObject()

        // Bits cleared here mark the defaulted properties that were present in the JSON
        var mask0 = -1

        // Each local stays null until its key is read, so after the loop null means absent for the
        // three required properties.
        var isOffline: Boolean? = null

        var workoutId: Int? = null

        var number: Int? = null

        var strokeRate: Int? = null

        var strokeCount: Int? = null

        var avgDragFactor: Int? = null

        var driveLengthAvg: Double? = null

        var driveTimeAvg: Double? = null

        var peakForceMax: Int? = null

        var peakForceAvg: Double? = null

        var avgForceAvg: Int? = null

        var calories: Int? = null

        var heartRate: HeartRateData? = null

        var time: Double? = null

        var distance: Int? = null

        var restTime: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would not be
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isOffline = booleanAdapter.fromJson(reader)
                    if (isOffline == null) {
                        throw Util.unexpectedNull("isOffline", "isOffline", reader)
                    }
                }

                1 -> workoutId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("workoutId", "workoutId", reader)

                2 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }


                3 -> strokeRate = nullableIntAdapter.fromJson(reader)

                4 -> {
                    strokeCount = nullableIntAdapter.fromJson(reader)
                    // Clearing 0x10, which is 1 shl 4 for parameter index 4, records that
                    // strokeCount was present, even as an explicit null, so the defaults
                    // constructor keeps the read value instead of the default. Bits 0x20 to 0x400
                    // do the same for parameters 5 to 10.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    avgDragFactor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    driveLengthAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    driveTimeAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    peakForceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    peakForceAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    avgForceAvg = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                // calories, heartRate, time, distance and restTime clear no mask bit; only
                // parameter indices 4 to 10 are tracked.
                11 -> calories = nullableIntAdapter.fromJson(reader)

                12 -> heartRate = nullableHeartRateDataAdapter.fromJson(reader)

                13 -> time = nullableDoubleAdapter.fromJson(reader)

                14 -> distance = nullableIntAdapter.fromJson(reader)

                15 -> restTime = nullableDoubleAdapter.fromJson(reader)
            }
        }
        // mask0 ends at -2033 only when all seven tracked keys were read: clearing 0x10 through
        // 0x400 removes 0x7F0 = 2032 from -1, giving -2033.
        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used
        if (mask0 == -2033) {
            // On this path an absent required key still fails here with missingProperty, before
            // the primary constructor is called.
            if (isOffline == null) {
                throw Util.missingProperty(
                    "isOffline",
                    "isOffline",
                    reader
                )
            }

            if (workoutId == null) {
                throw Util.missingProperty("workoutId", "workoutId", reader)
            }

            if (number == null) {
                throw Util.missingProperty("number", "number", reader)
            }

            return IntervalData(
                isOffline,
                workoutId,
                number,
                strokeRate,
                strokeCount,
                avgDragFactor,
                driveLengthAvg,
                driveTimeAvg,
                peakForceMax,
                peakForceAvg,
                avgForceAvg,
                calories,
                heartRate,
                time,
                distance,
                restTime
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<IntervalData> = this.constructorRef
            ?: IntervalData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                HeartRateData::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Takes the sixteen values, then mask0 and a null marker; bits left set make Kotlin
        // substitute defaults. For example, JSON without avgDragFactor leaves 0x20 set, so that
        // property gets its declared default.
        return localConstructor.newInstance(
            isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),
            workoutId ?: throw Util.missingProperty("workoutId", "workoutId", reader),
            number ?: throw Util.missingProperty("number", "number", reader),
            strokeRate,
            strokeCount,
            avgDragFactor,
            driveLengthAvg,
            driveTimeAvg,
            peakForceMax,
            peakForceAvg,
            avgForceAvg,
            calories,
            heartRate,
            time,
            distance,
            restTime,
            mask0,
            null
        )
    }

    /**
     * Writes all sixteen keys in the options order. With serializeNulls off, Moshi's writer drops
     * a name whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: IntervalData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("isOffline")
        booleanAdapter.toJson(writer, value_.isOffline)

        writer.name("workoutId")
        intAdapter.toJson(writer, value_.workoutId)

        writer.name("number")
        intAdapter.toJson(writer, value_.number)

        writer.name("strokeRate")
        nullableIntAdapter.toJson(writer, value_.strokeRate)

        writer.name("strokeCount")
        nullableIntAdapter.toJson(writer, value_.strokeCount)

        writer.name("avgDragFactor")
        nullableIntAdapter.toJson(writer, value_.avgDragFactor)

        writer.name("driveLengthAvg")
        nullableDoubleAdapter.toJson(writer, value_.driveLengthAvg)

        writer.name("driveTimeAvg")
        nullableDoubleAdapter.toJson(writer, value_.driveTimeAvg)

        writer.name("peakForceMax")
        nullableIntAdapter.toJson(writer, value_.peakForceMax)

        writer.name("peakForceAvg")
        nullableDoubleAdapter.toJson(writer, value_.peakForceAvg)

        writer.name("avgForceAvg")
        nullableIntAdapter.toJson(writer, value_.avgForceAvg)

        writer.name("calories")
        nullableIntAdapter.toJson(writer, value_.calories)

        writer.name("heartRate")
        nullableHeartRateDataAdapter.toJson(writer, value_.heartRate)

        writer.name("time")
        nullableDoubleAdapter.toJson(writer, value_.time)

        writer.name("distance")
        nullableIntAdapter.toJson(writer, value_.distance)

        writer.name("restTime")
        nullableDoubleAdapter.toJson(writer, value_.restTime)

        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed; it has no effect on serialization.
     */
    override fun toString(): String = "GeneratedJsonAdapter(IntervalData)"
}
