/*
 * Holds a firmware image's bytes with its addresses, CRC and version fields, all mutable and
 * starting at zero, empty or false.
 */
package com.ixravik.domain.models.firmware

/**
 * Generated equals and hashCode compare flashImage by array identity, not by its contents.
 */
data class PmFirmware(
    var imageLoaded: Boolean = false,
    var loAddress: UInt = 0u,
    var hiAddress: UInt = 0u,
    var headerBaseAddress: UInt = 0u,
    var flashImage: UByteArray = UByteArray(0),
    var type: UShort = 0u,
    var progDataStart: UInt = 0u,
    var progDataEnd: UInt = 0u,
    var crc: UInt = 0u,
    var crcLen: UInt = 0u,
    var build: UShort = 0u,
    var fwVersionStr: String = "",
    var fwVersionNum: UShort = 0u,
    var loadFromBuffer: Boolean = false,
    var solriTo: UByte = 0u
): ImageBytesSource
