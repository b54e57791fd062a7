/*
 * Collects static helpers that serialize values into big-endian byte arrays, combine and compare
 * byte arrays, check arguments, and add small Android and Compose extensions. Serialization runs
 * in two passes over the same type cases: byteSize measures the value, and writeValue fills a
 * buffer of exactly that size. The three firmware record types are flattened through the
 * buildPacketFields lists, so the order of each list is the order of the bytes. The class itself
 * is a RetryRunner predicate that accepts any non-null result.
 */
package app.util

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.ergdata.R
import firmware2.FirmwareHeader
import firmware2.ImageInfo
import firmware2.Pm5AHDR
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

@OptIn(ExperimentalUnsignedTypes::class)
class Helpers :
    RetryConfig.RetryPredicate {

    /**
     * Accepts any non-null result, so a RetryRunner using this predicate repeats its operation
     * only while the operation returns null.
     */
    override fun isValid(result: Any?): Boolean {
        return result != null
    }

    companion object {
        /**
         * SHARED_INSTANCE and DEFAULT_INSTANCE are two separate objects, not one instance under
         * two names.
         */
        val SHARED_INSTANCE = Helpers()

        val SPINNER_COLOR_ATTRS = intArrayOf(
            R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor)

        val DEFAULT_INSTANCE = Helpers()

        val USER_PROPERTY_NAMES = arrayOf("firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id")

        /**
         * Both arrays hold 15 entries, so the same index can be used to read a name from one array
         * and an abbreviation from the other.
         */
        val USER_PROPERTY_ABBREVIATIONS = arrayOf("_ln", "_fot", "_fvt", "_ldl",
            "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid")

        /**
         * Caps the total length in concatBytes; a combined length above Int.MAX_VALUE could not
         * fit in one ByteArray.
         */
        private const val SERIALIZATION_MAX_SIZE = Int.MAX_VALUE

        fun createWithWeight(resId: Int, weight: FontWeight): Font {
            return Font(resId, weight, FontStyle.Normal)
        }

        fun Modifier.applyBackgroundColor(color: Color, shape: Shape = RectangleShape): Modifier {
            return background(color = color, shape = shape)
        }

        fun Resources.loadBitmapDrawable(@DrawableRes id: Int): ImageBitmap {
            val drawable = getDrawable(id, null)
            // The cast works only when the resource is backed by a bitmap; any other drawable type
            // throws ClassCastException here.
            return (drawable as BitmapDrawable).bitmap.asImageBitmap()
        }

        @JvmStatic
        fun serializeToBytes(vararg fields: Any?): ByteArray {
            // fields arrives as an array, so the Array branch adds up its elements;
            // serializeToBytes(1, true, null) sizes to 4 + 1 = 5 bytes, and the null adds nothing.
            val size = byteSize(fields)
            // A new ByteBuffer is big-endian, so the Int 1 is written as 00 00 00 01.
            val buffer = ByteBuffer.allocate(size)
            writeValue(buffer, fields)
            val bytes = buffer.array()
            // array() returns the buffer's backing array, which the exact sizing has filled
            // completely; copyOf returns a separate array of the same length.
            return bytes.copyOf(bytes.size)
        }

        /** Number of bytes that [writeValue] writes for [obj]; null elements count as zero. */
        fun byteSize(obj: Any): Int {
            // Signed and unsigned types of one width have the same size; any type outside these
            // branches, such as Long, Float or String, throws, and so does any record field of
            // such a type.
            return when (obj) {
                is Boolean -> java.lang.Byte.BYTES
                is UInt, is Int -> java.lang.Integer.BYTES
                is UShort, is Short -> java.lang.Short.BYTES
                is UByte, is Byte -> java.lang.Byte.BYTES
                is Pair<*, *> -> {
                    val fb = obj.first?.let { byteSize(it) } ?: 0
                    val sb = obj.second?.let { byteSize(it) } ?: 0
                    fb + sb
                }
                is UByteArray -> obj.size
                is ByteArray -> obj.size
                is Collection<*> -> obj.sumOf { it?.let { byteSize(it) } ?: 0 }
                is Array<*> -> obj.sumOf { it?.let { byteSize(it) } ?: 0 }
                is Map<*, *> -> {
                    var total = 0
                    @Suppress("UNCHECKED_CAST")
                    (obj as Map<Any?, Any?>).forEach { key, value ->
                        total += (key?.let { byteSize(it) } ?: 0) + (value?.let { byteSize(it) } ?: 0)
                    }
                    total
                }
                is ImageInfo -> byteSize(buildPacketFieldsD(obj))
                is FirmwareHeader -> byteSize(buildPacketFieldsC(obj))
                is Pm5AHDR -> byteSize(buildPacketFieldsB(obj))
                else -> throw IllegalArgumentException("Got unsupported type ${obj::class.simpleName}.")
            }
        }

        /**
         * The list order is the byte order of the record. Each element is then measured and
         * written by whichever byteSize and writeValue branch matches its type.
         */
        fun buildPacketFieldsB(fields: Pm5AHDR) = listOf(
            fields.crc,
            fields.type,
            fields.revision,
            fields.firmwareId,
            fields.partNumberSource,
            fields.partNumberExe,
            fields.imageInitStart,
            fields.imageCrcStart,
            fields.imageCrcEnd,
            fields.imageCrc,
            fields.imageSecureCrc,
            fields.buildNumber,
            fields.imageType,
            fields.notes,
            fields.bytes
        )

        /**
         * imageInfo is serialized by whatever branch matches its runtime type, so a nested
         * ImageInfo or a collection of them is expanded recursively.
         */
        fun buildPacketFieldsC(fields: FirmwareHeader) = listOf(
            fields.crc,
            fields.type,
            fields.revision,
            fields.pnAssm,
            fields.buildNumber,
            fields.updateInfoStartAddress,
            fields.numberOfImages,
            fields.imageInfo,
            fields.imageType,
            fields.spare,
        )

        fun buildPacketFieldsD(fields: ImageInfo) = listOf(
            fields.imageType,
            fields.spiFlashImageStartAddress,
            fields.imageStartAddress,
            fields.imageHdrAddressOffset,
            fields.imageAppAddressOffset,
            fields.pnImage,
            fields.buildNumber,
            fields.fileName,
        )

        /** Writes [obj] into [buffer]; null elements of pairs, collections, arrays and maps are skipped. */
        fun writeValue(buffer: ByteBuffer, obj: Any) {
            // The buffer must have at least byteSize(obj) bytes remaining, otherwise ByteBuffer
            // throws BufferOverflowException partway through, after some bytes have been written.
            when (obj) {
                is Boolean -> buffer.put((if (obj) 1 else 0).toByte())
                is UInt -> buffer.putInt(obj.toInt())
                is Int -> buffer.putInt(obj)
                is UShort -> buffer.putShort(obj.toShort())
                is Short -> buffer.putShort(obj)
                is UByte -> buffer.put(obj.toByte())
                is Byte -> buffer.put(obj)
                is Pair<*, *> -> writeValue(buffer, listOf(obj.first, obj.second))
                is UByteArray -> buffer.put(obj.toByteArray())
                is ByteArray -> buffer.put(obj)
                is Collection<*> -> obj.forEach { item ->
                    item?.let { writeValue(buffer, it) }
                }
                is Array<*> -> obj.forEach { item ->
                    item?.let { writeValue(buffer, it) }
                }
                is Map<*, *> -> obj.forEach { (k, v) ->
                    k?.let { writeValue(buffer, it) }
                    v?.let { writeValue(buffer, it) }
                }
                is ImageInfo -> buildPacketFieldsD(obj).forEach { writeValue(buffer, it) }
                is FirmwareHeader -> buildPacketFieldsC(obj).forEach { writeValue(buffer, it) }
                is Pm5AHDR -> buildPacketFieldsB(obj).forEach { writeValue(buffer, it) }
                else -> throw IllegalArgumentException("Got unsupported type ${obj::class.simpleName}.")
            }
        }

        fun Fragment.requireNavController(): NavController = NavHostFragment.findNavController(this)


        @JvmStatic
        fun compareUnsignedInts(a: Int, b: Int): Int {
            // Flipping the sign bit maps unsigned order onto signed order: for a = -1 (unsigned
            // 4294967295) and b = 1, the values become Int.MAX_VALUE and Int.MIN_VALUE + 1, so the
            // result is positive and a counts as larger.
            return (a xor Int.MIN_VALUE).compareTo(b xor Int.MIN_VALUE)
        }

        /** Converts [value], read as an unsigned 64-bit number, to a Double. */
        fun unsignedLongToDouble(value: Long): Double {
            // Shifting right by 11 leaves a non-negative value of at most 53 bits, which a Double
            // holds exactly; multiplying by 2048 restores its weight, and the low 11 bits are
            // added back. A value of -1L therefore gives about 1.8446744073709552E19, not -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /** Writes `length` bytes of `x` xor `y` to `buffer`. */
        fun xorBuffers(
            buffer: ByteBuffer,
            x: ByteBuffer,
            y: ByteBuffer,
            length: Int
        ) {
            // All three buffers are read and written with relative get and put, so each one's
            // position advances by length and the xor starts at each current position.
            if (length < 0 ||
                x.remaining() < length ||
                y.remaining() < length ||
                buffer.remaining() < length
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            for (idx in 0 until length) {
                buffer.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        /** Xors `length` bytes of `x` starting at `xOffset` with those of `y` starting at `yOffset`. */
        fun xorArrays(xOffset: Int, yOffset: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // Comparing size - length with the offset avoids computing offset + length, which
            // could overflow; with xOffset 2, length 3 and x.size 4, 4 - 3 = 1 < 2, so the call
            // throws.
            if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            val xored = ByteArray(length)
            for (i in 0 until length) {
                // Xor is done on Int values and cut back to a byte, so every result byte keeps all
                // 8 bits of the xor.
                xored[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
            }
            return xored
        }

        /** Xors `x` and `y`, which must have the same length. */
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            require(x.size == y.size) { "The lengths of x and y should match." }
            // Once the sizes match, zero offsets and the full length always pass the bounds check
            // in xorArrays.
            return xorArrays(0, 0, x.size, x, y)
        }

        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg chunks: ByteArray): ByteArray {
            var totalLength = 0
            for (chunk in chunks) {
                // Subtracting instead of adding keeps the check from overflowing: the running
                // total is compared with the room left below the cap before the chunk is added.
                if (totalLength > SERIALIZATION_MAX_SIZE - chunk.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLength += chunk.size
            }
            // The first pass only measures, so the result is allocated once; the second pass
            // copies the chunks in argument order.
            val res = ByteArray(totalLength)
            var pos = 0
            for (chunk in chunks) {
                System.arraycopy(chunk, 0, res, pos, chunk.size)
                pos += chunk.size
            }
            return res
        }

        fun filterValid(scopes: ArrayList<MemberScope?>): SmartList<MemberScope> {
            val result = SmartList<MemberScope>()
            for (scope in scopes) {
                // The Empty scope is dropped by identity, so only the shared empty singleton is
                // removed.
                if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                    result.add(scope)
                }
            }
            return result
        }

        fun checkNotNull(obj: Any?) {
            if (obj == null) throw NullPointerException("Argument must not be null")
        }

        /**
         * Adds [collection2] to [collection1], where a null [collection1] is treated as empty.
         * A [LinkedHashSet] given as [collection1] is changed in place; otherwise a new one is returned.
         */
        fun mergeCollections(
            collection1: Collection<Any?>?,
            collection2: Collection<Any?>,
        ): Collection<Any?>? {
            if (collection2.isEmpty()) {
                // An empty collection2 returns collection1 unchanged, including null.
                return collection1
            } else if (collection1 == null) {
                // collection2 is returned itself, not copied, so the caller may get back the same
                // object it passed in.
                return collection2
            }
            if (collection1 is LinkedHashSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (collection1 as LinkedHashSet<Any?>).addAll(collection2)
                return collection1
            }
            // Copying into a LinkedHashSet keeps first-seen order and drops duplicates from both
            // inputs.
            val set = LinkedHashSet<Any?>(collection1)
            set.addAll(collection2)
            return set
        }

        /**
         * Checks the truth of a statement.
         *
         * @param arg `true` if the check passes, `false` otherwise
         */
        fun checkArgument(message: String, arg: Boolean) {
            // The message comes first, unlike most checkArgument helpers, so callers must pass it
            // before the condition.
            if (!arg) throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkProvidesNonNull(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Constant-time comparison of byte sequences (modulo length comparison).
         */
        fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean {
            // Null on either side, even on both sides, counts as unequal.
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            var result = 0
            for (i in x.indices) {
                // Every byte difference is ORed into result and the loop never exits early, so the
                // running time depends only on the length and not on where the first mismatch
                // lies.
                result = result or (x[i].toInt() xor y[i].toInt())
            }
            return result == 0
        }
    }
}
