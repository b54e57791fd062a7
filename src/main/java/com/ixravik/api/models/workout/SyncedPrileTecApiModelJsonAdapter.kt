/*
 * Converts a sync-result workout between JSON and SyncedPrileTecApiModel using Moshi. fromJson
 * matches each key against a fixed option table, reads its value with a per-type child adapter,
 * and clears one bit of a 32-bit mask for each constructor parameter that has a default. When
 * every such key was seen, it calls the constructor directly. Otherwise it calls Kotlin's defaults
 * constructor through reflection and passes the mask, so absent parameters take their declared
 * defaults. toJson writes all 23 keys in one fixed order, and the reflected constructor is cached
 * in a volatile field shared across calls.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.RealTimeData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.enums.WeightClass

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes SyncedPrileTecApiModel with snake_case JSON keys. Keys not listed in
 * options are skipped on read.
 */
class SyncedPrileTecApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncedPrileTecApiModel>() {
  /**
   * The position in this list is the number selectName returns, and each when branch in fromJson
   * depends on it. Inserting or reordering a key here shifts every later branch; for example,
   * "stroke_count" is index 13 and feeds strokeCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "date", "timezone",
      "distance", "time", "weight_class", "verified", "comments", "workout_type", "source",
      "stroke_rate", "heart_rate", "stroke_count", "calories_total", "drag_factor", "rest_distance",
      "rest_time", "ranked", "workout", "stroke_data", "metadata", "real_time")

  /**
   * Non-null Int adapter shared by id and strokeCount; a null result ends the read with
   * unexpectedNull instead of leaving the property null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableWorkoutMachineTypeAdapter:
      JsonAdapter<WorkoutMachineType?> =
      moshi.adapter(WorkoutMachineType::class.java, emptySet(), "workoutMachineType")

  /**
   * Used only for date, which has no default and must be non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Shared by timezone and comments, both of which may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timeZone")

  /**
   * Shared by distance and time, both non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "distance")

  private val nullableWeightClassAdapter: JsonAdapter<WeightClass?> =
      moshi.adapter(WeightClass::class.java, emptySet(), "userWeightClass")

  /**
   * Shared by verified, ranked and stroke_data; the boxed type lets a JSON null come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

  private val nullableWorkoutTypeApiModelAdapter: JsonAdapter<WorkoutTypeApiModel?> =
      moshi.adapter(WorkoutTypeApiModel::class.java, emptySet(), "workoutType")

  private val nullableWorkoutSourceApiModelAdapter: JsonAdapter<WorkoutSourceApiModel?> =
      moshi.adapter(WorkoutSourceApiModel::class.java, emptySet(), "source")

  /**
   * Shared by stroke_rate, drag_factor, rest_distance and rest_time.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "strokeRate")

  private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> =
      moshi.adapter(HeartRateData::class.java, emptySet(), "heartRateData")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "caloriesTotal")

  private val nullableWorkoutApiModelAdapter: JsonAdapter<WorkoutApiModel?> =
      moshi.adapter(WorkoutApiModel::class.java, emptySet(), "workout")

  private val nullableWorkoutMetadataApiModelAdapter: JsonAdapter<WorkoutMetadataApiModel?> =
      moshi.adapter(WorkoutMetadataApiModel::class.java, emptySet(), "metadata")

  private val nullableRealTimeDataAdapter: JsonAdapter<RealTimeData?> =
      moshi.adapter(RealTimeData::class.java, emptySet(), "realTimeData")

  /**
   * Caches the reflected defaults constructor after its first lookup. Two threads racing may each
   * look it up, but both store an equivalent constructor, so only the lookup is repeated.
   */
  @Volatile
  private var constructorRef: Constructor<SyncedPrileTecApiModel>? = null

