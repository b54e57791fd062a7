/*
 * Holds an image's status, CRC and error code, where any nonzero error counts as a failure.
 */
package com.ixravik.domain.models.firmware

class ImageStatus(
    val status: Status,
    val crc: UInt,
    val error: UShort
) {
    companion object {
        /**
         * Equals the field sizes summed: 2 status bytes, 4 CRC bytes and 2 error bytes.
         */
        const val SIZE_BYTES = 8
    }

    fun hasError(): Boolean {
        return error != 0.toUShort()
    }

    enum class Status(val value: UShort) {
        Unknown(0x0000u),
        PendingErase(0x0001u),
        PendingCrc(0x0003u),
        Done(0x0004u)
    }
}
