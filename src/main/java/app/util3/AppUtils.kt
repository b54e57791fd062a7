/*
 * Static helpers with no shared mutable state. They copy arrays to insert or remove a key/value
 * pair or a single slot, average ints, join byte arrays and cancel a channel. They also scale
 * heart-rate zone bounds by a maximum rate, interleave strings and map status codes or
 * parallel-array entries to labels. Every array helper returns a new array and leaves its input
 * unchanged.
 */
package app.util3

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.ixravik.domain.models.workout.enums.HeartRateZone
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlinx.coroutines.channels.ReceiveChannel

object AppUtils {
    @JvmStatic
    fun insertPair(
        src: Array<Any?>,
        index: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // Builds an array two slots longer, copies the prefix before index, shifts the rest right
        // by two and fills the gap; e.g. [a, b] with index 1 becomes [a, key, value, b].
        val dest = arrayOfNulls<Any?>(src.size + 2)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index + 2, index, src.size)
        dest[index] = key
        dest[index + 1] = value
        return dest
    }

    @JvmStatic
    fun removePair(index: Int, src: Array<Any?>): Array<Any?> {
        // Index must point at the pair's first slot, with index + 2 no greater than size; the tail
        // after the pair shifts left by two.
        val dest = arrayOfNulls<Any?>(src.size - 2)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index, index + 2, src.size)
        return dest
    }

    @JvmStatic
    fun removeEntry(index: Int, src: Array<Any?>): Array<Any?> {
        // Same as removePair but drops one slot, e.g. [a, b, c] at index 1 becomes [a, c].
        val dest = arrayOfNulls<Any?>(src.size - 1)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index, index + 1, src.size)
        return dest
    }

    @JvmStatic
    fun averageOf(array: IntArray): Double {
        val sum = array.sumOf { it.toDouble() }
        // An empty array yields 0.0 instead of dividing by zero.
        return if (array.isNotEmpty()) sum / array.size else 0.0
    }

    @JvmStatic
    fun cancelChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A null cause cancels with no exception; a CancellationException is passed through as is,
        // and anything else is wrapped with it as the cause.
        val exception = cause?.let {
            it as? CancellationException // Preserve the original exception
                ?: CancellationException("Channel was consumed, consumer had failed")
                    .apply { initCause(it) }
        }
        channel.cancel(exception)
    }

    @JvmStatic
    @Synchronized
    fun concat(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size + second.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    @JvmStatic
    fun zoneRangesFor(companion: HeartRateZone.Companion, maxHr: Int): List<Pair<Double, Double>> {
        return HeartRateZone.values().map { it.zoneRange(maxHr) }
    }

    @JvmStatic
    fun HeartRateZone.zoneRange(maxHr: Int): Pair<Double, Double> {
        return Pair(
            this.lowerBound * maxHr,
            this.upperBound * maxHr
        )
    }

    @JvmStatic
    fun insertIf(s1: String, s2: String): String {
        // s1 must be the same length as s2 or one longer, so looping over s1 uses every character;
        // e.g. "abc" and "xy" give "axbyc".
        val diff = s1.length - s2.length
        if (diff < 0 || diff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        return buildString(s1.length + s2.length) {
            repeat(s1.length) { i ->
                append(s1[i])
                if (s2.length > i) append(s2[i])
            }
        }
    }

    @JvmStatic
    fun gattStatusToString(status: Int): String {
        return when (status) {
            0x85 -> "GATT ERROR"
            0x00 -> "SUCCESS"
            0x01 -> "GATT CONN L2C FAILURE"
            0x08 -> "GATT CONN TIMEOUT"
            0x13 -> "GATT CONN TERMINATE PEER USER"
            0x16 -> "GATT CONN TERMINATE LOCAL HOST"
            0x22 -> "GATT CONN LMP TIMEOUT"
            0x100 -> "GATT CONN CANCEL "
            0x3E -> "GATT CONN FAIL ESTABLISH"
            else -> "UNKNOWN ($status)"
        }
    }

    @JvmStatic
    fun findMappedValue(
        targetStrategy: String?,
        sourceStrategies: Array<String?>,
        mappedValues: Array<String?>,
    ): String? {
        // Only indices present in both arrays are checked; the first match wins and no match
        // returns null.
        val size = sourceStrategies.size.coerceAtMost(mappedValues.size)
        for (i in 0 until size) {
            val strategy: String? = sourceStrategies[i]
            if (targetStrategy == strategy) {
                return mappedValues[i]
            }
        }
        return null
    }

    @JvmField
    val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)
}
