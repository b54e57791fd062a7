/*
 * Converts RealTimeLap objects to and from JSON objects with the keys type, time, distance,
 * heart_rate and stroke_rate, using one Moshi adapter per value type obtained once at
 * construction. fromJson reads keys in any order into locals. It then builds the object directly
 * when type was read. Otherwise it goes through a cached reflective constructor that lets
 * RealTimeLap supply its own default for type. toJson writes the same five keys in a fixed order.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RealTimeLapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealTimeLap>() {

    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "time",
        "distance",
        "heart_rate",
        "stroke_rate"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "timeAsTenthOfSeconds"
    )

    private val nullableHeartRateDataAdapter: JsonAdapter<HeartRateData?> = moshi.adapter(
        HeartRateData::class.java, emptySet(), "heartRate"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "strokeRate"
    )

    @Volatile
    private var constructorRef: Constructor<RealTimeLap>? = null

    override fun fromJson(reader: JsonReader): RealTimeLap {
        var type: String? = null
        var time: Int? = null
        var distance: Int? = null
        var heartRate: HeartRateData? = null
        var strokeRate: Int? = null
        // Bit 0 stays set until type is read, so a body holding only time and distance leaves mask
        // at -1 and takes the reflective path below.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value so the loop lands on the
                    // next name.
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for type fails here instead of falling back to the
                    // default.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (1.inv())
                }

                // time and distance reject explicit nulls here, and rejecting absent keys happens
                // later at construction.
                1 -> time = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeAsTenthOfSeconds", "time", reader)

                2 -> distance = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distanceAsMeters", "distance", reader)

                // An absent key and a JSON null both leave these two values null.
                3 -> heartRate = nullableHeartRateDataAdapter.fromJson(reader)
                4 -> strokeRate = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (mask == -2) { // every parameter with a default value was read
            return RealTimeLap(
                type = type ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                timeAsTenthOfSeconds = time ?: throw Util.missingProperty("timeAsTenthOfSeconds", "time", reader),
                distanceAsMeters = distance ?: throw Util.missingProperty("distanceAsMeters", "distance", reader),
                heartRate = heartRate,
                strokeRate = strokeRate
            )
        }

        // The volatile field is read once into a local. Threads racing through this lookup each
        // find the same constructor, so whichever one stores last changes nothing.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = RealTimeLap::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType!!, // time
                Int::class.javaPrimitiveType!!, // distance
                HeartRateData::class.java,
                Int::class.javaObjectType,      // strokeRate (nullable)
                Int::class.javaPrimitiveType!!, // mask bits
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // time and distance are checked again because this path also requires both.
        val instance = localConstructor.newInstance(
            type,                                  // 0
            time
                ?: throw Util.missingProperty("timeAsTenthOfSeconds", "time", reader), // 1
            distance
                ?: throw Util.missingProperty("distanceAsMeters", "distance", reader), // 2
            heartRate,                             // 3
            strokeRate,                            // 4
            mask,                                  // 5
            null                                   // 6 (DefaultConstructorMarker)
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: RealTimeLap?) {
        if (value_ == null) {
            // Nullable values must be written through a nullSafe wrapper, which handles null
            // before calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("time")
        intAdapter.toJson(writer, value_.timeAsTenthOfSeconds)

        writer.name("distance")
        intAdapter.toJson(writer, value_.distanceAsMeters)

        writer.name("heart_rate")
        nullableHeartRateDataAdapter.toJson(writer, value_.heartRate)

        writer.name("stroke_rate")
        nullableIntAdapter.toJson(writer, value_.strokeRate)

        writer.endObject()
    }

    /**
     * The buffer size only presizes the builder and does not limit the result.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RealTimeLap").append(')')
    }
}
