/*
 * Runs a firmware update as a foreground service and exposes its state to bound clients as
 * StateFlows. Clients reach these flows through LocalBinder. onCreate wires the dependencies by
 * hand and posts the foreground notification. It then launches RunUpdateCoroutine as updateJob,
 * plus a watcher that cancels that job whenever the device stops reporting Connected. The
 * companion functions take the service instance so outside code can write its private flows and
 * post notifications. Every notification uses one shared ID, so each one replaces the previous
 * one. onDestroy cancels the scope, which stops both coroutines.
 */
package com.ixravik.featurefirmwareupdate.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.data.SolriToMonitor
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.di.FirmwareUpdateComponentProvider
import app.di5.AppComponent
import endpoint.TechServiceEndpoint
import app.firmware.Pm5BundleParser
import app.firmware.flash.FlashEraseCalculator
import app.core.MutableSharedFlowFactory
import holder.BluetoothManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.ByteReader
import app.progress.EstimatedProgress
import providers.BluetoothHolderFactory
import remote.FirmwareUpdateService
import settings.AbstractJalmeLinBindingBase
import app.usecases.MonitorThresholds
import app.firmwareupdate.FirmwareUpdateCollector
import app.firmwareupdate.RunUpdateCoroutine
import firmwareupdate.DownloadFirmwareArchiveUseCase
import firmwareupdate.FirmwareInfoHolder
import usecase.FirmwareUpdateDetailsMapper
import firmwareupdate.FirmwareUpdateUseCaseDeps
import firmwareupdate.GetFirmwareUpdateInfoUseCase
import java.util.concurrent.CancellationException

class UpdateFirmwareService : Service() {

    /**
     * Supports in-process binding only: clients cast the returned IBinder to LocalBinder and call
     * getService to read the flows directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): UpdateFirmwareService = this@UpdateFirmwareService
    }

    /**
     * SupervisorJob keeps one child's failure, such as the connection watcher's, from cancelling
     * its sibling. The scope is created on first use in onCreate and cancelled in onDestroy.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Stays null until onCreate launches the update, so the ?. cancels in onUserCancel and
     * ConnectionStateCollector do nothing before then.
     */
    private var updateJob: Job? = null
    private lateinit var bluetoothManagerHolder: BluetoothManagerHolder
    /**
     * processStatusFlow, updateFailureFlow and failureMessageFlow expose the mutable flows
     * themselves, so holders can write them. progressFlow and statusMessageFlow are read-only
     * views.
     */
    private val processStatus = MutableStateFlow<UpdateProcessStatus?>(null)
    val processStatusFlow = processStatus
    /**
     * Starts at zero with an empty label, and sendCancelledInformation resets it to the same
     * value.
     */
    private val progress = MutableStateFlow<EstimatedProgress>(EstimatedProgress(0f, 0L, ""))
    val progressFlow = progress.asStateFlow()
    private val statusMessage = MutableStateFlow("")
    val statusMessageFlow = statusMessage.asStateFlow()
    private val updateFailure = MutableStateFlow<FirmwareUpdateInfo?>(null)
    val updateFailureFlow = updateFailure
    private val failureMessage = MutableStateFlow<String?>(null)
    val failureMessageFlow = failureMessage
    private var isForeground: Boolean = false

    private lateinit var bluetoothManager: SolriToMonitor
    private lateinit var updateComponent: GetFirmwareUpdateInfoUseCase
    private lateinit var updateUsecase: FirmwareUpdateUseCaseDeps
    private lateinit var notificationFactory: ByteReader

    /**
     * cancel only requests cancellation, and the job stops at its next suspension point. The
     * cancelled status and zeroed progress are published right after, without waiting for the job
     * to finish.
     */
    suspend fun onUserCancel() {
        val cause = CancellationException("Firmware update cancelled by the user.")
        updateJob?.cancel(cause)
        sendCancelledInformation()
        updateUsecase.firmwareInstaller.installUpdate()
    }

    private suspend fun sendCancelledInformation() {
        processStatus.value = UpdateProcessStatus.UpdateCancelled
        progress.value = EstimatedProgress(0f, 0L, "")
    }

