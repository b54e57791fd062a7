/*
 * Declares the text for each VPM memory-read log event; every method returns the message String
 * instead of emitting it. Besides the events that VpmMemoryProcessorLogger declares, it adds
 * logNoDataAfterReFetch for a re-fetch that returns nothing.
 */
package com.ixravik.domain.models.workout.analytics

interface VpmMemoryProcessorMessageProvider {
    fun logDataReFetching(): String
    /**
     * responseData may be null, and the text must handle that case. The two Int arguments are only
     * printed, not checked.
     */
    fun logCurrentDataState(
        responseData: ByteArray?,
        numberOfBytesToGetInUpcomingCommand: Int,
        remainingNumberOfLogBlocks: Int
    ): String

    fun logBluetoothTimeout(): String
    fun logNotSafeToWriteBluetooth(): String
    fun logData(workoutResultFromMemoryLog: ByteArray): String
    fun logDataVerificationFailed(reason: String): String
    fun logNoData(): String

    fun logNoDataAfterReFetch(): String

    /**
     * The default implementation reads partialWorkoutData at indexOfCommandFromResponse, so the
     * index must be valid there.
     */
    fun logResponseForDifferentCommand(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    ): String

    fun logResponseForDifferentCommandAfterRetry(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    ): String

    fun logTooSmallData(
        partialWorkoutData: ByteArray,
        numLogBytesToGet: Int,
    ): String

    fun logMemoryLogLength(memoryLogLength: Int): String

    fun logLogcardFailure(throwable: Throwable): String

    fun logLogcardState(logcardState: Int): String

    fun logException(e: Exception, workoutResultFromMemoryLog: ByteArray): String

    fun logUSBEngingError(e: Exception, command: String): String

    fun logCSAFEWriteFailure(buffer: String, failure: String): String

    fun logCsafeExtractError(): String
}