  override fun fromJson(reader: JsonReader): SyncedPrileTecApiModel {
    // The 0 and 0L starting values never reach the model in place of a missing key. The mask bit
    // stays set, and the defaults constructor substitutes the declared default.
    var id: Int? = 0
    var workoutMachineType: WorkoutMachineType? = null
    var date: String? = null
    var timeZone: String? = null
    var distance: Long? = 0L
    var time: Long? = 0L
    var userWeightClass: WeightClass? = null
    var verified: Boolean? = null
    var comments: String? = null
    var workoutType: WorkoutTypeApiModel? = null
    var source: WorkoutSourceApiModel? = null
    var strokeRate: Int? = null
    var heartRateData: HeartRateData? = null
    var strokeCount: Int? = 0
    var caloriesTotal: Long? = null
    var dragFactor: Int? = null
    var restDistance: Int? = null
    var restTime: Int? = null
    var ranked: Boolean? = null
    var workout: WorkoutApiModel? = null
    // Holds the Boolean read from the "stroke_data" key.
    var strokes: Boolean? = null
    var metadata: WorkoutMetadataApiModel? = null
    var realTimeData: RealTimeData? = null
    // Starts with every bit set. Bit n stands for constructor parameter n and is cleared once that
    // key is read; a bit still set later tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed name and value together, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // A JSON null for a non-null property fails here, naming both the property and the JSON
          // key. A repeated key is read again and simply overwrites the earlier value.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          workoutMachineType = nullableWorkoutMachineTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // date clears no bit because it has no default; if the key never appears, the
          // constructor call below throws missingProperty.
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
        }
        3 -> {
          timeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          distance = longAdapter.fromJson(reader)
          if (distance == null) {
            throw Util.unexpectedNull("distance", "distance", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time = longAdapter.fromJson(reader)
          if (time == null) {
            throw Util.unexpectedNull("time", "time", reader)
          }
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
          source = nullableWorkoutSourceApiModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          strokeRate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          heartRateData = nullableHeartRateDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          strokeCount = intAdapter.fromJson(reader)
          if (strokeCount == null) {
            throw Util.unexpectedNull("strokeCount", "stroke_count", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          caloriesTotal = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          dragFactor = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          restDistance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          restTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          ranked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          workout = nullableWorkoutApiModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          strokes = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // metadata also clears no bit, so bit 21 stays set just like date's bit 2; an absent key
          // passes null.
          metadata = nullableWorkoutMetadataApiModelAdapter.fromJson(reader)
        }
        22 -> {
          realTimeData = nullableRealTimeDataAdapter.fromJson(reader)
          // Clears bit 22, the last parameter; bits 23 and up are never touched and stay set.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffa00004 keeps only bits 2 and 21 (date and metadata) plus the untouched top bits, so it
    // matches only when all 21 defaulted keys were present. Example: a body missing only "ranked"
    // leaves bit 18 set, giving 0xffa40004, and takes the reflective path, where ranked gets its
    // default.
    if (mask0 == 0xffa00004.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyncedPrileTecApiModel(
          id!!,
          workoutMachineType,
          date ?: throw Util.missingProperty("date", "date", reader),
          timeZone,
          distance!!,
          time!!,
          userWeightClass,
          verified,
          comments,
          workoutType,
          source,
          strokeRate,
          heartRateData,
          strokeCount!!,
          caloriesTotal,
          dragFactor,
          restDistance,
          restTime,
          ranked,
          workout,
          strokes,
          metadata,
          realTimeData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SyncedPrileTecApiModel> = this.constructorRef ?:
          SyncedPrileTecApiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, WorkoutMachineType::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, WeightClass::class.java, Boolean::class.javaObjectType, String::class.java, WorkoutTypeApiModel::class.java, WorkoutSourceApiModel::class.java, Int::class.javaObjectType, HeartRateData::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, WorkoutApiModel::class.java, Boolean::class.javaObjectType, WorkoutMetadataApiModel::class.java, RealTimeData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // These arguments must match the parameter list given to getDeclaredConstructor above,
      // position by position, ending with the mask and a null marker. Reordering the model's
      // constructor means updating both lists. Properties whose bit is still set carry their
      // placeholder here, and the constructor replaces them with defaults.
      return localConstructor.newInstance(
          id,
          workoutMachineType,
          date ?: throw Util.missingProperty("date", "date", reader),
          timeZone,
          distance,
          time,
          userWeightClass,
          verified,
          comments,
          workoutType,
          source,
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
   * Writes every property under its JSON key, in the same order as options, null ones included.
   * Whether a null value is emitted or its name dropped depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: SyncedPrileTecApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableWorkoutMachineTypeAdapter.toJson(writer, value_.workoutMachineType)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    // timeZone goes out under the lowercase "timezone" key that option 3 reads back.
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timeZone)
    writer.name("distance")
    longAdapter.toJson(writer, value_.distance)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("weight_class")
    nullableWeightClassAdapter.toJson(writer, value_.userWeightClass)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value_.verified)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("workout_type")
    nullableWorkoutTypeApiModelAdapter.toJson(writer, value_.workoutType)
    writer.name("source")
    nullableWorkoutSourceApiModelAdapter.toJson(writer, value_.source)
    writer.name("stroke_rate")
    nullableIntAdapter.toJson(writer, value_.strokeRate)
    writer.name("heart_rate")
    nullableHeartRateDataAdapter.toJson(writer, value_.heartRateData)
    writer.name("stroke_count")
    intAdapter.toJson(writer, value_.strokeCount)
    writer.name("calories_total")
    nullableLongAdapter.toJson(writer, value_.caloriesTotal)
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
    // The strokes property goes out under "stroke_data", mirroring option 20 on read.
    writer.name("stroke_data")
    nullableBooleanAdapter.toJson(writer, value_.strokes)
    writer.name("metadata")
    nullableWorkoutMetadataApiModelAdapter.toJson(writer, value_.metadata)
    writer.name("real_time")
    nullableRealTimeDataAdapter.toJson(writer, value_.realTimeData)
    writer.endObject()
  }

  /**
   * The capacity of 62 only presizes the builder; the resulting text names the model class inside
   * GeneratedJsonAdapter(...).
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SyncedPrileTecApiModel").append(')') }
}
