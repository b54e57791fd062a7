/*
 * Turns a firmware update's task state, estimated progress, version range and the monitored device
 * connection into UI state flows for a progress screen. Three combined flows derive from the
 * shared progressStateFlow: the progress bar model, the device status row and the description
 * text, each paired with one other source. At construction one coroutine converts these, plus two
 * boolean event flows, into StateFlows in viewModelScope and stores each in a lateinit property.
 * The screen raises and clears event flags through the acknowledgement and consumed methods.
 */
package firmwareupdate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.connection.TaskState
import app.connection.ConnectionManager as UpdateProgressStateMapper
import app.connection.VersionRange

import app.data.SolriToMonitor

import app.pelvilio.DeviceItemUiModel
import app.pelvilio.DeviceItemUiModelMapper
import app.pelvilio.DeviceUpdateState
import app.pelvilio.DeviceUpdateUiModelFactory
import app.pelvilio.FirmwareUpdateStatus2 as FirmwareUpdateStatus
import app.pelvilio.VersionInfoProvider as UpdateDescriptionUiModelMapper
import app.pelvilio.UpdateProgressUiModel
import app.pelvilio.UpdateProgressUiModelMapper

import app.progress.EstimatedProgress

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel

import com.ixravik.ergdata.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FirmwareUpdateProgressViewModel(
    bluetoothManager: SolriToMonitor,
    private val updateProgressStateMapper: UpdateProgressStateMapper,
    deviceUpdateStatusUiModelMapper: DeviceUpdateUiModelFactory,
    updateProgressUiModelMapper: UpdateProgressUiModelMapper,
    updateDescriptionUiModelMapper: UpdateDescriptionUiModelMapper
): ViewModel() {
    /**
     * Shared task state that feeds all three combined flows; it starts at Starting, so until it
     * changes the progress model is Idle, the device row is Cancelled and the description depends
     * only on the version range.
     */
    private val progressStateFlow = MutableStateFlow<TaskState>(TaskState.Starting)
    /**
     * Read only while the task is InProgress or Cancelled; in every other state its value is
     * ignored.
     */
    private val estimatedProgressFlow = MutableStateFlow(EstimatedProgress(0.0f, 0, ""))

    /**
     * Failed and Finished both collapse to Completed, so the progress model cannot tell success
     * from failure; the description and device flows carry that distinction.
     */
    private val progressUiModelFlow = combine(progressStateFlow, estimatedProgressFlow) { updateProgressState, estimatedProgress ->
        when (updateProgressState) {
            TaskState.Starting -> UpdateProgressUiModel.Idle.instance
            TaskState.Failed -> UpdateProgressUiModel.Completed.instance
            TaskState.Finished -> UpdateProgressUiModel.Completed.instance
            TaskState.Cancelled -> updateProgressUiModelMapper.map(estimatedProgress)
            TaskState.InProgress -> updateProgressUiModelMapper.map(estimatedProgress)
        }
    }

    /**
     * combine emits only after both sources have emitted once. A null connectivity model gives
     * Idle in the two running states, while Failed, Finished and Starting still build a device
     * model from a null device.
     */
    private val deviceConnectivityFlow = combine(
        bluetoothManager.pmConnectionStateFlow(),
        progressStateFlow
    ) { model: SolriToConnectivityModel?, updateProgressState ->
            when (updateProgressState) {
                TaskState.Failed -> DeviceUpdateState.Failed(deviceUpdateStatusUiModelMapper.deviceItemMapper.buildDeviceModel(model?.device))
                TaskState.Finished -> DeviceUpdateState.Updated(deviceUpdateStatusUiModelMapper.deviceItemMapper.buildDeviceModel(model?.device))
                TaskState.Cancelled -> {
                    if (model == null) {
                        DeviceUpdateState.Idle.instance
                    } else {
                        // Example: while the update runs, a Connected device shows the updating
                        // text, and Disconnected, Connecting or OutOfRange show the matching
                        // connection text, so a dropped link is visible mid-update. The when has
                        // no else, so any new ConnectionState value must get a string here.
                        val statusDescriptionResId = when (model.connectionState) {
                            ConnectionState.Disconnected -> R.string.connect_pm_connection_state_not_connected
                            ConnectionState.Connecting -> R.string.connect_pm_connection_state_connecting
                            ConnectionState.Connected -> R.string.firmware_update_device_updating
                            ConnectionState.OutOfRange -> R.string.connect_pm_connection_state_out_of_range
                        }
                        DeviceUpdateState.InProgress(
                            deviceUpdateStatusUiModelMapper.deviceItemMapper.buildDeviceModel(model.device),
                            statusDescriptionResId)
                    }
                }
                TaskState.InProgress -> {
                    if (model == null) {
                        DeviceUpdateState.Idle.instance
                    } else {
                        // Same mapping as in the Cancelled branch; the two must be kept in step.
                        val statusDescriptionResId = when (model.connectionState) {
                            ConnectionState.Disconnected -> R.string.connect_pm_connection_state_not_connected
                            ConnectionState.Connecting -> R.string.connect_pm_connection_state_connecting
                            ConnectionState.Connected -> R.string.firmware_update_device_updating
                            ConnectionState.OutOfRange -> R.string.connect_pm_connection_state_out_of_range
                        }
                        DeviceUpdateState.InProgress(
                            deviceUpdateStatusUiModelMapper.deviceItemMapper.buildDeviceModel(model.device),
                            statusDescriptionResId)
                    }
                }
                TaskState.Starting -> DeviceUpdateState.Cancelled(deviceUpdateStatusUiModelMapper.deviceItemMapper.buildDeviceModel(model?.device))
            }
        }

    /**
     * Unbounded means no versions are known; the description stays Idle until a Versions range is
     * set.
     */
    private val updateVersionsFlow = MutableStateFlow<VersionRange>(VersionRange.Unbounded.instance)

    private val descriptionUiModelFlow = combine(progressStateFlow, updateVersionsFlow) { updateProgressState, updateVersions ->
        when {
            updateProgressState == TaskState.Finished -> FirmwareUpdateStatus.Completed.instance
            updateProgressState == TaskState.Failed -> FirmwareUpdateStatus.Failed.instance
            // Compared by equality with the single Unbounded instance; any other VersionRange that
            // is not a Versions reaches the else branch and throws NoWhenBranchMatchedException.
            updateVersions == VersionRange.Unbounded.instance -> FirmwareUpdateStatus.Idle.instance
            updateVersions is VersionRange.Versions -> FirmwareUpdateStatus.InProgress(updateVersions.from.toString(), updateVersions.to.toString())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Internal and mutable, so code in the same module can set it directly;
     * onCancelledEventConsumed resets it to false.
     */
    internal val cancelledEvent = MutableStateFlow(false)

    /**
     * A StateFlow drops a value equal to its current one, so this flag must go back to false after
     * each true is handled, or the next true would not reach collectors.
     */
    private val navigateToDashboardEvent = MutableStateFlow(false)

    /**
     * These lateinit properties are assigned one by one by the init coroutine; reading one before
     * its step finishes throws UninitializedPropertyAccessException.
     */
    lateinit var progressState: StateFlow<TaskState>

    lateinit var deviceUpdateStatus: StateFlow<DeviceUpdateState>

    lateinit var progressUiModel: StateFlow<UpdateProgressUiModel>

    lateinit var descriptionUiModel: StateFlow<FirmwareUpdateStatus>

    lateinit var isCancelled: StateFlow<Boolean>

    lateinit var isNavigatingToDashboard: StateFlow<Boolean>

    init {
        // Each flow is turned into a state flow in turn, each waiting for its first value.
        viewModelScope.launch {
            // The order sets when each property becomes readable, since a step whose source never
            // yields a first value would block every later step; progressState goes first because
            // its source always holds a value.
            collectProgressState()
            collectDeviceUpdateStatus()
            collectProgressUiModel()
            collectDescriptionUiModel()
            collectIsCancelled()
            collectNavigateToDashboard()
        }
    }

    private suspend fun collectProgressState() {
        progressState = progressStateFlow.stateIn(viewModelScope)
    }

    private suspend fun collectDeviceUpdateStatus() {
        // onStart emits Idle before combine produces anything, so stateIn returns at once even if
        // the connection flow has not emitted yet, and the later steps are not held up.
        deviceUpdateStatus = deviceConnectivityFlow
            .onStart { emit(DeviceUpdateState.Idle.instance) }
            .stateIn(viewModelScope)
    }

    private suspend fun collectProgressUiModel() {
        progressUiModel = progressUiModelFlow.stateIn(viewModelScope)
    }

    private suspend fun collectDescriptionUiModel() {
        descriptionUiModel = descriptionUiModelFlow.stateIn(viewModelScope)
    }

    private suspend fun collectIsCancelled() {
        // The resulting StateFlow is read-only but keeps following cancelledEvent, so writes to
        // the internal flag still show through isCancelled.
        isCancelled = cancelledEvent.stateIn(viewModelScope)
    }

    private suspend fun collectNavigateToDashboard() {
        isNavigatingToDashboard = navigateToDashboardEvent.stateIn(viewModelScope)
    }

    /**
     * Raises the flag behind isNavigatingToDashboard; after navigating, the screen is expected to
     * call onNavigationBackToDashboardConsumed so a later acknowledgement is delivered again.
     */
    fun onUpdateFinishedUserAcknowledgement() {
        viewModelScope.launch {
            navigateToDashboardEvent.emit(true)
        }
    }

    fun onNavigationBackToDashboardConsumed() {
        viewModelScope.launch {
            navigateToDashboardEvent.emit(false)
        }
    }

    /**
     * Clears the cancellation flag so the next true is seen as a new event.
     */
    fun onCancelledEventConsumed() {
        viewModelScope.launch {
            cancelledEvent.emit(false)
        }
    }

    /**
     * Entry points under the names the compiled state-machine frames (Init*Continuation) call;
     * each one runs the matching collect step.
     */
    companion object {
        /**
         * Each static function reruns one collect step, replacing that property with a new
         * StateFlow started in viewModelScope, and suspends until the source's first value just as
         * in the init sequence.
         */
        @JvmStatic
        suspend fun initUpdateProgressStateStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectProgressState()

        @JvmStatic
        suspend fun initDeviceUpdateStatusUiModelStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectDeviceUpdateStatus()

        @JvmStatic
        suspend fun initUpdateProgressUiModelStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectProgressUiModel()

        @JvmStatic
        suspend fun initUpdateDescriptionsUiModelStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectDescriptionUiModel()

        @JvmStatic
        suspend fun initFirmwareUpdateCancelledStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectIsCancelled()

        @JvmStatic
        suspend fun initShouldNavigateBackToDashBoardStateFlow(viewModel: FirmwareUpdateProgressViewModel) = viewModel.collectNavigateToDashboard()
    }
}

// The device item of a DeviceUpdateUiModelFactory is built by its DeviceItemUiModelMapper.
private val DeviceUpdateUiModelFactory.deviceItemMapper: DeviceItemUiModelMapper
    get() = deviceItemUiModelMapper

/**
 * Passes the device on to map unchanged, null included; every branch of the device flow builds its
 * row through this call.
 */
private fun DeviceItemUiModelMapper.buildDeviceModel(device: SolriTo?): DeviceItemUiModel = map(device)
