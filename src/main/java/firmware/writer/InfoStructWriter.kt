/*
 * Gives the shared ImageWriter code the settings for the info struct: the internal memory region,
 * the transfer device, the image size and the progress tracker. Its companion runs the check after
 * the write. That check erases device memory after the struct's first four bytes, requests the
 * image status, and throws CrcMismatchException when the reported CRC differs from the expected
 * one.
 */
package firmware.writer

import app.compose.SequenceUtils
import app.core.AppUtils
import app.progress.SpeedTracker
import com.ixravik.domain.models.firmware.ImageStatus
import errors.CrcMismatchException
import firmware.FirmwareTransfer
import firmware.api.MonitorInfo
import firmware2.UpdateInfoStruct
import protocol.BinaryProtocol
import workout.support.AnalyticsListener

internal class InfoStructWriter(private val connection: AppUtils, binaryProtocol: BinaryProtocol, val analytics: AnalyticsListener, private val progressCalculator: SpeedTracker, private val imageSize: Int) :
    ImageWriter<UpdateInfoData>
{
    private val binaryProtocol: FirmwareTransfer = binaryProtocol

    override fun getImageSpec(): FirmwareTransfer.MemoryRegion {
        return FirmwareTransfer.MemoryRegion.Internal
    }

    override fun getDevice(): FirmwareTransfer {
        return binaryProtocol
    }

    override fun getImageSize(): Int {
        return imageSize
    }

    override fun getTransport(): SpeedTracker {
        return progressCalculator
    }

    companion object {
        suspend fun getSubcommand(destinationListener: InfoStructWriter, expectedCrc: Int, info: UpdateInfoStruct, monitor: MonitorInfo) {
            // Erasing starts four bytes past the start address, which skips the checksum field;
            // for a 128-byte struct the count is (128 - 4) / 4 = 31.
            val eraseStart = monitor.startAddress + 4
            val eraseCount = (info.imageBytes.size - 4) / 4
            destinationListener.binaryProtocol.eraseRange(eraseStart, eraseCount)
            val statusRequest = OrientationDestinationListener(destinationListener.binaryProtocol)
            // The result is cast to ImageStatus, so a result of any other type throws
            // ClassCastException.
            val status = SequenceUtils.buildSequence(statusRequest, AldeRexRootViewModel) as ImageStatus
            if (expectedCrc != status.crc.toInt()) {
                throw CrcMismatchException(expectedCrc, "update_info", status.crc.toInt())
            }
        }
    }
}
