/*
 * Writes a bundle image in chunks at the monitor's address and runs the write flow to its end. It
 * then verifies the bundle CRC using a size read from the image's own bytes, so the check only
 * starts after the last chunk is written.
 */
package firmware.writer

import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.firmware.PmFirmware
import kotlinx.coroutines.flow.collect
import app.bytes.readInt
import app.core3.address
import app.device.multicastAddress
import app.logging.log
import firmware.api.FirmwareMonitor
import firmware2.ImageWriteData

internal suspend fun writeBundleImage(
    writer: BundleImageWriter,
    firmware: PmFirmware,
    firmwareMonitor: FirmwareMonitor
) {
    log("Writing bundle image")
    writer.analyticsHelper.logEvent(AnalyticsEvent.FirmwareUpdate.WritingImage(imageName = "Bundle"))
    with(writer.flashWriter) {
        writer.performWriteInChunks(
            ImageWriteData(
                multicastAddress = firmwareMonitor.multicastAddress,
                memoryStartAddress = firmwareMonitor.address(),
                data = firmware.flashImage
            ),
            "Bundle"
        ).apply {
            // The empty collect drives every chunk write but drops each progress status.
            collect()
        }
    }
    // Indices 6 to 8 inclusive give three bytes, and the value decides the bank size in
    // verifyBundleCrc.
    val bundleTotalSize =
        firmware.flashImage.slice(6..8).readInt()
    log("Finished writing bundle image")

    val bundleCrc = firmware.crc

    BundleImageWriter.verifyBundleCrc(writer, bundleCrc, bundleTotalSize, firmwareMonitor)
    log("Finished bundle check")
}
