/*
 * Writes bundle firmware images into the SPI memory region and checks them afterwards. The class
 * holds the parts the chunked write path reads: the protocol, the progress tracker and the chunk
 * size. verifyBundleCrc runs after every chunk is written. It calls eraseRange over a range
 * derived from the bundle size, polls image status under retry, and throws CrcMismatchException
 * when the reported crc differs.
 */
package firmware.writer

import com.ixravik.domain.models.firmware.PmFirmware
import firmware.FirmwareTransfer
import firmware.api.FirmwareMonitor
import firmware.exceptions.CrcMismatchException
import firmware.flash.FlashWriter
import firmware.protocol.BinaryProtocol
import app.compose.retry
import app.core3.address
import app.progress.SpeedTracker
import workout.support.AnalyticsListener

internal class BundleImageWriter(
    val flashWriter: FlashWriter,
    binaryProtocol: BinaryProtocol,
    val analyticsHelper: AnalyticsListener,
    override val progressCalculator: SpeedTracker,
    override val chunkSize: Int
) : ImageWriter<PmFirmware> {
    override val binaryProtocol: FirmwareTransfer = binaryProtocol

    override val imageSpec: FirmwareTransfer.MemoryRegion
        get() = FirmwareTransfer.MemoryRegion.SPI

    companion object {
        suspend fun verifyBundleCrc(writer: ImageWriter<PmFirmware>, bundleCrc: UInt, bundleTotalSize: UInt, monitor: FirmwareMonitor) {
            val startAddress = monitor.address() + 4u
            // The bank size, and with it the length of the checked range, depends on the bundle size
            val bankSize = if (bundleTotalSize >= 257u) 1664 else 1024
            // Example: a bundle size of 257 or more gives (1664 - 4) / 4 = 415, and anything
            // smaller gives (1024 - 4) / 4 = 255.
            val bankCRCLength = ((bankSize - 4) / 4).toUInt()
            writer.binaryProtocol.eraseRange(startAddress, bankCRCLength)

            val status = retry(
                writer.binaryProtocol::getImageStatus,
                bundleImageRetryConfig
            )
            if (bundleCrc != status.crc) {
                throw CrcMismatchException(bundleCrc, "Bundle", status.crc)
            }
        }
    }
}
