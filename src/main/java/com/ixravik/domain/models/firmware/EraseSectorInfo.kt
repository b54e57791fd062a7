/*
 * Pairs an erase start address with how many sub-sectors to erase.
 */
package com.ixravik.domain.models.firmware

data class EraseSectorInfo(
    val startAddress: UInt,
    val subSectorCount: UInt
)
