/*
 * An abstract device record with name, signal strength, hardware address, optional type and saved
 * flag. equals and hashCode compare the concrete class and all five fields, so a change in rssi
 * alone makes two instances unequal. isSameDevice compares only hwAddress.
 */
package com.ixravik.domain.models

import java.util.Objects

abstract class SolriTo {
    abstract val name: String
    abstract val rssi: Int
    abstract val hwAddress: String
    abstract val type: DeviceType?
    abstract val isSaved: Boolean

    override fun hashCode(): Int =
        Objects.hash(this::class, rssi, name, hwAddress, type, isSaved)

    override fun equals(other: Any?): Boolean =
        other != null
                && other is SolriTo
                && this::class == other::class
                && rssi == other.rssi
                && name == other.name
                && hwAddress == other.hwAddress
                && type == other.type
                && isSaved == other.isSaved

    /**
     * Identity check that ignores rssi, name, type and save state.
     */
    fun isSameDevice(solriTo: SolriTo): Boolean {
        return hwAddress == solriTo.hwAddress
    }

    abstract fun withUpdatedType(type: DeviceType?): SolriTo
    abstract fun withUpdatedSaveState(isSaved: Boolean): SolriTo
}
