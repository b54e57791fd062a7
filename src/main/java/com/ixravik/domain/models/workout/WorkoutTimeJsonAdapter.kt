/*
 * Reads and writes WorkoutTime as a JSON object with three integer keys through Moshi. fromJson
 * fills nullable locals while scanning the keys, skipping unknown ones and rejecting explicit
 * nulls, then builds the object. mask0 records whether the defaulted parameter was supplied and
 * picks between the plain constructor and the reflected default-aware one. toJson always writes
 * all three keys, so its own output reparses along the direct-constructor path.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor

class WorkoutTimeJsonAdapter(moshi:Moshi):JsonAdapter<WorkoutTime>() {
  private var options:Options = Options.of("largeTimeUnit", "mediumTimeUnit", "smallTimeUnit")
  private var intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "largeTimeUnit")
  @Volatile
  private var constructorRef: Constructor<WorkoutTime>? = null
  @Throws(IOException::class)
  override fun fromJson(reader:JsonReader): WorkoutTime? {
    // All bits set means every defaulted parameter is still missing. Bit 2 belongs to
    // smallTimeUnit, the only parameter with a default.
    var mask0 = -1
    var largeTimeUnit:Int? = null
    var mediumTimeUnit:Int? = null
    var smallTimeUnit:Int? = 0
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          largeTimeUnit = intAdapter.fromJson(reader)
          if (largeTimeUnit == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("largeTimeUnit", "largeTimeUnit", reader)
          }

        }
        1 -> {
          mediumTimeUnit = intAdapter.fromJson(reader)
          if (mediumTimeUnit == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("mediumTimeUnit", "mediumTimeUnit", reader)
          }

        }
        2 -> {
          smallTimeUnit = intAdapter.fromJson(reader)
          if (smallTimeUnit == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("smallTimeUnit", "smallTimeUnit", reader)
          }
          // Clearing bit 2 turns -1 into -5, the value that selects the direct constructor below.
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was present: call the primary constructor directly
    if (mask0 == -5) {
      // A missing largeTimeUnit or mediumTimeUnit still throws missingProperty here, since neither
      // has a default.
      return WorkoutTime(
              largeTimeUnit ?:
                      throw com.squareup.moshi.internal.Util.missingProperty("largeTimeUnit", "largeTimeUnit", reader),
              mediumTimeUnit ?:
                      throw com.squareup.moshi.internal.Util.missingProperty("mediumTimeUnit", "mediumTimeUnit", reader),
              smallTimeUnit as Int
      )
    } else {
      var localConstructor:Constructor<WorkoutTime>? = constructorRef
      if (localConstructor == null)
      {
        // Looks up the synthetic constructor Kotlin emits for default arguments: the three fields,
        // then the bitmask, then a marker.
        localConstructor = WorkoutTime::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caches the lookup so later calls can skip reflection.
        this.constructorRef = localConstructor
      }
      // While bit 2 is still set, the constructor ignores the placeholder 0 and applies the
      // declared default. For example, {"largeTimeUnit":1,"mediumTimeUnit":30} gives
      // WorkoutTime(1, 30, 0).
      val result:WorkoutTime = localConstructor!!.newInstance(
              largeTimeUnit ?:
                      throw com.squareup.moshi.internal.Util.missingProperty("largeTimeUnit", "largeTimeUnit", reader),
              mediumTimeUnit ?:
                      throw com.squareup.moshi.internal.Util.missingProperty("mediumTimeUnit", "mediumTimeUnit", reader),
              smallTimeUnit,
              mask0,
              null
      )
      return result
    }

  }

  @Throws(IOException::class)
  override fun toJson(writer:JsonWriter, value_:WorkoutTime?) {
    value_ ?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("largeTimeUnit")
    intAdapter.toJson(writer, value_.largeTimeUnit)
    writer.name("mediumTimeUnit")
    intAdapter.toJson(writer, value_.mediumTimeUnit)
    writer.name("smallTimeUnit")
    intAdapter.toJson(writer, value_.smallTimeUnit)
    writer.endObject()
  }

  override fun toString():String = buildString(39) {
    append("GeneratedJsonAdapter").append("(").append("WorkoutTime")
            .append(')')
  }
}
