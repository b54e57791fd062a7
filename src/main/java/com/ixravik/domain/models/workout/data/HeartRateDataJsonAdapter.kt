/*
 * Converts HeartRateData to and from a JSON object with the keys average, min, max, ending,
 * recovery and rest. Reading walks the object once, matching each name against a fixed option
 * list, keeping the value in a local and clearing one mask bit per key. If all six keys were seen,
 * the primary constructor is called directly; otherwise the Kotlin default-argument constructor is
 * found by reflection, cached and given the mask, so absent fields take their declared defaults.
 * Writing emits all six keys in one fixed order.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HeartRateDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartRateData>() {
  /**
   * Option indices 0 to 5 follow this order and select the branch in fromJson, so reordering these
   * names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average",
      "min", "max", "ending", "recovery", "rest")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "hrAverage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hrRest")

  @Volatile
  private var constructorRef: Constructor<HeartRateData>? = null

  override fun fromJson(reader: JsonReader): HeartRateData {
    var hrAverage: Int? = 0
    var hrMin: Int? = 0
    var hrMax: Int? = 0
    var hrEnding: Int? = 0
    var hrRecovery: Int? = 0
    var hrRest: Int? = null
    // A cleared bit marks a parameter that was read from the JSON
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hrAverage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrAverage",
              "average", reader)
          // Each key clears its own bit, from average at bit 0 up to rest at bit 5; a repeated key
          // just overwrites the earlier value.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          hrMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrMin", "min", reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          hrMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrMax", "max", reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          hrEnding = intAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("hrEnding", "ending", reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          hrRecovery = intAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("hrRecovery", "recovery", reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          // An explicit null for rest is accepted and still counts as present.
          hrRest = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only average and max given, mask is -1 with bits 0 and 2 cleared, 0xfffffffa, so this
    // test fails and defaults fill the other four fields.
    return if (mask == 0xffffffc0.toInt()) {
      // All parameters were present
      HeartRateData(hrAverage!!, hrMin!!, hrMax!!, hrEnding!!, hrRecovery!!, hrRest)
    } else {
      // The values passed for absent keys are ignored because their set mask bits tell the
      // constructor to use defaults; concurrent first calls may each look up the constructor
      // before one is stored.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<HeartRateData> =
          constructorRef ?: HeartRateData::class.java.getDeclaredConstructor(
              Int::class.java, Int::class
                  .java, Int::class.java, Int::class.java, Int::class
                  .java, Int::class.javaObjectType, Int::class
                  .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          )
              .also {
                constructorRef = it
              }
      localConstructor.newInstance(
          hrAverage,
          hrMin,
          hrMax,
          hrEnding,
          hrRecovery,
          hrRest,
          mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HeartRateData?) {
    // Null values are refused here; a caller with a nullable value has to wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("average")
    intAdapter.toJson(writer, value.hrAverage)
    writer.name("min")
    intAdapter.toJson(writer, value.hrMin)
    writer.name("max")
    intAdapter.toJson(writer, value.hrMax)
    writer.name("ending")
    intAdapter.toJson(writer, value.hrEnding)
    writer.name("recovery")
    intAdapter.toJson(writer, value.hrRecovery)
    writer.name("rest")
    nullableIntAdapter.toJson(writer, value.hrRest)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HeartRateData)"
}
