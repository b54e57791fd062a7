/*
 * Builds the plain-text log messages for reading workout data from VPM memory, one String per
 * event, and each message starts with the VpmMemoryProcessor tag. The methods keep no state and
 * can be called in any order. Multi-line messages use trimMargin, which strips everything up to
 * each '|' and drops the blank first and last lines, so only the indentation after the bar appears
 * in the output.
 */
package com.ixravik.domain.models.workout.analytics

class DefaultVpmMemoryProcessorMessageProvider : VpmMemoryProcessorMessageProvider {
    override fun logDataReFetching() =
        "VpmMemoryProcessor fetching data again"

    /**
     * A null responseData prints as the word null in both the size and the contents slots rather
     * than throwing. A frame holding bytes 0x01 and 0xFF shows size 2 and contents [1, -1],
     * because bytes print signed.
     */
    override fun logCurrentDataState(
        responseData: ByteArray?,
        numberOfBytesToGetInUpcomingCommand: Int,
        remainingNumberOfLogBlocks: Int
    ) = """
        |VpmMemoryProcessor
        |   we're expecting to get $numberOfBytesToGetInUpcomingCommand bytes of workout data
        |   from frame of size ${responseData?.size}
        |   which contains: ${responseData?.let { it.contentToString() }}
        |   number of blocks remaining: $remainingNumberOfLogBlocks
        """.trimMargin()

    override fun logBluetoothTimeout() =
        "VpmMemoryProcessor VPM.java returning null from getPMData because of bluetoothTimeout" +
                "\nreturning null from getPMData"

    override fun logNotSafeToWriteBluetooth() =
        "VpmMemoryProcessor VPM.java getPMData it's not _safeToWriteBluetoothCSAFE"

    /**
     * asList prints the same bracketed, signed listing as contentToString, for example [16, -128].
     * The whole array goes onto one line, so the message grows with the size of the log.
     */
    override fun logData(workoutResultFromMemoryLog: ByteArray) =
        "VpmMemoryProcessor saved log memory size: ${workoutResultFromMemoryLog.size} with logmemory data: ${
            workoutResultFromMemoryLog.asList()
        }"

    override fun logDataVerificationFailed(reason: String) =
        "VpmMemoryProcessor VPM.java verification failed $reason"

    override fun logNoData() =
        "VpmMemoryProcessor null data comes as response"

    override fun logNoDataAfterReFetch() =
        "VpmMemoryProcessor null re-fetched data comes as response"

    /**
     * The byte at indexOfCommandFromResponse is read from the array, so an index outside
     * partialWorkoutData throws instead of returning text. After toInt it prints signed, so 0xF0
     * shows as -16, the same way the expected Byte values print.
     */
    override fun logResponseForDifferentCommand(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    ) = """
        |VpmMemoryProcessor
        |response byte was referring to other command: ${partialWorkoutData[indexOfCommandFromResponse].toInt()},
        |not $expectedCommand
        |nor $expectedAlternateCommand
        """.trimMargin()

    /**
     * Uses the same layout and indexing rule as logResponseForDifferentCommand; only the wording
     * says that the re-fetched response mismatched again.
     */
    override fun logResponseForDifferentCommandAfterRetry(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    ) = """
        |VpmMemoryProcessor
        |response byte of re-fetched data byte was referring to other command again: ${partialWorkoutData[indexOfCommandFromResponse].toInt()},
        |not $expectedCommand
        |nor $expectedAlternateCommand
        """.trimMargin()

    override fun logTooSmallData(
        partialWorkoutData: ByteArray,
        numLogBytesToGet: Int,
    ) = "VpmMemoryProcessor, too small data response. was ${partialWorkoutData.size}, but expected $numLogBytesToGet"

    override fun logMemoryLogLength(memoryLogLength: Int) =
        "VpmMemoryProcessor memory log length: $memoryLogLength"

    override fun logLogcardFailure(throwable: Throwable) =
        "VpmMemoryProcessor logcardState failure because of $throwable"

    override fun logLogcardState(logcardState: Int) =
        "VpmMemoryProcessor logcardState: $logcardState"

    /**
     * Writes out the whole buffer gathered so far, followed by the exception's toString, which
     * holds its class name and message.
     */
    override fun logException(e: Exception, workoutResultFromMemoryLog: ByteArray) =
        """
        |VpmMemoryProcessor
        |   complete logmemory size: ${workoutResultFromMemoryLog.size}
        |   with data: ${workoutResultFromMemoryLog.contentToString()}
        |   EXIT because of exception: $e
        """.trimMargin()

    override fun logUSBEngingError(e: Exception, command: String) =
        "VpmMemoryProcessor VPM.java Exception in USBengine: $e\t $command"

    override fun logCSAFEWriteFailure(buffer: String, failure: String) = """
        |VpmMemoryProcessor VPM.java
        |   CSAFE write failed because of: $failure.
        |   Buffer that was not sent: $buffer
        """.trimMargin()

    override fun logCsafeExtractError() =
        "VpmMemoryProcessor VPM.java error in Csafe extract"
}
