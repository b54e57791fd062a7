/*
 * Converts SplitData to and from JSON with Moshi, using one delegate adapter per value type.
 * Writing emits all fifteen properties in a fixed order. Reading collects values into locals and
 * tracks, in a bit mask, which of the seven defaulted properties appeared. It then calls the
 * primary constructor directly when all seven appeared. Otherwise it calls Kotlin's defaults
 * constructor through reflection, which is looked up once and cached.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SplitDataJsonAdapter(moshi: Moshi) : JsonAdapter<SplitData>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. Reordering
     * the names means renumbering the when branches and the mask bits.
     */
    private val options =
        JsonReader.Options.of("isOffline", "workoutId", "number", "strokeRate", "strokeCount",
            "avgDragFactor", "driveLengthAvg", "driveTimeAvg", "peakForceMax", "peakForceAvg",
            "avgForceAvg", "calories", "heartRate", "time", "distance")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isOffline")
    /**
     * This adapter is shared by workoutId and number. Both are required and must not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "workoutId")
    /**
     * The boxed Int type lets a JSON null pass through. Every nullable Int property shares this
     * adapter.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "strokeRate")
    /**
     * The boxed Double type allows null. All nullable Double properties share this adapter.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "driveLengthAvg")
    private val nullableHeartRateDataAdapter = moshi.adapter<HeartRateData?>(HeartRateData::class.java,
        emptySet(), "heartRate")

    /**
     * Starts null and is filled on the first decode that needs defaults. Concurrent first calls
     * may each look the constructor up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SplitData>? = null

    override fun toJson(writer: JsonWriter, value: SplitData?) {
        // A null SplitData is rejected outright, because only a nullSafe wrapper may write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property's name appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("isOffline")
        booleanAdapter.toJson(writer, value.isOffline)
        writer.name("workoutId")
        intAdapter.toJson(writer, value.workoutId)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("strokeRate")
        nullableIntAdapter.toJson(writer, value.strokeRate)
        writer.name("strokeCount")
        nullableIntAdapter.toJson(writer, value.strokeCount)
        writer.name("avgDragFactor")
        nullableIntAdapter.toJson(writer, value.avgDragFactor)
        writer.name("driveLengthAvg")
        nullableDoubleAdapter.toJson(writer, value.driveLengthAvg)
        writer.name("driveTimeAvg")
        nullableDoubleAdapter.toJson(writer, value.driveTimeAvg)
        writer.name("peakForceMax")
        nullableIntAdapter.toJson(writer, value.peakForceMax)
        writer.name("peakForceAvg")
        nullableDoubleAdapter.toJson(writer, value.peakForceAvg)
        writer.name("avgForceAvg")
        nullableIntAdapter.toJson(writer, value.avgForceAvg)
        writer.name("calories")
        nullableIntAdapter.toJson(writer, value.calories)
        writer.name("heartRate")
        nullableHeartRateDataAdapter.toJson(writer, value.heartRate)
        writer.name("time")
        nullableDoubleAdapter.toJson(writer, value.time)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SplitData {
        // Locals start as null, so a required property that never appears can be detected after
        // the loop.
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
        // All bits start set. A set bit i tells the defaults constructor to use the default for
        // parameter i. A defaulted property clears its bit when its key is read, even if the JSON
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                            // An explicit JSON null for a required property fails here with
                            // unexpectedNull, before missingProperty could apply.
                            isOffline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOffline", "isOffline", reader)
                        }
                1 -> {
                            workoutId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutId", "workoutId", reader)
                        }
                2 -> {
                            number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                        }
                // strokeRate has no default, so it has no mask bit. When the key is absent, null
                // is passed on.
                3 -> strokeRate = nullableIntAdapter.fromJson(reader)
                4 -> {
                            strokeCount = nullableIntAdapter.fromJson(reader)
                            // -17 is every bit except 16, so this clears bit 4, which is
                            // strokeCount's parameter position.
                            mask0 = mask0 and -17
                        }
                5 -> {
                            avgDragFactor = nullableIntAdapter.fromJson(reader)
                            mask0 = mask0 and -33
                        }
                6 -> {
                            driveLengthAvg = nullableDoubleAdapter.fromJson(reader)
                            mask0 = mask0 and -65
                        }
                7 -> {
                            driveTimeAvg = nullableDoubleAdapter.fromJson(reader)
                            mask0 = mask0 and -129
                        }
                8 -> {
                            peakForceMax = nullableIntAdapter.fromJson(reader)
                            mask0 = mask0 and -257
                        }
                9 -> {
                            peakForceAvg = nullableDoubleAdapter.fromJson(reader)
                            mask0 = mask0 and -513
                        }
                10 -> {
                            avgForceAvg = nullableIntAdapter.fromJson(reader)
                            mask0 = mask0 and -1025
                        }
                // calories, heartRate, time and distance have no defaults, like strokeRate. When
                // their keys are absent, null is passed.
                11 -> calories = nullableIntAdapter.fromJson(reader)
                12 -> heartRate = nullableHeartRateDataAdapter.fromJson(reader)
                13 -> time = nullableDoubleAdapter.fromJson(reader)
                14 -> distance = nullableIntAdapter.fromJson(reader)
                -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // An unknown key is dropped together with its value, so the loop stays
                            // aligned with the next name.
                            reader.skipValue()
                        }
            }
        }
        reader.endObject()
        // Bits 4 to 10 add up to 16+32+...+1024 = 2032, and -1 - 2032 = -2033. This matches only
        // when all seven defaulted keys were read.
        if (mask0 == -2033) {
            return SplitData(
                isOffline = isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),
                workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workoutId", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                strokeRate = strokeRate,
                strokeCount = strokeCount,
                avgDragFactor = avgDragFactor,
                driveLengthAvg = driveLengthAvg,
                driveTimeAvg = driveTimeAvg,
                peakForceMax = peakForceMax,
                peakForceAvg = peakForceAvg,
                avgForceAvg = avgForceAvg,
                calories = calories,
                heartRate = heartRate,
                time = time,
                distance = distance
            )
        } else {
            // The lookup asks for the 15 property types, then an int mask and the
            // default-constructor marker type, in parameter order.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SplitData> = this.constructorRef ?:
                SplitData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, HeartRateData::class.java, Double::class.javaObjectType,
                    Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later decodes skip the reflective lookup.
                this.constructorRef = it }
            // The required checks still run here. For example, JSON without strokeCount leaves
            // mask0 at -1 - 2016 = -2017. Bit 4 stays set, so Kotlin supplies strokeCount's
            // default. The trailing null fills the marker slot.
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
                mask0,
                null)
        }
    }

    /**
     * Only names the adapter and its target type, for debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"SplitData"})"
}
