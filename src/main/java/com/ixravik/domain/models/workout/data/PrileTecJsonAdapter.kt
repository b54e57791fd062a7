/*
 * Converts PrileTec objects to and from JSON objects with Moshi. Each property's value is
 * delegated to an adapter fetched from the Moshi instance when this adapter is built. fromJson
 * matches keys through a fixed options table. The table's index order sets the when branch and,
 * for optional properties, the bit cleared in a presence mask. Once the object ends, fromJson uses
 * the mask to choose between calling the primary constructor directly and calling Kotlin's
 * defaults constructor by reflection. toJson writes all 28 names in the same order as the options
 * table.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.ixravik.domain.models.workout.enums.WeightClass
import com.ixravik.domain.models.workout.enums.WorkoutType

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Maps PrileTec to and from JSON. isOffline, id and date must be present and non-null. Every
 * other property may be omitted, and an omitted one takes the default from PrileTec.
 */
class PrileTecJsonAdapter(moshi: Moshi) : JsonAdapter<PrileTec>() {

    /**
     * selectName returns a key's position in this list, so that position is the when index in
     * fromJson and, for optional properties, the bit 2^index cleared in mask0. Inserting or
     * reordering names means renumbering the branches and bit values and recomputing the constant
     * compared against mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isOffline", "id", "workoutType", "date", "timeZone", "distance", "time",
            "userWeight", "userWeightClass", "workoutMachineType", "verified", "ranked",
            "comments", "strokeRate", "heartRateData", "strokeCount", "caloriesTotal",
            "dragFactor", "restDistance", "restTime", "strokes", "splits", "fixedIntervals",
            "variableIntervals", "targets", "workoutName", "metadata", "realTimeData")

    /**
     * Adapters are fetched once per adapter instance, and several are shared between properties of
     * one type, so the trailing name is only that of the first property that uses it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOffline")

    /**
     * Shared by id, distance and strokeCount, all non-null Ints; a null result from it is turned
     * into unexpectedNull by the caller.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val nullableWorkoutTypeAdapter: JsonAdapter<WorkoutType?> = moshi.adapter(WorkoutType::class.java,
            emptySet(), "workoutType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timeZone")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "time")

    /**
     * Built on the boxed Integer class so JSON null reads as null; shared by userWeight,
     * strokeRate, caloriesTotal, dragFactor, restDistance and restTime.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userWeight")

    private val nullableWeightClassAdapter: JsonAdapter<WeightClass?> = moshi.adapter(WeightClass::class.java,
            emptySet(), "userWeightClass")

    private val nullableWorkoutMachineTypeAdapter: JsonAdapter<WorkoutMachineType?> = moshi.adapter(WorkoutMachineType::class.java,
            emptySet(), "workoutMachineType")

    /**
     * Boxed Boolean adapter shared by verified and ranked, both of which accept JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "verified")

    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> = moshi.adapter(HeartRateData::class.java,
            emptySet(), "heartRateData")

    /**
     * The list type is java.util.List<WorkoutStrokeData>; strokes is the only list that rejects
     * null, while splits and both interval lists use nullable adapters below.
     */
    private val mutableListOfWorkoutStrokeDataAdapter: JsonAdapter<List<WorkoutStrokeData>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkoutStrokeData::class.java),
                    emptySet(), "strokes")

    private val nullableMutableListOfSplitDataAdapter: JsonAdapter<List<SplitData>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SplitData::class.java),
                    emptySet(), "splits")

    private val nullableMutableListOfIntervalDataAdapter: JsonAdapter<List<IntervalData>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, IntervalData::class.java),
                    emptySet(), "fixedIntervals")

    private val nullableMutableListOfVariableIntervalDataAdapter: JsonAdapter<List<VariableIntervalData>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, VariableIntervalData::class.java),
                    emptySet(), "variableIntervals")

    private val nullableWorkoutTargetsAdapter: JsonAdapter<WorkoutTargets?> = moshi.adapter(WorkoutTargets::class.java,
            emptySet(), "targets")

    private val nullableWorkoutMetadataAdapter: JsonAdapter<WorkoutMetadata?> = moshi.adapter(WorkoutMetadata::class.java,
            emptySet(), "metadata")

    private val nullableRealTimeDataAdapter: JsonAdapter<RealTimeData?> = moshi.adapter(RealTimeData::class.java,
            emptySet(), "realTimeData")

    @Volatile
    private var constructorRef: Constructor<PrileTec>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PrileTec").append(')')
    }

    override fun fromJson(reader: JsonReader): PrileTec {
        // Required values start null so that a key that never appears can be told apart and
        // reported by missingProperty after the object ends.
        var isOffline: Boolean? = null
        var id: Int? = null
        var workoutType: WorkoutType? = null
        var date: String? = null
        var timeZone: String? = null
        // distance, time and strokeCount start at non-null placeholders because their constructor
        // parameters are primitives, and a reflective call cannot pass null for those. When the
        // key is absent, the set bit makes the constructor discard the placeholder.
        var distance: Int? = 0
        var time: Double? = 0.0
        var userWeight: Int? = null
        var userWeightClass: WeightClass? = null
        var workoutMachineType: WorkoutMachineType? = null
        var verified: Boolean? = null
        var ranked: Boolean? = null
        var comments: String? = null
        var strokeRate: Int? = null
        var heartRateData: HeartRateData? = null
        // Copies distance's current starting value, 0, so strokeCount also begins at 0; it does
        // not follow later reads of distance.
        var strokeCount: Int? = distance
        var caloriesTotal: Int? = null
        var dragFactor: Int? = null
        var restDistance: Int? = null
        var restTime: Int? = null
        var strokes: List<WorkoutStrokeData>? = null
        var splits: List<SplitData>? = null
        var fixedIntervals: List<IntervalData>? = null
        var variableIntervals: List<VariableIntervalData>? = null
        var targets: WorkoutTargets? = null
        var workoutName: String? = null
        var metadata: WorkoutMetadata? = null
        var realTimeData: RealTimeData? = null
        // Starts with every bit set, and each optional key read clears bit 2^index: workoutType
        // (index 2) clears 4 and realTimeData (index 27) clears 134217728. Required keys 0, 1 and
        // 3 never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for isOffline, id or date throws at once, while an absent
                // key is only caught after endObject.
                0 -> isOffline = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOffline", "isOffline", reader)
                1 -> id = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> {
                    // For nullable optional properties, an explicit JSON null still clears the
                    // bit, so null is used as the chosen value and the constructor default is not
                    // applied.
                    workoutType = this.nullableWorkoutTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> date = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                4 -> {
                    timeZone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // distance, time and strokeCount are optional but non-null. An omitted key
                    // falls back to the default, while an explicit null throws unexpectedNull.
                    distance = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("distance", "distance", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    time = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    userWeight = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    userWeightClass = this.nullableWeightClassAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    workoutMachineType = this.nullableWorkoutMachineTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    verified = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    ranked = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    comments = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    strokeRate = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    heartRateData = this.nullableHeartRateDataAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    strokeCount = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("strokeCount", "strokeCount", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    caloriesTotal = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    dragFactor = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    restDistance = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    restTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    // strokes follows the same rule as distance: it may be omitted but not sent as
                    // null.
                    strokes = this.mutableListOfWorkoutStrokeDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("strokes", "strokes", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    splits = this.nullableMutableListOfSplitDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    fixedIntervals = this.nullableMutableListOfIntervalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    variableIntervals = this.nullableMutableListOfVariableIntervalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    targets = this.nullableWorkoutTargetsAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    workoutName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    metadata = this.nullableWorkoutMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    realTimeData = this.nullableRealTimeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // skipped. A repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant is -1 with bits 2 and 4 through 27 cleared: -1 - 4 - (2^28 - 16) =
        // -268435445. Equality means every optional key was read, so no default is needed. With
        // only timeZone absent, bit 4 stays set, mask0 is -268435429 and the else branch runs.
        if (mask0 == -268435445) {
            // Here the !! and the list cast cannot fail, because those bits were cleared only
            // after a non-null read.
            return PrileTec(
                    isOffline = isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    workoutType = workoutType,
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    timeZone = timeZone,
                    distance = distance!!,
                    time = time!!,
                    userWeight = userWeight,
                    userWeightClass = userWeightClass,
                    workoutMachineType = workoutMachineType,
                    verified = verified,
                    ranked = ranked,
                    comments = comments,
                    strokeRate = strokeRate,
                    heartRateData = heartRateData,
                    strokeCount = strokeCount!!,
                    caloriesTotal = caloriesTotal,
                    dragFactor = dragFactor,
                    restDistance = restDistance,
                    restTime = restTime,
                    strokes = strokes as MutableList<WorkoutStrokeData>,
                    splits = splits,
                    fixedIntervals = fixedIntervals,
                    variableIntervals = variableIntervals,
                    targets = targets,
                    workoutName = workoutName,
                    metadata = metadata,
                    realTimeData = realTimeData
            )
        } else {
            // The types must match PrileTec's defaults constructor exactly and in order: primitive
            // classes for non-null Int, Boolean and Double, javaObjectType for nullable ones, then
            // the Int mask and the marker. Any change to PrileTec's properties must be mirrored
            // here, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PrileTec> = this.constructorRef
                    ?: PrileTec::class.java.getDeclaredConstructor(Boolean::class.java,
                            Int::class.java, WorkoutType::class.java, String::class.java,
                            String::class.java, Int::class.java, Double::class.java,
                            Int::class.javaObjectType, WeightClass::class.java,
                            WorkoutMachineType::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, HeartRateData::class.java, Int::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            MutableList::class.java, MutableList::class.java, MutableList::class.java,
                            MutableList::class.java, WorkoutTargets::class.java, String::class.java,
                            WorkoutMetadata::class.java, RealTimeData::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each set bit the constructor uses that parameter's default instead of the passed
            // value, so placeholders such as the 0 in distance or the null in an absent strokes
            // are discarded. The final null fills the marker slot, and the required values are
            // still checked for absence before the call.
            return localConstructor.newInstance(
                    isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),//0
                    id ?: throw Util.missingProperty("id", "id", reader),//1
                    workoutType,//2
                    date ?: throw Util.missingProperty("date", "date", reader),//3
                    timeZone,//4
                    distance,//5
                    time,//6
                    userWeight,//7
                    userWeightClass,//8
                    workoutMachineType,//9
                    verified,//10
                    ranked,//11
                    comments,//12
                    strokeRate,//13
                    heartRateData,//14
                    strokeCount,//15
                    caloriesTotal,//16
                    dragFactor,//17
                    restDistance,//18
                    restTime,//19
                    strokes,//20
                    splits,//21
                    fixedIntervals,//22
                    variableIntervals,//23
                    targets,//24
                    workoutName,//25
                    metadata,//26
                    realTimeData,//27
                    mask0,//28
                    null
            )
        }
    }

    /**
     * Refuses a null PrileTec rather than writing JSON null, and writes every property in
     * options-table order.
     */
    override fun toJson(writer: JsonWriter, value_: PrileTec?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOffline")
        this.booleanAdapter.toJson(writer, value_.isOffline)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("workoutType")
        // Nullable values go through nullable adapters. With JsonWriter's default serializeNulls
        // off, a null-valued name is left out of the output. Reading that output back leaves the
        // property's bit set, so PrileTec's default, not necessarily null, is what comes back.
        this.nullableWorkoutTypeAdapter.toJson(writer, value_.workoutType)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("timeZone")
        this.nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("distance")
        // distance, time and strokeCount are always written as numbers, because these properties
        // are non-null.
        this.intAdapter.toJson(writer, value_.distance)
        writer.name("time")
        this.doubleAdapter.toJson(writer, value_.time)
        writer.name("userWeight")
        this.nullableIntAdapter.toJson(writer, value_.userWeight)
        writer.name("userWeightClass")
        this.nullableWeightClassAdapter.toJson(writer, value_.userWeightClass)
        writer.name("workoutMachineType")
        this.nullableWorkoutMachineTypeAdapter.toJson(writer, value_.workoutMachineType)
        writer.name("verified")
        this.nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("ranked")
        this.nullableBooleanAdapter.toJson(writer, value_.ranked)
        writer.name("comments")
        this.nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("strokeRate")
        this.nullableIntAdapter.toJson(writer, value_.strokeRate)
        writer.name("heartRateData")
        this.nullableHeartRateDataAdapter.toJson(writer, value_.heartRateData)
        writer.name("strokeCount")
        this.intAdapter.toJson(writer, value_.strokeCount)
        writer.name("caloriesTotal")
        this.nullableIntAdapter.toJson(writer, value_.caloriesTotal)
        writer.name("dragFactor")
        this.nullableIntAdapter.toJson(writer, value_.dragFactor)
        writer.name("restDistance")
        this.nullableIntAdapter.toJson(writer, value_.restDistance)
        writer.name("restTime")
        this.nullableIntAdapter.toJson(writer, value_.restTime)
        writer.name("strokes")
        // strokes is written with the non-null list adapter, so its value must not be null here.
        this.mutableListOfWorkoutStrokeDataAdapter.toJson(writer, value_.strokes)
        writer.name("splits")
        this.nullableMutableListOfSplitDataAdapter.toJson(writer, value_.splits)
        writer.name("fixedIntervals")
        this.nullableMutableListOfIntervalDataAdapter.toJson(writer, value_.fixedIntervals)
        writer.name("variableIntervals")
        this.nullableMutableListOfVariableIntervalDataAdapter.toJson(writer,
                value_.variableIntervals)
        writer.name("targets")
        this.nullableWorkoutTargetsAdapter.toJson(writer, value_.targets)
        writer.name("workoutName")
        this.nullableStringAdapter.toJson(writer, value_.workoutName)
        writer.name("metadata")
        this.nullableWorkoutMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("realTimeData")
        this.nullableRealTimeDataAdapter.toJson(writer, value_.realTimeData)
        writer.endObject()
    }
}
