/*
 * Runs one full firmware install, reporting each stage as an UpdateProcessStatus to the given
 * collector. It switches the Bluetooth link into binary-protocol mode, erases the listed flash
 * sectors, writes each flash image, then the bundle file, then erases the update-info sector and
 * writes the info struct, and finally disables the binary protocol. The writers all use the
 * installer's binary protocol, analytics helper and progress calculator. Each writer runs inside
 * its own inner flow whose statuses are forwarded with emitAll, so every stage finishes before the
 * next begins.
 */
package app.firmware3

import androidx.appcompat.widget.o
import app.compose.AppUtils
import app.util.ByteEncoder
import app.util.PayloadSizeSelector
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.firmware.EraseSectorInfo
import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.PmFileVersion
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import app.core.t1_2
import cw.Logger
import fu.b0_2
import firmware.writer.BundleImageWriter
import firmware.writer.BundleWriteCoroutine
import firmware.writer.InfoStructWriteImageCoroutine
import firmware.writer.InfoStructWriter
import firmware.writer.StandardImageWriter
import firmware.writer.StandardWriteCoroutine
import firmware.writer.UpdateInfoData
import k3.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import monitor.MonitorAddress

/**
 * Holds the inputs for a single install. The operator invoke lets callers run it like a function,
 * passing the collector that receives status updates.
 */
