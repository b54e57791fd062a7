/*
 * Maps a device to its name, and a null device to an empty string.
 */
package app.gardalio

import androidx.arch.core.util.Function

import com.ixravik.domain.models.SolriTo


object DeviceNameMapper : Function<SolriTo, String> {

    override fun apply(input: SolriTo?): String {
        return input?.let { device -> device.name } ?: ""
    }
}
