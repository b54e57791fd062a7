/*
 * Writes one standard image and then checks it twice. Chunk progress goes to the caller's
 * collector, then the header CRC is verified through verifyHeaderCrc. Only after that is the image
 * CRC range checked the same way, except that status is polled here with no retry limit until it
 * reports Done.
 */
package firmware.writer

import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.firmware.ImageStatus
import com.ixravik.domain.models.firmware.Pm5ImageInfo
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.device.multicastAddress
import app.logging.log
import firmware.api.FirmwareMonitor
import firmware.exceptions.CrcMismatchException
import firmware2.ImageWriteData

internal suspend fun writeStandardImage(
    firmware: Pm5ImageInfo,
    writer: StandardImageWriter,
    firmwareMonitor: FirmwareMonitor,
    collector: FlowCollector<UpdateProcessStatus>
) {

    log("Writing image ${firmware.fileName}")
    writer.analyticsHelper.logEvent(AnalyticsEvent.FirmwareUpdate.WritingImage(firmware.fileName))


    val imageToWriteFlow = with(writer.flashStorage) {
        writer.performWriteInChunks(
            ImageWriteData(
                multicastAddress = firmwareMonitor.multicastAddress,
                memoryStartAddress = firmware.spiFlashImageStartAddress,
                data = firmware.flashImage
            ),
            firmware.fileName

        )

    }

    // Re-emits every status from the write flow into collector, so callers see progress, unlike
    // the bundle path.
    collector.emitAll(imageToWriteFlow)

    log(
        "Finished writing image ${firmware.fileName}" +
                " hdr ${firmware.flashHdrCRC} image ${firmware.flashImageCRC}"
    )

    StandardImageWriter.verifyHeaderCrc(writer, firmware.flashHdrCRC, firmware)

    val crc = firmware.flashImageCRC
    log("Check image")

    writer.binaryProtocol.eraseRange(
        firmware.spiFlashImageCrcStartAddress,
        firmware.flashImageCrcLength
    )

    // Loops with no delay or attempt cap, and a null status also counts as not done.
    var status: ImageStatus?
    do {
        status = writer.binaryProtocol.getImageStatus()
        log("Got status ${status?.status}")
    }
    while (status?.status != ImageStatus.Status.Done)
    // Non-null here because the loop only exits when status?.status equals Done.
    val flashCrc = status!!.crc
    if (crc != flashCrc) {
        throw CrcMismatchException(crc, firmware.fileName, flashCrc)
    }
    log("Finished checks for image ${firmware.fileName}")


}
