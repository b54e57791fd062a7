package app.gardalio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

// No update is reported as available until the first status arrives
fun Flow<Boolean>.isFirmwareUpdateAvailableFlow(): Flow<Boolean> = onStart {
    // Upstream values still follow, so a false here can be replaced at once by true.
    emit(false)
}
