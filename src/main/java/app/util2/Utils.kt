/*
 * Frames and unframes byte packets whose problems are logged under the Csafe tag, and holds small
 * geometry helpers and navigation attribute arrays. stuffFrame escapes outgoing bytes from 0xF0 to
 * 0xF3. On the way in, extractFrame pulls out the bytes between the start and end flags, and
 * unstuffAndSplitLast undoes the escaping and splits off the final byte. Every method works only
 * on its arguments, with no shared mutable state.
 */
package app.util2

import android.graphics.RectF
import android.util.Log
import android.util.Pair
import com.ixravik.ergdata.R
import java.security.GeneralSecurityException

object Utils {
    // Attribute sets read from navigation XML elements
    @JvmField
    val NAV_ACTION = intArrayOf(
        android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
        R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive
    )

    @JvmField
    val NAV_ARGUMENT = intArrayOf(android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable)

    @JvmField
    val NAV_DEEP_LINK = intArrayOf(android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri)

    @JvmField
    val NAV_GRAPH = intArrayOf(R.attr.startDestination)

    @JvmField
    val NAVIGATOR = intArrayOf(android.R.attr.label, android.R.attr.id)

    /**
     * min is tested first, so when min > max it wins for low values: value 3, min 5, max 2 gives
     * 5.
     */
    fun clamp(value: Int, min: Int, max: Int): Int {
        if (value < min) return min
        if (value > max) return max
        return value
    }

    // Reverses the byte stuffing and returns the data and its last byte separately
    fun unstuffAndSplitLast(contents: ByteArray): Pair<ByteArray, Byte> {
        val tempData = ByteArray(contents.size)
        var readPos = 0
        var writePos = 0

        while (readPos < contents.size) {
            val b = contents[readPos]
            if (b == STUFF) {
                // A STUFF byte with nothing after it is logged and dropped, and scanning stops
                // there.
                if (readPos + 1 >= contents.size) {
                    Log.e("Csafe", "stuffing byte at end of data")
                    break
                }
                readPos++
                val tmp = contents[readPos].toInt()
                // A stuffed pair keeps only the low bits, and OR with 0xF0 restores the byte, so
                // F3 02 becomes F2.
                val b2 = tmp or 0xf0
                tempData[writePos++] = b2.toByte()
            } else {
                tempData[writePos++] = b
            }
            readPos++
        }
        val unstuffed = tempData.copyOf(writePos)
        // With no byte left after unstuffing (no input, or a lone STUFF) there is no last byte:
        // the data is empty and 0 stands for the last byte.
        if (writePos == 0) return Pair(unstuffed, 0.toByte())
        val last = unstuffed[writePos - 1]
        // The data comes back without its final byte, which is returned on its own.
        return Pair(unstuffed.copyOf(writePos - 1), last)
    }

    /**
     * Returns the bytes strictly between the first START_FRAME and the next END_FRAME, with
     * neither flag included, or null if there is no START_FRAME. For example, F1 01 02 F2 gives 01
     * 02.
     */
    fun extractFrame(contents: ByteArray): ByteArray? {
        var foundStart = false
        val tempData = ByteArray(contents.size)
        var writePos = 0

        for (readPos in contents.indices) {
            if (foundStart) {
                // With no END_FRAME before the input ends, the input is hex-dumped up to any
                // END_FRAME, the final byte is not copied, and the bytes gathered so far are still
                // returned.
                if (readPos + 1 >= contents.size) {
                    var message = "COULD NOT PARSE CSAFE PACKET "
                    var hexBuff = ""
                    for (j in contents) {
                        hexBuff += String.format("%02X ", j)
                        if (j == END_FRAME) break

                    }
                    message += hexBuff
                    Log.e("Csafe", message)
                } else if (contents[readPos + 1].toInt() and 0xFF == END_FRAME.toInt() and 0xFF) {
                    tempData[writePos++] = contents[readPos]
                    break
                } else {
                    tempData[writePos++] = contents[readPos]
                }
            }
            // This runs after the copy step, so the start flag itself is not copied, and any later
            // F1 is copied as data.
            if (!foundStart && contents[readPos].toInt() and 0xFF == START_FRAME.toInt() and 0xFF) {
                foundStart = true
            }
        }

        if (!foundStart) {
            return null
        }

        return tempData.copyOf(writePos)
    }

    /**
     * Corners run clockwise from top-left as x,y pairs: (left,top), (right,top), (right,bottom),
     * (left,bottom).
     */
    fun rectToPoints(rect: RectF): FloatArray {
        val points = FloatArray(8)
        points[0] = rect.left
        points[1] = rect.top

        points[2] = rect.right
        points[3] = rect.top

        points[4] = rect.right
        points[5] = rect.bottom

        points[6] = rect.left
        points[7] = rect.bottom

        return points
    }

    /**
     * Bytes F0 to F3 become STUFF followed by their low two bits, so F1 becomes F3 01, which
     * unstuffAndSplitLast turns back.
     */
    fun stuffFrame(contents: ByteArray): ByteArray? {
        val tempData = ByteArray(MAX_RX_SIZE)
        var writePos = 0
        for (b in contents) {
            //bytes 0xF0 to 0xF3 must be escaped with the stuffing byte
            if (b.toInt() and 0xFC == 0xF0) {
                tempData[writePos++] = STUFF //write the stuffing byte
                tempData[writePos++] =
                    b.toInt().and(0x3)
                        .toByte() // write the last 2 bits to fill the byte and adjust the writePos appropriately
            } else {
                tempData[writePos++] = b //otherwise just copy the original byte
            }

            // The check runs after each input byte, and reaching MAX_RX_SIZE gives null, so a
            // returned frame holds at most 123 bytes.
            if (writePos >= MAX_RX_SIZE) {
                Log.e("Csafe", "too much data to stuff")
                return null
            }
        }
        return tempData.copyOf(writePos)
    }

    fun boundsOf(outline: FloatArray): RectF {
        val myRect = RectF(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        // i walks the odd indices, reading x,y pairs, so a trailing unpaired value is ignored.
        for (i in 1..outline.size - 1 step 2) {
            // Rounds to one decimal: 1.26 becomes 12.6, which rounds to 13 and gives 1.3.
            val x = Math.round(outline[i - 1] * 10f) / 10f
            val y = Math.round(outline[i] * 10f) / 10f

            myRect.left = if (x < myRect.left) x else myRect.left
            myRect.top = if (y < myRect.top) y else myRect.top
            myRect.right = if (x > myRect.right) x else myRect.right
            myRect.bottom = if (y > myRect.bottom) y else myRect.bottom
        }

        // For an empty outline the infinite starting edges stay reversed, and sort swaps them,
        // giving left and top of -infinity and right and bottom of +infinity.
        myRect.sort()

        return myRect
    }

    /**
     * STUFF, START_FRAME and END_FRAME fall in the F0 to F3 range that stuffFrame escapes, so they
     * never appear unescaped inside stuffed data.
     */
    const val STUFF = 0xF3.toByte()
    const val START_FRAME = 0xF1.toByte()
    const val END_FRAME = 0xF2.toByte()
    const val MAX_EXCHANGE_SIZE = 128
    const val MAX_RX_SIZE = 124

}
