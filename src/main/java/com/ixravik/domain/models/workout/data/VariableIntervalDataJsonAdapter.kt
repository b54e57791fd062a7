/*
 * Converts VariableIntervalData to and from JSON with Moshi. Reading walks the object key by key
 * through options and hands each value to a per-type adapter. It also tracks in mask0 which
 * defaultable keys appeared. When all of them appeared it calls the constructor directly;
 * otherwise it uses a defaults constructor that is found by reflection and cached in
 * constructorRef. Writing emits every property in a fixed order using the same adapters. The key
 * list, the when branches, the mask bits and the constructor signature must stay aligned with one
 * another.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.IntervalType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Obtains all child adapters once, from the given Moshi, when the adapter is built. The only state
 * kept between calls is the cached constructor.
 */
class VariableIntervalDataJsonAdapter(moshi: Moshi) : JsonAdapter<VariableIntervalData>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * depend on this exact order. Inserting a name shifts every later branch.
     */
    private val options: Options = Options.of("isOffline", "workoutId", "number", "strokeRate",
        "strokeCount", "avgDragFactor", "driveLengthAvg", "driveTimeAvg", "peakForceMax",
        "peakForceAvg", "avgForceAvg", "calories", "heartRate", "time", "distance", "restTime",
        "restDistance", "intervalType", "machineType", "targets")

    /**
     * Each adapter is shared by all properties of its type, so the name passed is only the first
     * such property. For example, intAdapter also reads and writes number.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isOffline")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "workoutId")

    /**
     * The boxed javaObjectType lookups give adapters that accept JSON null, unlike the primitive
     * Int adapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "strokeRate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "driveLengthAvg")

    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> =
        moshi.adapter(HeartRateData::class.java, emptySet(), "heartRate")

    private val intervalTypeAdapter: JsonAdapter<IntervalType> =
        moshi.adapter(IntervalType::class.java, emptySet(), "intervalType")

    private val nullableWorkoutMachineTypeAdapter: JsonAdapter<WorkoutMachineType?> =
        moshi.adapter(WorkoutMachineType::class.java, emptySet(), "machineType")

    private val nullableWorkoutTargetsAdapter: JsonAdapter<WorkoutTargets?> =
        moshi.adapter(WorkoutTargets::class.java, emptySet(), "targets")

    @Volatile
    private var constructorRef: Constructor<VariableIntervalData>? = null

    override fun fromJson(reader: JsonReader): VariableIntervalData {
        // Every property starts as null, meaning not seen yet. Required properties are checked
        // only after the whole object has been read.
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
        var restDistance: Int? = null
        var intervalType: IntervalType? = null
        var machineType: WorkoutMachineType? = null
        var targets: WorkoutTargets? = null
        // All 32 bits start set. Reading strokeCount through avgForceAvg clears bits 4 to 10, and
        // reading targets clears bit 19. Each bit index is that parameter's position in the
        // constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOffline = booleanAdapter.fromJson(reader)
                    // A required key that is present with the value null fails at once with
                    // unexpectedNull. A required key that is absent fails later, with
                    // missingProperty.
                    if (isOffline == null) {
                        throw Util.unexpectedNull("isOffline", "isOffline", reader)
                    }
                }
                1 -> {
                    workoutId = intAdapter.fromJson(reader)
                    if (workoutId == null) {
                        throw Util.unexpectedNull("workoutId", "workoutId", reader)
                    }
                }
                2 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                // Properties read without touching mask0 are simply passed as null when their key
                // is absent.
                3 -> strokeRate = nullableIntAdapter.fromJson(reader)
                4 -> {
                    strokeCount = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit null is
                    // therefore kept rather than replaced by the constructor's default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    avgDragFactor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    driveLengthAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    driveTimeAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    peakForceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    peakForceAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    avgForceAvg = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> calories = nullableIntAdapter.fromJson(reader)
                12 -> heartRate = nullableHeartRateDataAdapter.fromJson(reader)
                13 -> time = nullableDoubleAdapter.fromJson(reader)
                14 -> distance = nullableIntAdapter.fromJson(reader)
                15 -> restTime = nullableDoubleAdapter.fromJson(reader)
                16 -> restDistance = nullableIntAdapter.fromJson(reader)
                17 -> {
                    intervalType = intervalTypeAdapter.fromJson(reader)
                    if (intervalType == null) {
                        throw Util.unexpectedNull("intervalType", "intervalType", reader)
                    }
                }
                18 -> machineType = nullableWorkoutMachineTypeAdapter.fromJson(reader)
                19 -> {
                    targets = nullableWorkoutTargetsAdapter.fromJson(reader)
                    // Clears bit 19, the position of targets. This has the same effect as
                    // 0x00080000.inv().
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // selectName leaves the name unconsumed when it returns -1, so both the name
                    // and its value must be skipped to keep the reader aligned. Unknown keys are
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff7f80f is -1 with bits 4 to 10 and bit 19 cleared, so this matches only when all
        // eight defaultable keys appeared. For example, JSON missing only targets gives 0xfffff80f
        // and takes the reflective path.
        if (mask0 == 0xfff7f80f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return VariableIntervalData(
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
                distance = distance,
                restTime = restTime,
                restDistance = restDistance,
                intervalType = intervalType ?: throw Util.missingProperty("intervalType", "intervalType", reader),
                machineType = machineType,
                targets = targets
            )
        } else {
            // Kotlin's defaults constructor takes the 20 declared parameter types, then an int
            // mask, then a DefaultConstructorMarker. These types must match VariableIntervalData's
            // parameters exactly and in order, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<VariableIntervalData> = this.constructorRef ?:
            VariableIntervalData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, HeartRateData::class.java, Double::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                IntervalType::class.java, WorkoutMachineType::class.java,
                WorkoutTargets::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to use the declared default for that
            // position, so only parameters that have defaults are affected. The trailing marker is
            // passed as null.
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
                restDistance,
                intervalType ?: throw Util.missingProperty("intervalType", "intervalType", reader),
                machineType,
                targets,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property in a fixed order, whatever keys the input had. Null values go through
     * the nullable adapters, so whether their keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, data: VariableIntervalData?) {
        // A null object is rejected here. Callers that need null output must wrap this adapter
        // with nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOffline")
        booleanAdapter.toJson(writer, data.isOffline)
        writer.name("workoutId")
        intAdapter.toJson(writer, data.workoutId)
        writer.name("number")
        intAdapter.toJson(writer, data.number)
        writer.name("strokeRate")
        nullableIntAdapter.toJson(writer, data.strokeRate)
        writer.name("strokeCount")
        nullableIntAdapter.toJson(writer, data.strokeCount)
        writer.name("avgDragFactor")
        nullableIntAdapter.toJson(writer, data.avgDragFactor)
        writer.name("driveLengthAvg")
        nullableDoubleAdapter.toJson(writer, data.driveLengthAvg)
        writer.name("driveTimeAvg")
        nullableDoubleAdapter.toJson(writer, data.driveTimeAvg)
        writer.name("peakForceMax")
        nullableIntAdapter.toJson(writer, data.peakForceMax)
        writer.name("peakForceAvg")
        nullableDoubleAdapter.toJson(writer, data.peakForceAvg)
        writer.name("avgForceAvg")
        nullableIntAdapter.toJson(writer, data.avgForceAvg)
        writer.name("calories")
        nullableIntAdapter.toJson(writer, data.calories)
        writer.name("heartRate")
        nullableHeartRateDataAdapter.toJson(writer, data.heartRate)
        writer.name("time")
        nullableDoubleAdapter.toJson(writer, data.time)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, data.distance)
        writer.name("restTime")
        nullableDoubleAdapter.toJson(writer, data.restTime)
        writer.name("restDistance")
        nullableIntAdapter.toJson(writer, data.restDistance)
        writer.name("intervalType")
        intervalTypeAdapter.toJson(writer, data.intervalType)
        writer.name("machineType")
        nullableWorkoutMachineTypeAdapter.toJson(writer, data.machineType)
        writer.name("targets")
        nullableWorkoutTargetsAdapter.toJson(writer, data.targets)
        writer.endObject()
    }

    /**
     * Returns a fixed description naming the target type. The 68 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("VariableIntervalData").append(')')
    }
}