    /**
     * binder is declared below but set during construction, so onBind always returns the same
     * non-null LocalBinder, whatever the intent.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    private val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        /// Iniettare le dipendenze
        val provider = (application as FirmwareUpdateComponentProvider).createServiceScreen(this)
        val componentProvider = provider.component
        AppComponent.createFirmwareRepository(componentProvider)
        val bluetoothManager = componentProvider.bluetoothManagerProvider.get()
        val appRoom = AppComponent.createFirmwareRepository(componentProvider)
        val component = FirmwareUpdateDetailsMapper()
        updateComponent = GetFirmwareUpdateInfoUseCase(bluetoothManager, appRoom, component)
        val updateFirmwareUseCase = Pm5BundleParser()
        val deps = FlashEraseCalculator()
        val api = componentProvider.liveDataProvider.get()
        val configProvider = componentProvider.tokenProvider.get()
        val ui = AbstractJalmeLinBindingBase()
        val filesDir = componentProvider.telemetryProvider.get()
        val appContext = componentProvider.appContext
        // getExternalFilesDir returns null when shared storage is unavailable, and that null is
        // passed on unchanged.
        val externalFilesDir = appContext.getExternalFilesDir(null)
        val service = DownloadFirmwareArchiveUseCase(filesDir, externalFilesDir)
        val state = MonitorThresholds()
        val firmwareUpdateErrorReporter = componentProvider.tokenProvider.get()
        val firmwareApiService = componentProvider.syncProvider.get()
        val firmwareService = firmwareApiService.create(TechServiceEndpoint::class.java)
        val bluetoothManagerHolder = BluetoothHolderFactory.create(componentProvider.createErgDataDatabase)
        val analyticsRepository = MutableSharedFlowFactory()
        val usecase = componentProvider.userProvider.get()
        val firmwareUpdateService = FirmwareUpdateService(firmwareUpdateErrorReporter, firmwareService, bluetoothManagerHolder, analyticsRepository, usecase)
        val firmwareInfoRepository = FirmwareInfoHolder(firmwareUpdateService)
        updateUsecase = FirmwareUpdateUseCaseDeps(updateFirmwareUseCase, deps, api, configProvider,
        ui, service, state, firmwareInfoRepository)
        notificationFactory = ByteReader()
        // Sets the field, not the local val of the same name above. The connection watcher and
        // onDestroy read this field.
        this.bluetoothManager = componentProvider.bluetoothManagerProvider.get()
        this.bluetoothManagerHolder = BluetoothHolderFactory.create(componentProvider.createErgDataDatabase)
        // throws if the notification factory is not initialised
        notificationFactory
        // The notification channel must already exist on API 26 and later, or the notification is
        // not shown.
        val notification = NotificationCompat.Builder(this, UPDATE_FIRMWARE_CHANNEL_ID).apply {
            setContentText(getString(R.string.firmware_update_notification_updating))
            setSmallIcon(R.drawable.ic_workout_notification)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(false)
        }.build()
        if (!isForeground) {
            isForeground = true
            // The foreground notification is posted before the update starts, so the service stays
            // running while the update works. Later notify calls with this ID replace it.
            startForeground(DOWNLOAD_FIRMWARE_NOTIFICATION_ID, notification)
            updateJob = scope.launch { RunUpdateCoroutine(this@UpdateFirmwareService) }

            // This watcher is not stored, so it stops only when onDestroy cancels the scope.
            scope.launch {
                this@UpdateFirmwareService.bluetoothManager.getDeviceInfo().collect(
                    ConnectionStateCollector(this@UpdateFirmwareService)
                )
            }
            // Runs straight away on the calling thread, so the two coroutines launched above may
            // not have started yet.
            this.bluetoothManager.startWorkout()
        }
    }

    /**
     * Any emission other than Connected cancels updateJob, and so does a null value, because
     * null?.connectionState is null and not Connected. Cancelling a job that has already finished
     * or been cancelled has no effect.
     */
    private class ConnectionStateCollector(private val service: UpdateFirmwareService) :
        FlowCollector<SolriToConnectivityModel?> {
        override suspend fun emit(value: SolriToConnectivityModel?) {
            if (value?.connectionState != ConnectionState.Connected) {
                val cause = CancellationException("Pm connection lost, restart update process and try again.")
                service.updateJob?.cancel(cause)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels updateJob and the connection watcher together. bluetoothManager was set in
        // onCreate, so pausing it here is valid.
        scope.cancel()
        bluetoothManager.pause()
        isForeground = false
    }

    companion object {
        private const val UPDATE_FIRMWARE_CHANNEL_ID = "CONCEPT2_UPDATE_FIRMWARE_NOTIFICATION_CHANNEL"
        private const val DOWNLOAD_FIRMWARE_NOTIFICATION_ID = 293

        @JvmStatic
        fun showFailureNotification(services: UpdateFirmwareService, message: String) {
            services.failureMessage.value = message
            val nm = NotificationManagerCompat.from(services)
            // throws if the notification factory is not initialised
            services.notificationFactory
            val notification =
                NotificationCompat.Builder(services, UPDATE_FIRMWARE_CHANNEL_ID).apply {
                    setContentTitle(services.getString(R.string.firmware_update_notification_failure))
                    setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    setSmallIcon(R.drawable.ic_workout_notification)
                    priority = NotificationCompat.PRIORITY_HIGH
                    setAutoCancel(false)
                }.build()
            nm.notify(DOWNLOAD_FIRMWARE_NOTIFICATION_ID, notification)
        }

        @JvmStatic
        suspend fun handleUpdateNeeded(
            service: UpdateFirmwareService,
            updateNeeded: FirmwareUpdateStatus.UpdateNeeded
        ) {
            service.updateFailure.value = updateNeeded.firmwareUpdateInfo
            service.updateUsecase.startUpdate(updateNeeded.firmwareUpdateInfo).collect(
                FirmwareUpdateCollector(service)
            )
            val nm = NotificationManagerCompat.from(service)
            // throws if the notification factory is not initialised
            service.notificationFactory
            val notification =
                NotificationCompat.Builder(service, UPDATE_FIRMWARE_CHANNEL_ID).apply {
                    setContentText(service.getString(R.string.firmware_update_notification_success))
                    setSmallIcon(R.drawable.ic_workout_notification)
                    priority = NotificationCompat.PRIORITY_HIGH
                    setAutoCancel(false)
                }.build()
            nm.notify(DOWNLOAD_FIRMWARE_NOTIFICATION_ID, notification)
        }
    }
}