class FirmwareInstallCoroutine(
    private val version: PmFileVersion,
    private val installer: DefaultFirmwareInstaller,
    private val updateInfo: FirmwareUpdateInfo,
    private val eraseSectors: List<EraseSectorInfo>
) {
    /**
     * Suspends until every stage has finished. Nothing here catches errors, so an exception from
     * any stage propagates out and the later stages, including disabling the binary protocol, do
     * not run.
     */
    suspend operator fun invoke(collector: FlowCollector<UpdateProcessStatus>) {
        val bluetoothManager = installer.bluetoothManager
        val binaryProtocol = installer.binaryProtocol
        val analyticsHelper = installer.analyticsHelper
        val progressCalculator = installer.progressCalculator

        Logger.logError("installFirmware started...")
        val totalImages = version.bundleInfo.imageInfo
        // Only the flash images' sizes are summed. This total becomes the progress calculator's
        // totalBytes, so the bundle file and info struct are not part of it.
        val totalSize = totalImages.sumOf { it.flashImage.size }
        // The payload size is 445 when the firmware version falls inside any range in
        // PayloadSizeSelector.fw448, and 928 otherwise. All three writers below use this same
        // value.
        val payloadSize = if (PayloadSizeSelector.fw448.any { updateInfo.firmwareVersion in it }) 445 else 928
        Logger.logError("Using payload size $payloadSize")
        collector.emit(UpdateProcessStatus.SettingUpBinaryProtocol)
        // Link setup runs in a fixed order with waits between the calls: prepare, wait 300 ms,
        // pause updates, reset the connection, wait 1 s, enable the binary protocol, then wait
        // another 1 s.
        bluetoothManager.prepareBinaryProtocol()
        delay(300)
        bluetoothManager.pauseUpdates()
        bluetoothManager.resetConnection()
        delay(1000)
        bluetoothManager.enableBinaryProtocol()
        delay(1000)

        collector.emit(
            UpdateProcessStatus.ErasingSectorInfo(
                eraseSectors = eraseSectors
            )
        )
        Logger.logError("erase memory sectors...")
        analyticsHelper.track(AnalyticsEvent.FirmwareUpdate.ErasingSectorInfo(eraseSectors))
        val destinationAddress = MonitorAddress.of(updateInfo.monitor)
        // Each sector becomes a (startAddress, subSectorCount) pair of UInts, kept in list order.
        // The count written into the frame header is eraseSectors.size, so it always matches the
        // number of pairs.
        val addrAndSectors = eraseSectors.map { Pair(it.startAddress.toUInt(), it.subSectorCount.toUInt()) }
        val sourceAddress = binaryProtocol.sourceAddress()
        // Erase frame: command 55, sector count, then (start address, sub-sector count) pairs
        val eraseFrame = o.d(
            ByteEncoder.encode(55.toUByte(), eraseSectors.size.toUByte(), addrAndSectors),
            sourceAddress,
            destinationAddress,
            12
        )
        binaryProtocol.connection.send(eraseFrame)
        // Suspends until an erase response passes EraseResponseCheck, so no image write starts
        // before the erase is acknowledged.
        AppUtils.awaitResponse(EraseResponseWaiter(binaryProtocol), EraseResponseCheck.INSTANCE)

        // Progress is reset after the erase, so erase time is excluded. startTime and
        // lastUpdateTime share one instant and bytesWritten starts at 0.
        val startTime = progressCalculator.clock.now()
        progressCalculator.startTime = startTime
        progressCalculator.lastUpdateTime = startTime
        progressCalculator.bytesWritten = 0L
        progressCalculator.totalBytes = totalSize
        // imageIndex is 1-based. For example, the first of three images is reported as 1 of 3.
        totalImages.forEachIndexed { index, flashImageInfo ->
            collector.emit(
                UpdateProcessStatus.WritingImage.NewImage(
                    fileName = flashImageInfo.fileName,
                    imageIndex = index + 1,
                    totalImages = totalImages.size
                )
            )
            // Each image gets a fresh StandardImageWriter, and its writes finish before the next
            // image's NewImage status is emitted.
            collector.emitAll(
                flow {
                    StandardWriteCoroutine(
                        image = flashImageInfo,
                        firmwareImageWriter = StandardImageWriter(
                            binaryProtocol = installer.binaryProtocol,
                            analyticsHelper = installer.analyticsHelper,
                            progressCalculator = installer.progressCalculator,
                            currentPayloadSize = payloadSize,
                            imageWriter = b0_2()
                        ),
                        updateMonitor = updateInfo.monitor
                    ).invoke(this)
                }
            )
        }

        val bundleData = version.bundleFileData

        // The bundle file is written only after every flash image.
        collector.emit(UpdateProcessStatus.WritingImage.Bundle)

        collector.emitAll(
            flow {
                BundleWriteCoroutine(
                    firmwareImageWriter = BundleImageWriter(
                        binaryProtocol = installer.binaryProtocol,
                        analyticsHelper = installer.analyticsHelper,
                        progressCalculator = installer.progressCalculator,
                        currentPayloadSize = payloadSize,
                        imageWriter = a_2()
                    ),
                    fileBytes = bundleData,
                    updateMonitor = updateInfo.monitor
                ).invoke(this)
            }
        )

        collector.emit(UpdateProcessStatus.ErasingUpdateInfoSector)
        // The update-info sector is erased, followed by a 1 s wait, before the info struct is
        // written into it.
        installer.eraseUpdateInfoSector(updateInfo.monitor)
        delay(1000)

        collector.emit(UpdateProcessStatus.WritingImage.InfoStruct)

        collector.emitAll(
            flow {
                InfoStructWriteImageCoroutine(
                    firmwareImageWriter = InfoStructWriter(
                        binaryProtocol = installer.binaryProtocol,
                        analyticsHelper = installer.analyticsHelper,
                        progressCalculator = installer.progressCalculator,
                        currentPayloadSize = payloadSize,
                        imageWriter = t1_2()
                    ),
                    infoStruct = UpdateInfoData(version, updateInfo),
                    updateMonitor = updateInfo.monitor
                ).invoke(this)
            }
        )

        collector.emit(UpdateProcessStatus.DisablingBinaryProtocol)
        // The binary protocol is disabled and there is a 1 s wait before normal Bluetooth updates
        // resume.
        binaryProtocol.disable()
        delay(1000)
        installer.bluetoothManager.resumeAfterUpdate()
        Logger.log("Update here, I'm done!")
        // UpdateComplete is emitted only after every earlier stage has returned.
        collector.emit(UpdateProcessStatus.UpdateComplete)
    }
}
