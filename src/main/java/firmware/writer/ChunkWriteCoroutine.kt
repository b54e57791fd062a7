/*
 * Streams an image to the device in pieces of chunkSize bytes, each written at memoryStartAddress
 * plus its byte offset, and waits on getImageStatus after every write. The first chunk is written
 * before the loop. Each pass then updates the shared progress tracker and emits a Progress status
 * for the chunk just written, stopping once the offset reaches the image size. The tracker's
 * startTime and totalBytes are read here, not set.
 */
package firmware.writer

import com.ixravik.domain.models.firmware.ImageBytesSource
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import kotlinx.coroutines.flow.FlowCollector
import app.compose.retry
import app.logging.log
import app.progress.EstimatedProgress
import app.util.RetryStrategy
import firmware2.ImageWriteData

internal suspend fun writeInChunks(
    imageData: ImageWriteData,
    writer: ImageWriter<ImageBytesSource>,
    imageName: String,
    collector: FlowCollector<UpdateProcessStatus>
) {
    log("Starting writing image of size ${imageData.data.size}")
    var i = 0

    // The last chunk is cut at the end of the image
    val chunkEnd = writer.chunkSize + i
    // Example: chunkSize 100 and 250 bytes give chunks 0..100, 100..200 and 200..250. An empty
    // image still sends one empty chunk and emits one update.
    var imgChunk = if (chunkEnd > imageData.data.size) {
        imageData.data.copyOfRange(i, imageData.data.size)
    } else {
        imageData.data.copyOfRange(i, chunkEnd)
    }

    writer.binaryProtocol.writeChunk(
        imageData.multicastAddress, writer.imageSpec,
        imageData.memoryStartAddress + i.toUInt(), imgChunk
    )

    i += imgChunk.size

    retry(
        writer.binaryProtocol::getImageStatus
    ) {
        maxRetries = 5
        policy = RetryStrategy
        message = "Timeout_in_writing_image:_$imageName"
        // The block returns its configured receiver, and the returned status is discarded, so this
        // only waits on the device.
        this
    }

    while (true) {
        val tracker = writer.progressCalculator
        val chunkBytes = imgChunk.size.toLong()
        val now = tracker.clock.now()
        // Read before lastUpdateTime is overwritten below.
        val sinceLastUpdate = now - tracker.lastUpdateTime
        val elapsed = now - tracker.startTime
        tracker.bytesWritten += chunkBytes
        val speed = tracker.bytesWritten.toDouble() / elapsed
        // Speed is the average since startTime, not the last chunk's rate. For example, 250 of
        // 1000 bytes after 5 time units gives 50 per unit and 15 units left.
        val remainingTime = (tracker.totalBytes - tracker.bytesWritten) / speed
        tracker.lastUpdateTime = now
        // Drops the oldest sample first, so the queue holds at most maxSamples.
        if (tracker.speedSamples.size >= tracker.maxSamples) {
            tracker.speedSamples.poll()
        }
        tracker.speedSamples.offer(speed)

        collector.emit(
            UpdateProcessStatus.WritingImage.Progress(
                percentageComplete = i,
                totalSize = imageData.data.size,
                estimatedProgress =
                EstimatedProgress(
                    tracker.bytesWritten.toFloat() / tracker.totalBytes,
                    remainingTime.toLong(),
                    "current speed $speed, time $sinceLastUpdate"
                )
            )
        )

        if (i >= imageData.data.size)
            break

        val startAddress = imageData.memoryStartAddress + i.toUInt()

        val nextChunkEnd = writer.chunkSize + i
        imgChunk = if (nextChunkEnd > imageData.data.size) {
            imageData.data.copyOfRange(i, imageData.data.size)
        } else {
            imageData.data.copyOfRange(i, nextChunkEnd)
        }

        writer.binaryProtocol.writeChunk(
            imageData.multicastAddress,
            writer.imageSpec,
            startAddress,
            imgChunk
        )

        i += imgChunk.size
        retry(
            writer.binaryProtocol::getImageStatus
        ) {
            maxRetries = 5
            policy = RetryStrategy
            message = "Timeout_in_writing_image:_$imageName"
            this
        }
    }
}
