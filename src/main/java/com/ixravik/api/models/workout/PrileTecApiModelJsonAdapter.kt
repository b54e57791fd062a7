/*
 * Converts between JSON objects and PrileTecApiModel with Moshi, handing each property's value to
 * a child adapter obtained once in the constructor. fromJson walks the object's keys by their
 * index in options and records which default-bearing properties appeared by clearing bits in
 * mask0. It then calls the primary constructor directly, or, when something was absent, the cached
 * Kotlin synthetic default constructor so that missing properties take their declared defaults.
 * toJson writes all 22 keys in the same order as options. The only mutable state an instance keeps
 * is the lazily resolved constructor.
 */
package com.ixravik.api.models.workout

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.RealTimeData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.enums.WeightClass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Adapter utilizado para decodificar o JSON [PrileTecApiModel].
 *
 * @param moshi Objeto utilizado para construir as instâncias dos adaptadores.
 */
class PrileTecApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<PrileTecApiModel>() {
    /**
     * A name's position is the index selectName returns and the when branch that handles it, so
     * inserting or reordering a name shifts every later branch and mask bit. Several JSON names
     * differ from the property they fill: "type" fills workoutMachineType, "weight_class" fills
     * userWeightClass, "stroke_data" fills strokes and "real_time" fills realTimeData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "date",
        "timezone",
        "distance",
        "time",
        "weight_class",
        "verified",
        "comments",
        "workout_type",
        "stroke_rate",
        "heart_rate",
        "stroke_count",
        "calories_total",
        "drag_factor",
        "rest_distance",
        "rest_time",
        "ranked",
        "workout",
        "stroke_data",
        "metadata",
        "real_time"
    )
    /**
     * Non-null primitive adapter shared by id, distance and time, so a JSON null for any of them
     * makes fromJson throw unexpectedNull instead of storing null. The trailing string only names
     * the property in Moshi's error if no adapter can be built.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )
    private val nullableWorkoutMachineTypeAdapter: JsonAdapter<WorkoutMachineType?> = moshi.adapter(
        WorkoutMachineType::class.java, emptySet(), "workoutMachineType"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )
    /**
     * Shared by timezone and comments, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "timeZone"
    )
    private val nullableWeightClassAdapter: JsonAdapter<WeightClass?> = moshi.adapter(
        WeightClass::class.java, emptySet(), "userWeightClass"
    )
    /**
     * Shared by verified and ranked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "verified"
    )
    private val nullableWorkoutTypeApiModelAdapter: JsonAdapter<WorkoutTypeApiModel?> = moshi.adapter(
        WorkoutTypeApiModel::class.java, emptySet(), "workoutType"
    )
    /**
     * Shared by stroke_rate, stroke_count, calories_total, drag_factor, rest_distance and
     * rest_time, all of which accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "strokeRate"
    )
    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> = moshi.adapter(
        HeartRateData::class.java, emptySet(), "heartRateData"
    )
    private val nullableWorkoutApiModelAdapter: JsonAdapter<WorkoutApiModel?> = moshi.adapter(
        WorkoutApiModel::class.java, emptySet(), "workout"
    )
    /**
     * Built from the parameterized type List<StrokeApiModel>, so Moshi supplies a collection
     * adapter that decodes each element as a StrokeApiModel. The list itself is non-null.
     */
    private val listOfStrokeApiModelAdapter: JsonAdapter<List<StrokeApiModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StrokeApiModel::class.java), emptySet(), "strokes"
    )
    private val nullableWorkoutMetadataApiModelAdapter: JsonAdapter<WorkoutMetadataApiModel?> = moshi.adapter(
        WorkoutMetadataApiModel::class.java, emptySet(), "metadata"
    )
    private val nullableRealTimeDataAdapter: JsonAdapter<RealTimeData?> = moshi.adapter(
        RealTimeData::class.java, emptySet(), "realTimeData"
    )

    @Volatile
    private var constructorRef: Constructor<PrileTecApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrileTecApiModel)"

    /**
     * Unknown keys are skipped. A key repeated in the object overwrites the earlier value, because
     * each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): PrileTecApiModel {
        reader.beginObject()
        // Starts with every bit set, and reading the property at options index n clears bit n. For
        // example, "timezone" (index 3) ANDs with 0xfffffff7, which clears bit 3. A bit still set
        // later means "use the default". id (bit 0), date (bit 2) and metadata (bit 20) never
        // clear a bit.
        var mask0 = -1
        var id: Int? = null
        var workoutMachineType: WorkoutMachineType? = null
        var date: String? = null
        var timeZone: String? = null
        // Pre-filled with 0 so the value can be passed to the primitive constructor parameter even
        // when the key was absent. On the default path the still-set mask bit tells the synthetic
        // constructor to ignore this placeholder.
        var distance: Int? = 0
        var time: Int? = 0
        var userWeightClass: WeightClass? = null
        var verified: Boolean? = null
        var comments: String? = null
        var workoutType: WorkoutTypeApiModel? = null
        var strokeRate: Int? = null
        var heartRateData: HeartRateData? = null
        var strokeCount: Int? = null
        var caloriesTotal: Int? = null
        var dragFactor: Int? = null
        var restDistance: Int? = null
        var restTime: Int? = null
        var ranked: Boolean? = null
        var workout: WorkoutApiModel? = null
        var strokes: List<StrokeApiModel>? = null
        var metadata: WorkoutMetadataApiModel? = null
        var realTimeData: RealTimeData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in options. The name and its whole
                    // value, including any nested object or array, are consumed so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default, so it is not tracked in mask0. Its presence is checked by the
                // null test after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> {
                    workoutMachineType = nullableWorkoutMachineTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader
                )
                3 -> {
                    timeZone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "distance",
                        "distance",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userWeightClass = nullableWeightClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    workoutType = nullableWorkoutTypeApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    strokeRate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    heartRateData = nullableHeartRateDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    strokeCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    caloriesTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    dragFactor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    restDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    restTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    ranked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    workout = nullableWorkoutApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // A JSON null here throws, so a cleared bit 19 always means a non-null list
                    // was read.
                    strokes = listOfStrokeApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "strokes",
                        "stroke_data",
                        reader
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // This branch leaves mask0 untouched, so bit 20 stays set on both construction
                    // paths.
                    metadata = nullableWorkoutMetadataApiModelAdapter.fromJson(reader)
                }
                21 -> {
                    realTimeData = nullableRealTimeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffd00005 has only bits 0, 2, 20 and 22 to 31 set. mask0 equals it only when every
        // tracked bit (1, 3 to 19 and 21) has been cleared, meaning all default-bearing keys were
        // present. For example, if only id, date and stroke_data appear, mask0 is -1 with just bit
        // 19 cleared, which fails this test and takes the reflective path.
        if (mask0 == 0xffd00005.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrileTecApiModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                workoutMachineType = workoutMachineType,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                timeZone = timeZone,
                distance = distance!!,
                time = time!!,
                userWeightClass = userWeightClass,
                verified = verified,
                comments = comments,
                workoutType = workoutType,
                strokeRate = strokeRate,
                heartRateData = heartRateData,
                strokeCount = strokeCount,
                caloriesTotal = caloriesTotal,
                dragFactor = dragFactor,
                restDistance = restDistance,
                restTime = restTime,
                ranked = ranked,
                workout = workout,
                strokes = strokes ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.ixravik.api.models.workout.StrokeApiModel>"),
                metadata = metadata,
                realTimeData = realTimeData
            )
        } else {
            // The parameter types mirror the primary constructor in order, followed by the Int
            // mask and the DefaultConstructorMarker that select Kotlin's synthetic
            // default-argument constructor. Any change to the model's constructor signature must
            // be repeated here and in newInstance below, or the lookup throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PrileTecApiModel> = this.constructorRef ?: PrileTecApiModel::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                WorkoutMachineType::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                WeightClass::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                WorkoutTypeApiModel::class.java,
                Int::class.javaObjectType,
                HeartRateData::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                WorkoutApiModel::class.java,
                List::class.java,
                WorkoutMetadataApiModel::class.java,
                RealTimeData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. In mask0, a set bit makes the
            // constructor compute that parameter's default and ignore the value passed, and the
            // trailing null fills the marker slot. A missing id or date still throws before any
            // instance is created.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                workoutMachineType,
                date ?: throw Util.missingProperty("date", "date", reader),
                timeZone,
                distance,
                time,
                userWeightClass,
                verified,
                comments,
                workoutType,
                strokeRate,
                heartRateData,
                strokeCount,
                caloriesTotal,
                dragFactor,
                restDistance,
                restTime,
                ranked,
                workout,
                strokes,
                metadata,
                realTimeData,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws at once because this adapter does not encode null itself; callers that
     * need null support wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PrileTecApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is written under the same JSON name that fromJson reads. Whether
        // null-valued keys appear in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableWorkoutMachineTypeAdapter.toJson(writer, value_.workoutMachineType)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("weight_class")
        nullableWeightClassAdapter.toJson(writer, value_.userWeightClass)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("workout_type")
        nullableWorkoutTypeApiModelAdapter.toJson(writer, value_.workoutType)
        writer.name("stroke_rate")
        nullableIntAdapter.toJson(writer, value_.strokeRate)
        writer.name("heart_rate")
        nullableHeartRateDataAdapter.toJson(writer, value_.heartRateData)
        writer.name("stroke_count")
        nullableIntAdapter.toJson(writer, value_.strokeCount)
        writer.name("calories_total")
        nullableIntAdapter.toJson(writer, value_.caloriesTotal)
        writer.name("drag_factor")
        nullableIntAdapter.toJson(writer, value_.dragFactor)
        writer.name("rest_distance")
        nullableIntAdapter.toJson(writer, value_.restDistance)
        writer.name("rest_time")
        nullableIntAdapter.toJson(writer, value_.restTime)
        writer.name("ranked")
        nullableBooleanAdapter.toJson(writer, value_.ranked)
        writer.name("workout")
        nullableWorkoutApiModelAdapter.toJson(writer, value_.workout)
        writer.name("stroke_data")
        listOfStrokeApiModelAdapter.toJson(writer, value_.strokes)
        writer.name("metadata")
        nullableWorkoutMetadataApiModelAdapter.toJson(writer, value_.metadata)
        writer.name("real_time")
        nullableRealTimeDataAdapter.toJson(writer, value_.realTimeData)
        writer.endObject()
    }
}
