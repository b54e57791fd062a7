/*
 * Reads and writes SavedSolriTo as a JSON object with the fields rssi, name, hwAddress, type and
 * isSaved. Reading matches each name against a fixed option list, skips unknown names, and rejects
 * a null or missing rssi, name or hwAddress. A bit mask records whether isSaved was present: if it
 * was, the primary constructor is called; if not, a cached synthetic constructor applies the
 * default of true. Writing emits all five fields in a fixed order.
 */
package com.ixravik.data.models

import com.ixravik.domain.models.DeviceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedSolriToJsonAdapter(moshi: Moshi) : JsonAdapter<SavedSolriTo>() {
  /**
   * The positions in this list are the indexes that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rssi", "name", "hwAddress", "type", "isSaved")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "rssi")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
  private val nullableDeviceTypeAdapter: JsonAdapter<DeviceType?> = moshi.adapter<DeviceType?>(DeviceType::class.java,
      emptySet(), "type")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSaved")

  /**
   * Caches the reflective constructor lookup. It is volatile so other threads see the stored
   * value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SavedSolriTo>? = null

  override fun fromJson(reader: JsonReader): SavedSolriTo {
    var rssi: Int? = null
    var name: String? = null
    var hwAddress: String? = null
    var type: DeviceType? = null
    // This false is only a placeholder. When isSaved is absent, the mask makes the constructor
    // ignore it and use the default.
    var isSaved: Boolean? = false
    // Bit 4 is cleared once isSaved has been read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rssi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rssi", "rssi", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> hwAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hwAddress", "hwAddress", reader)
        // type is the only field allowed to be null.
        3 -> type = nullableDeviceTypeAdapter.fromJson(reader)
        4 -> {
          isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved", "isSaved", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 4 cleared is 0xFFFFFFEF, which is -17. So this test holds exactly when isSaved
    // was read and no default is needed.
    if (mask0 == -17) {
      return SavedSolriTo(
          rssi = rssi ?: throw Util.missingProperty("rssi", "rssi", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          hwAddress = hwAddress ?: throw Util.missingProperty("hwAddress", "hwAddress", reader),
          type = type,
          isSaved = isSaved as Boolean
      )
    }
    // Otherwise use the synthetic constructor so that the default for isSaved applies
    val localConstructor: Constructor<SavedSolriTo> = this.constructorRef
        ?: SavedSolriTo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, DeviceType::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask of -1 has bit 4 set, which tells the synthetic constructor to replace isSaved with
    // its default. The final null fills the marker parameter.
    return localConstructor.newInstance(
        rssi ?: throw Util.missingProperty("rssi", "rssi", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        hwAddress ?: throw Util.missingProperty("hwAddress", "hwAddress", reader),
        type,
        isSaved,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedSolriTo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rssi")
    intAdapter.toJson(writer, value_.rssi)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hwAddress")
    stringAdapter.toJson(writer, value_.hwAddress)
    writer.name("type")
    nullableDeviceTypeAdapter.toJson(writer, value_.type)
    writer.name("isSaved")
    booleanAdapter.toJson(writer, value_.isSaved)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavedSolriTo)"
}
