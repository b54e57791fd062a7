/*
 * Emits true on showFirmwareUpdateMoreInfo inside viewModelScope, since emit must run in a
 * coroutine.
 */
package app.gardalio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DeviceDetailsViewModel.onFirmwareUpdateMoreInfoClick() {
    viewModelScope.launch {
        showFirmwareUpdateMoreInfo.emit(true)
    }
}
