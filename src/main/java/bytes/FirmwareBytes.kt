@file:OptIn(ExperimentalUnsignedTypes::class)

package bytes

import java.nio.charset.Charset

/**
 * Little-endian readers and the word checksum used by the PM5 firmware bundle parser.
 */

/** Reads up to four bytes, least significant first: {0x04, 0x03, 0x02, 0x01} gives 0x01020304. */
fun UByteArray.readIntLE(): UInt {
    var value = 0u
    for (index in 0 until minOf(size, 4)) {
        value = value or (this[index].toUInt() shl (index * 8))
    }
    return value
}

/** Reads up to two bytes, least significant first. */
fun UByteArray.readShortLE(): UShort {
    var value = 0
    for (index in 0 until minOf(size, 2)) {
        value = value or (this[index].toInt() shl (index * 8))
    }
    return value.toUShort()
}

/** Splits the bytes into little-endian 32-bit words; trailing bytes that do not fill a word are dropped. */
fun UByteArray.toWords(): UIntArray =
    UIntArray(size / 4) { word -> copyOfRange(word * 4, word * 4 + 4).readIntLE() }

fun UIntArray.toIntList(): List<UInt> = toList()

/**
 * Checksum of the first count words. The first word is the slot the checksum itself is stored in
 * (header, flash image and update info struct all keep it there), so it is skipped: a stored
 * checksum then equals the checksum of the words that hold it, and a struct whose slot is still
 * zero gives the value to store. The remaining words are summed modulo 2^32.
 */
fun checksum(count: Int, words: List<UInt>): UInt {
    var sum = 0u
    for (index in 1 until minOf(count, words.size)) {
        sum += words[index]
    }
    return sum
}

fun checksum(count: Int, words: UIntArray): UInt = checksum(count, words.toList())

fun ByteArray.decodeString(charset: Charset): String = String(this, charset).trimEnd('\u0000')
