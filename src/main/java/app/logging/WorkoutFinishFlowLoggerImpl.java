/*
 * Records the workout-finish flow in Sentry. Step methods turn their inputs into messages through
 * the message provider and add them as breadcrumbs, while logWorkoutFinishFlowFinished closes the
 * flow. On a successful finish it clears the collected breadcrumbs; on any other outcome it
 * captures one event carrying the provider's exception and message, so the breadcrumbs gathered
 * since the last clear travel with it. Construction tags the Sentry scope with user and machine
 * details, and tryLogStateChange keeps the last logged state so that repeated states are dropped.
 */
package app.logging;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.WorkoutTerminationMode;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowException;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowExceptionProvider;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowLogger;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowMessageProvider;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowResult;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import io.sentry.Breadcrumb;
import io.sentry.SentryEvent;
import io.sentry.Sentry;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import workout.validation.RuleResult;

import io.sentry.protocol.Message;

public final class WorkoutFinishFlowLoggerImpl implements WorkoutFinishFlowLogger {
    
    public final WorkoutFinishFlowExceptionProvider exceptionProvider;
    /**
     * Starts as NoData and afterwards holds Data with the most recently logged state.
     * tryLogStateChange is its only writer in this class.
     */
    public Value<WorkoutState> lastState;
    public final WorkoutFinishFlowMessageProvider messageProvider;
    
    public WorkoutFinishFlowLoggerImpl(WorkoutFinishFlowMessageProvider messageProvider, WorkoutFinishFlowExceptionProvider exceptionProvider, UserProfileStore userPreferences, SolriToMonitor bluetoothManager) {
        this.lastState = new Value.NoData<>();
        this.messageProvider = messageProvider;
        this.exceptionProvider = exceptionProvider;
        UserProfile profile = userPreferences.getProfile();
        // Tags are set on the current Sentry scope at construction, so they accompany later
        // events, not only this flow's. A missing profile gives userId the text null rather than
        // leaving the tag unset.
        Sentry.setTag("userId", String.valueOf(profile == null ? null : profile.getUsername()));
        Sentry.setTag("fwVersion", String.valueOf(bluetoothManager.firmwareVersion()));
        Sentry.setTag("hwVersion", String.valueOf(bluetoothManager.hardwareVersion()));
        Sentry.setTag("machineType", bluetoothManager.getMachineType());
    }
    
    public static void logMessage(String str) {
        Breadcrumb event = new Breadcrumb();
        event.setMessage(str);
        Sentry.getCurrentHub().addBreadcrumb(event);
    }
    
    @Override
    public final void logReadPmLogbookResult(Object result) {
        String readPmLogbookResultMessage = this.messageProvider.getReadPmLogbookResultMessage(result);
        logMessage(readPmLogbookResultMessage);
    }
    
    @Override
    public final void logResultsPreValidationResult(RuleResult result) {
        String resultsPreValidationResultMessage = this.messageProvider.getResultsPreValidationResultMessage(result);
        logMessage(resultsPreValidationResultMessage);
    }
    
    @Override
    public final void logResultsValidationResult(RuleResult result) {
        String resultsValidationResultMessage = this.messageProvider.getResultsValidationResultMessage(result);
        logMessage(resultsValidationResultMessage);
    }
    
    @Override
    public final void logRetryPopupDisplayed() {
        String retryPopupDisplayedMessage = this.messageProvider.getRetryPopupDisplayedMessage();
        logMessage(retryPopupDisplayedMessage);
    }
    
    @Override
    public final void logRetryPopupSelection(boolean z) {
        String retryPopupSelectionMessage = this.messageProvider.getRetryPopupSelectionMessage(z);
        logMessage(retryPopupSelectionMessage);
    }
    
    @Override
    public final void logSaveResultsToDatabaseResult(Object result) {
        String saveResultsToDatabaseResultMessage = this.messageProvider.getSaveResultsToDatabaseResultMessage(result);
        logMessage(saveResultsToDatabaseResultMessage);
    }
    
    @Override
    public final void logWorkoutFinishFlowFinished(WorkoutFinishFlowResult result) {
        WorkoutFinishFlowException workoutFinishFlowFinishedException = this.exceptionProvider.getWorkoutFinishFlowFinishedException(result);
        String workoutFinishFlowFinishedMessage = this.messageProvider.getWorkoutFinishFlowFinishedMessage(result);
        // Both values are fetched before the check. A Success outcome wipes the breadcrumbs so
        // that the next flow starts from an empty trail, and it sends nothing.
        if (workoutFinishFlowFinishedException instanceof WorkoutFinishFlowException.Success) {
            Sentry.clearBreadcrumbs();
            return;
        }
        Message messageEvent = new Message();
        messageEvent.setFormatted(workoutFinishFlowFinishedMessage);
        // The provider's exception becomes the event's throwable and the provider's text its
        // formatted message, so each failed finish yields one event with both.
        SentryEvent wrapper = new SentryEvent(workoutFinishFlowFinishedException);
        wrapper.setMessage(messageEvent);
        Sentry.getCurrentHub().captureEvent(wrapper);
    }
    
    @Override
    public final void logWorkoutFinished(WorkoutTerminationMode mode) {
        String workoutFinishedMessage = this.messageProvider.getWorkoutFinishedMessage(mode);
        logMessage(workoutFinishedMessage);
    }
    
    @Override
    public final void setWorkoutType(WorkoutType type) {
        // type must be non-null, since toString is called on it, and a later call replaces the
        // tag.
        Sentry.setTag("workoutType", type.toString());
    }
    
    @Override
    public final void tryLogStateChange(WorkoutState state) {
        // Example: states A, A, B, A log three messages, for A, B and A, and the repeat of A is
        // dropped because it equals lastState. The first call always logs, since lastState starts
        // as NoData.
        if (this.lastState instanceof Value.NoData) {
            String stateChangeMessage = this.messageProvider.getStateChangeMessage(state);
            logMessage(stateChangeMessage);
            this.lastState = new Value.Data<>(state);
        } else if ((this.lastState instanceof Value.Data) && ((Value.Data) this.lastState).getData() != state) {
            String stateChangeMessage2 = this.messageProvider.getStateChangeMessage(state);
            logMessage(stateChangeMessage2);
            this.lastState = new Value.Data<>(state);
        }
    }
}
