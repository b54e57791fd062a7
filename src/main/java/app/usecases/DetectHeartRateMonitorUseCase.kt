/*
 * Watches rowing readings and emits heart-rate monitor info whenever a nonzero heart rate starts
 * or stops showing up.
 */
package app.usecases

import app.data.SolriToMonitor
import com.ixravik.domain.models.HeartRateMonitorInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DetectHeartRateMonitorUseCase(
    private val bluetoothManager: SolriToMonitor,
    private val dispatcher: CoroutineDispatcher
) {
    fun observeHeartRateMonitor(): Flow<HeartRateMonitorInfo> = bluetoothManager
        .observeRowing()
        .map { (it.extraRowingStatus.heartRate ?: 0) != 0 }
        .distinctUntilChanged()
        .map {
            if (it) {
                bluetoothManager.heartRateMonitorInfo()
            } else {
                HeartRateMonitorInfo.Empty
            }
        }
        .flowOn(dispatcher)
}
