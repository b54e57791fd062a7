/*
 * Writes Pm5ImageInfo images into the SPI memory region. verifyHeaderCrc runs after the image is
 * written and calls eraseRange over the header CRC range taken from the image info. It then polls
 * image status under standardImageRetryConfig and throws CrcMismatchException naming the file when
 * the reported crc differs.
 */
package firmware.writer

import com.ixravik.domain.models.firmware.Pm5ImageInfo
import app.compose.retry
import app.logging.log
import app.progress.SpeedTracker
import firmware.FirmwareTransfer
import firmware.exceptions.CrcMismatchException
import firmware.protocol.BinaryProtocol
import fu.b0_2
import workout.support.AnalyticsListener

internal class StandardImageWriter(
    val flashStorage: b0_2,
    binaryProtocol: BinaryProtocol,
    val analyticsHelper: AnalyticsListener,
    override val progressCalculator: SpeedTracker,
    override val chunkSize: Int
) : ImageWriter<Pm5ImageInfo> {
    override val binaryProtocol: FirmwareTransfer = binaryProtocol

    override val imageSpec: FirmwareTransfer.MemoryRegion
        get() = FirmwareTransfer.MemoryRegion.SPI

    companion object {
        suspend fun verifyHeaderCrc(writer: StandardImageWriter, crc: UInt, firmware: Pm5ImageInfo) {
            log("Check header")

            writer.binaryProtocol.eraseRange(
                firmware.spiFlashHdrCrcStartAddress,
                firmware.flashHdrCrcLength
            )

            val status = retry(
                { writer.binaryProtocol.getImageStatus() },
                standardImageRetryConfig
            )

            // The exception takes the expected crc first and the device's crc second.
            if (crc != status.crc) {
                throw CrcMismatchException(crc, firmware.fileName, status.crc)
            }
        }
    }
}
