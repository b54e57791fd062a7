/*
 * Records memory-processor diagnostics as Sentry breadcrumbs. Each logging method hands its
 * arguments, unchanged and in the same order, to the same-named method of the message provider,
 * then passes the returned text to logMessage. No event is sent from here. The breadcrumbs sit in
 * the current Sentry hub until some other code captures an event, which then carries them.
 */
package app.logging;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;
import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorMessageProvider;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

public final class VpmMemoryProcessorLoggerImpl implements VpmMemoryProcessorLogger {
    
    /**
     * The only state, fixed at construction and read by every log method.
     */
    public final VpmMemoryProcessorMessageProvider messageProvider;
    
    public VpmMemoryProcessorLoggerImpl(VpmMemoryProcessorMessageProvider messageProvider) {
        this.messageProvider = messageProvider;
    }
    
    /**
     * Static and stateless, so any code can add a breadcrumb with it. Each call adds exactly one
     * breadcrumb that holds only the given message, with no category or level set here.
     */
    public static void logMessage(String str) {
        Breadcrumb event = new Breadcrumb();
        event.setMessage(str);
        // Goes through the current hub, so the breadcrumb lands in whichever Sentry scope that hub
        // holds when the call is made.
        Sentry.getCurrentHub().addBreadcrumb(event);
    }
    
    @Override
    public final void logBluetoothTimeout() {
        String logBluetoothTimeout = this.messageProvider.logBluetoothTimeout();
        logMessage(logBluetoothTimeout);
    }
    
    @Override
    public final void logCSAFEWriteFailure(String buffer, String failure) {
        String logCSAFEWriteFailure = this.messageProvider.logCSAFEWriteFailure(buffer, failure);
        logMessage(logCSAFEWriteFailure);
    }
    
    @Override
    public final void logCsafeExtractError() {
        String logCsafeExtractError = this.messageProvider.logCsafeExtractError();
        logMessage(logCsafeExtractError);
    }
    
    @Override
    public final void logCurrentDataState(byte[] arr, int i, int i2) {
        // The byte array and both ints reach the provider as given, and any reading of them
        // happens there.
        String logCurrentDataState = this.messageProvider.logCurrentDataState(arr, i, i2);
        logMessage(logCurrentDataState);
    }
    
    @Override
    public final void logData(byte[] workoutResultFromMemoryLog) {
        String logData = this.messageProvider.logData(workoutResultFromMemoryLog);
        logMessage(logData);
    }
    
    @Override
    public final void logDataReFetching() {
        String logDataReFetching = this.messageProvider.logDataReFetching();
        logMessage(logDataReFetching);
    }
    
    @Override
    public final void logDataVerificationFailed(String s1) {
        String logDataVerificationFailed = this.messageProvider.logDataVerificationFailed(s1);
        logMessage(logDataVerificationFailed);
    }
    
    @Override
    public final void logException(Exception e, byte[] workoutResultFromMemoryLog) {
        // The exception becomes part of a breadcrumb message, not a captured Sentry event, so it
        // is not reported as an error on its own.
        String logException = this.messageProvider.logException(e, workoutResultFromMemoryLog);
        logMessage(logException);
    }
    
    @Override
    public final void logLogcardFailure(Throwable throwable) {
        String logLogcardFailure = this.messageProvider.logLogcardFailure(throwable);
        logMessage(logLogcardFailure);
    }
    
    @Override
    public final void logLogcardState(int i) {
        String logLogcardState = this.messageProvider.logLogcardState(i);
        logMessage(logLogcardState);
    }
    
    @Override
    public final void logMemoryLogLength(int i) {
        String logMemoryLogLength = this.messageProvider.logMemoryLogLength(i);
        logMessage(logMemoryLogLength);
    }
    
    @Override
    public final void logNoData() {
        String logNoData = this.messageProvider.logNoData();
        logMessage(logNoData);
    }
    
    @Override
    public final void logNotSafeToWriteBluetooth() {
        String logNotSafeToWriteBluetooth = this.messageProvider.logNotSafeToWriteBluetooth();
        logMessage(logNotSafeToWriteBluetooth);
    }
    
    @Override
    public final void logResponseForDifferentCommand(byte[] partialWorkoutData, int i, byte b, byte b2) {
        // Takes the same inputs as the after-retry variant below, and only the provider method
        // called differs.
        String logResponseForDifferentCommand = this.messageProvider.logResponseForDifferentCommand(partialWorkoutData, i, b, b2);
        logMessage(logResponseForDifferentCommand);
    }
    
    @Override
    public final void logResponseForDifferentCommandAfterRetry(byte[] partialWorkoutData, int i, byte b, byte b2) {
        String logResponseForDifferentCommandAfterRetry = this.messageProvider.logResponseForDifferentCommandAfterRetry(partialWorkoutData, i, b, b2);
        logMessage(logResponseForDifferentCommandAfterRetry);
    }
    
    @Override
    public final void logTooSmallData(byte[] partialWorkoutData, int i) {
        String logTooSmallData = this.messageProvider.logTooSmallData(partialWorkoutData, i);
        logMessage(logTooSmallData);
    }
    
    @Override
    public final void logUSBEngingError(Exception e, String command) {
        // Like every method here, it returns nothing and adds one breadcrumb per call. An
        // exception thrown by the provider propagates to the caller.
        String logUSBEngingError = this.messageProvider.logUSBEngingError(e, command);
        logMessage(logUSBEngingError);
    }
}
