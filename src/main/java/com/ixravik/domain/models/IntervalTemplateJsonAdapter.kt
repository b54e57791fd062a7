/*
 * Converts IntervalTemplate to and from a JSON object with snake_case keys, handing each value to
 * a Moshi adapter created once in the constructor. fromJson collects values into locals, then
 * builds the object directly, or through a cached reflective constructor that takes class defaults
 * for absent optional keys. duration and rest_duration are required and must not be null. The
 * other five may be null or missing. toJson passes all seven properties to their adapters in a
 * fixed key order.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IntervalTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<IntervalTemplate>() {

    @Volatile
    private var constructorRef: Constructor<IntervalTemplate>? = null

    /**
     * selectName returns the index of the matched name in this list, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "duration",
            "rest_duration",
            "target_pace",
            "target_pace_type",
            "target_rate",
            "target_hr")
    private val nullableTemplateIntervalTypeAdapter: JsonAdapter<TemplateIntervalType?> = moshi.adapter(TemplateIntervalType::class.java, emptySet(), "type")
    /**
     * Shared by duration and rest_duration; a null result from it is turned into an error that
     * names the field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "duration")
    /**
     * This one adapter serves target_pace, target_rate and target_hr, all nullable Int values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "targetPace")
    private val nullableTargetPaceTypeAdapter: JsonAdapter<TargetPaceType?> = moshi.adapter(TargetPaceType::class.java, emptySet(), "targetPaceType")

    override fun fromJson(reader: JsonReader): IntervalTemplate {
        var type: TemplateIntervalType? = null
        var duration: Int? = null
        var restDuration: Int? = null
        var targetPace: Int? = null
        var targetPaceType: TargetPaceType? = null
        var targetRate: Int? = null
        var targetHr: Int? = null
        // Starts with all bits set, and each optional key read clears its bit: type bit 0,
        // target_pace bit 3, target_pace_type bit 4, target_rate bit 5, target_hr bit 6. Bits 1
        // and 2, for duration and rest_duration, stay set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra JSON fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTemplateIntervalTypeAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null replaces the
                    // class default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        // A duration key that is present but null fails here; a missing key fails
                        // only after the object is closed.
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                2 -> {
                    restDuration = intAdapter.fromJson(reader)
                    if (restDuration == null) {
                        throw Util.unexpectedNull("restDuration", "rest_duration", reader)
                    }
                }
                3 -> {
                    targetPace = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    targetPaceType = nullableTargetPaceTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    targetRate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    targetHr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        return if (mask0 == (-122)) {
            @Suppress("UNCHECKED_CAST")
            IntervalTemplate(
                    type = type,
                    duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                    restDuration = restDuration ?: throw Util.missingProperty("restDuration", "rest_duration", reader),
                    targetPace = targetPace,
                    targetPaceType = targetPaceType,
                    targetRate = targetRate,
                    targetHr = targetHr)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: IntervalTemplate::class.java.getDeclaredConstructor(TemplateIntervalType::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, TargetPaceType::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                this.constructorRef = it
            }
            // Each set bit in mask0 makes the constructor ignore that argument and use the
            // declared default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    type,
                    duration ?: throw Util.missingProperty("duration", "duration", reader),
                    restDuration ?: throw Util.missingProperty("restDuration", "rest_duration", reader),
                    targetPace,
                    targetPaceType,
                    targetRate,
                    targetHr,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IntervalTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTemplateIntervalTypeAdapter.toJson(writer, value_.type)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("rest_duration")
        intAdapter.toJson(writer, value_.restDuration)
        writer.name("target_pace")
        nullableIntAdapter.toJson(writer, value_.targetPace)
        writer.name("target_pace_type")
        nullableTargetPaceTypeAdapter.toJson(writer, value_.targetPaceType)
        writer.name("target_rate")
        nullableIntAdapter.toJson(writer, value_.targetRate)
        writer.name("target_hr")
        nullableIntAdapter.toJson(writer, value_.targetHr)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IntervalTemplate)"
    }
}
