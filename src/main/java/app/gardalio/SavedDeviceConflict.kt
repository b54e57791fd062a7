package app.gardalio

import com.ixravik.domain.models.SolriTo

/**
 * A device about to be saved (appDevice) while a saved device of the same type already exists
 * (sqlDevice).
 */
data class SavedDeviceConflict(
    val appDevice: SolriTo,
    val sqlDevice: SolriTo,
)
