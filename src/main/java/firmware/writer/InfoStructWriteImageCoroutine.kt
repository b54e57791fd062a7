/*
 * Builds a 128-byte update-info struct marking which image types the bundle holds, puts a checksum
 * in its first four bytes, writes it to the monitor and then checks it. The checksum is computed
 * while those four bytes are still zero, and the write targets the monitor's start address. After
 * a one-second pause, InfoStructWriter.getSubcommand compares the device's CRC, and a mismatch
 * exception ends this call.
 */
package firmware.writer

import bytes.ByteReader
import com.ixravik.domain.models.analytics.AnalyticsEvent
import firmware.api.MonitorInfo
import firmware2.ImageWriteData
import firmware2.UpdateInfoStruct
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import logging.Logger
import target.imageTarget

@OptIn(ExperimentalUnsignedTypes::class)
internal class InfoStructWriteImageCoroutine(private val writer: InfoStructWriter, private val updateState: UpdateInfoData, private val monitor: MonitorInfo) :
    suspend (FlowCollector<*>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<*>) {
        Logger.log("Writing info struct")

        writer.analytics.logEvent(AnalyticsEvent.FirmwareUpdate.WritingImage("update_info"))

        // Bit mask of the image types contained in the bundle
        var imageMask = 0
        for (info in updateState.bundle.bundleInfo.imageInfo) {
            // Each type sets the bit at its own position, so types 0 and 2 give 0b101 = 5, and a
            // type listed twice sets its bit only once.
            imageMask = imageMask or (1 shl info.imageType.toInt())
        }

        // Only one of the two mask fields carries the mask: model 3 puts it in the four-byte field
        // after the padding and zeros the two-byte field, and every other model does the reverse.
        val shortMask = if (updateState.updateInfo.monitor.model == 3) 0 else imageMask
        val longMask = if (updateState.updateInfo.monitor.model == 3) imageMask else 0

        val structList = ArrayList<UByte>()
        // Zero placeholder for the checksum, overwritten after the checksum is computed.
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(11, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0x102, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(shortMask, 2))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 2))
        structList.add(1.toUByte())
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 1))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 1))

        // The header is 4+4+4+2+2+1+1+1 = 19 bytes, so with these 93 padding bytes and the 16
        // bytes after them the struct totals 128.
        val padding = UByteArray(93) { 0u }
        structList.addAll(padding)
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(longMask, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 4))
        structList.addAll(UpdateInfoStruct.IntByteConverter.intToBytes(0, 4))

        val structBytes = structList.toUByteArray()
        val words = ByteReader.toList(ByteReader.read(structBytes))
        val crc = ByteReader.checksum(words.size, words)
        val crcBytes = UpdateInfoStruct.IntByteConverter.intToBytes(crc, 4)

        // The checksum occupies the first four bytes of the struct
        crcBytes.forEachIndexed { index, byte ->
            structBytes[index] = byte
        }

        val infoStruct = UpdateInfoStruct(crc, structBytes)

        val imageData = ImageWriteData(imageTarget(monitor), monitor.startAddress, structBytes)

        // collect() runs the write flow to completion, so the check below starts only after the
        // write has finished.
        writer.createWriteFlow(imageData, "update_info").collect()

        Logger.log("Finished writing info struct")

        delay(1000L)

        InfoStructWriter.getSubcommand(writer, infoStruct.crc, infoStruct, monitor)

        Logger.log("Finished checking info struct")
    }
}
