/*
 * Declares the logging calls made while VPM memory is read, from data state and re-fetching
 * through Bluetooth, logcard, CSAFE and USB errors. Every method returns Unit and has a
 * counterpart in VpmMemoryProcessorMessageProvider with the same name and the same parameters, and
 * that counterpart produces the text, so the two signatures are kept alike.
 */
package com.ixravik.domain.models.workout.analytics

interface VpmMemoryProcessorLogger {
    fun logDataReFetching()
    fun logCurrentDataState(
        responseData: ByteArray?,
        numberOfBytesToGetInUpcomingCommand: Int,
        remainingNumberOfLogBlocks: Int
    )

    fun logBluetoothTimeout()
    fun logNotSafeToWriteBluetooth()
    fun logData(workoutResultFromMemoryLog: ByteArray)
    fun logDataVerificationFailed(reason: String)
    fun logNoData()

    /**
     * indexOfCommandFromResponse must point inside partialWorkoutData, because the default message
     * text reads that byte.
     */
    fun logResponseForDifferentCommand(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    )

    fun logResponseForDifferentCommandAfterRetry(
        partialWorkoutData: ByteArray,
        indexOfCommandFromResponse: Int,
        expectedCommand: Byte,
        expectedAlternateCommand: Byte,
    )

    fun logTooSmallData(
        partialWorkoutData: ByteArray,
        numLogBytesToGet: Int,
    )

    fun logMemoryLogLength(memoryLogLength: Int)

    fun logLogcardFailure(throwable: Throwable)

    fun logLogcardState(logcardState: Int)

    fun logException(e: Exception, workoutResultFromMemoryLog: ByteArray)

    fun logUSBEngingError(e: Exception, command: String)

    fun logCSAFEWriteFailure(buffer: String, failure: String)

    fun logCsafeExtractError()
}
