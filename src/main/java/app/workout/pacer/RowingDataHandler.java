/*
 * Processes each rowing update for the root workout view model, acting only on a Resource.Success
 * that carries a PmRowing. It keeps the largest stroke count seen, tracks the workout and display
 * types, fires a one-time start event, sends periodic data to galtaVanService while working out,
 * and times rest announcements. State carried between calls lives in view model fields:
 * intervalCount, calibrationValue for the last elapsed second handled, and minPosition and
 * maxPosition for the previous and the last announced rest seconds. Rest handling runs on every
 * success, even when the type-tracking block is skipped.
 */
package app.workout.pacer;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.wrappers.Resource;

import app.data3.RowingWorkoutListener;

public final class RowingDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AldeRexRootViewModel viewModel;

    public RowingDataHandler(AldeRexRootViewModel aldeRexRootViewModel2) {
        super(1);
        this.viewModel = aldeRexRootViewModel2;
    }

    @Override
    public final Object invoke(Object value) {
        boolean keepCurrentType;
        Resource resource = (Resource) value;
        Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
        if (success != null) {
            PmRowing pmRowing = (PmRowing) success.getData();
            if (pmRowing != null) {
                AldeRexRootViewModel rootViewModel = this.viewModel;
                int currentCount = rootViewModel.intervalCount;
                Integer strokeCount = pmRowing.getStrokeData().getStrokeCount();
                // Only raises the count; a smaller stroke count, or a null one read as 0, leaves
                // it unchanged.
                if (currentCount < (strokeCount != null ? strokeCount.intValue() : 0)) {
                    Integer latestStrokeCount = pmRowing.getStrokeData().getStrokeCount();
                    rootViewModel.intervalCount = latestStrokeCount != null ? latestStrokeCount.intValue() : 0;
                }
                WorkoutType workoutType = rootViewModel.workoutType;
                WorkoutType unknownType = WorkoutType.Unknown;
                // A known workout type is not replaced by a "just row" status.
                if (workoutType == unknownType || workoutType.isJustRowType()) {
                    keepCurrentType = false;
                } else {
                    PmRowingStatus rowingStatus = pmRowing.getRowingStatus();
                    WorkoutType statusType;
                    keepCurrentType = (rowingStatus == null || (statusType = rowingStatus.getWorkoutType()) == null) ? false : statusType.isJustRowType();
                }
                // When keepCurrentType is true the whole block below is skipped, including start
                // detection and periodic data.
                if (!keepCurrentType) {
                    WorkoutType newWorkoutType = pmRowing.getRowingStatus().getWorkoutType();
                    if (newWorkoutType == null) {
                        newWorkoutType = unknownType;
                    }
                    rootViewModel.workoutType = newWorkoutType;
                    WorkoutType displayType = rootViewModel.displayWorkoutType;
                    // Once a type other than Unknown or just-row is stored, the display type stays
                    // fixed; each change is also passed to workoutFinishFlowLogger.
                    if (displayType == unknownType || displayType.isJustRowType()) {
                        WorkoutType newDisplayType = rootViewModel.workoutType;
                        rootViewModel.displayWorkoutType = newDisplayType;
                        rootViewModel.workoutFinishFlowLogger.setWorkoutType(newDisplayType);
                    }
                    IntervalType intervalType = pmRowing.getRowingStatus().getIntervalType();
                    // The OR-assignment makes the flag sticky: once any interval reports undefined
                    // rest, this handler never clears it.
                    rootViewModel.isEndedFromApp |= intervalType != null ? intervalType.getHasUndefinedRest() : false;
                    // Runs at most once while isFinishFlowStarted stays true: the first
                    // working-out sample sends the duration (0 when null) and the type to
                    // onWorkoutSelected and logs WorkoutStarted.
                    if (!rootViewModel.isFinishFlowStarted) {
                        WorkoutState workoutState = pmRowing.getRowingStatus().getWorkoutState();
                        if (workoutState != null ? workoutState.isWorkingOut() : false) {
                            rootViewModel.isFinishFlowStarted = true;
                            RowingWorkoutListener rowingWorkoutListener = rootViewModel.galtaVanService;
                            Integer workoutDuration = pmRowing.getRowingStatus().getWorkoutDuration();
                            rowingWorkoutListener.onWorkoutSelected(workoutDuration != null ? workoutDuration.intValue() : 0, pmRowing.getRowingStatus().getWorkoutType());
                            rootViewModel.analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutStarted.INSTANCE);
                        }
                    }
                    // This value is the modulus below, so a value of 0 would throw
                    // ArithmeticException.
                    int feedbackInterval = rootViewModel.galtaVanPreferences.getTheme();
                    Double elapsedTime = pmRowing.getRowingStatus().getElapsedTime();
                    int elapsedSeconds = elapsedTime == null ? 0 : (int) elapsedTime.doubleValue();
                    // Elapsed time is truncated to whole seconds, and calibrationValue remembers
                    // the last second handled so several samples in the same second act only once.
                    // With an interval of 30: 59.8 gives 59, so nothing is sent; 60.2 gives 60 and
                    // is sent; 60.7 gives 60 again and is skipped.
                    if (elapsedSeconds != 0 && elapsedSeconds != rootViewModel.calibrationValue) {
                        WorkoutState currentState = rootViewModel.getWorkoutStateLiveData().getValue();
                        if (currentState != null ? currentState.isWorkingOut() : false) {
                            rootViewModel.calibrationValue = elapsedSeconds;
                            IntervalType currentIntervalType = pmRowing.getRowingStatus().getIntervalType();
                            // Data is sent only outside rest, only on whole multiples of the
                            // interval, and only when solriTo is set.
                            if (!(currentIntervalType != null ? currentIntervalType.isRest() : false) && elapsedSeconds % feedbackInterval == 0) {
                                SolriTo device = rootViewModel.solriTo;
                                if (device != null) {
                                    rootViewModel.galtaVanService.onDataReceived(pmRowing, device.getType());
                                }
                            }
                        }
                    }
                }
                IntervalType restIntervalType = pmRowing.getRowingStatus().getIntervalType();
                if (restIntervalType != null ? restIntervalType.isRest() : false) {
                    Double splitOrIntervalRestTime = pmRowing.getExtraRowingStatus().getSplitOrIntervalRestTime();
                    int restSeconds = splitOrIntervalRestTime != null ? (int) splitOrIntervalRestTime.doubleValue() : 0;
                    int previousRest = rootViewModel.minPosition;
                    RowingWorkoutListener restListener = rootViewModel.galtaVanService;
                    // MAX_VALUE in minPosition means the previous sample was not in rest, so
                    // onStop fires once on entering each rest period.
                    if (previousRest == Integer.MAX_VALUE) {
                        restListener.onStop();
                    }
                    // Rest time is announced every second for the last 10 seconds, otherwise every 10 seconds.
                    if (restSeconds <= 10) {
                        // For example, 32 and 31 are silent, 30 is announced once even if
                        // repeated, then 20, then each of 10 down to 0.
                        if (restSeconds != rootViewModel.maxPosition) {
                            restListener.onDistanceChanged(restSeconds);
                            rootViewModel.maxPosition = restSeconds;
                        }
                    } else if (rootViewModel.maxPosition != restSeconds && restSeconds % 10 == 0) {
                        restListener.onDistanceChanged(restSeconds);
                        rootViewModel.maxPosition = restSeconds;
                    }
                    rootViewModel.minPosition = restSeconds;
                } else {
                    // Resetting both to MAX_VALUE re-arms onStop, and the first value of the next
                    // rest is then announced if it is at most 10 or a multiple of 10.
                    rootViewModel.minPosition = Integer.MAX_VALUE;
                    rootViewModel.maxPosition = Integer.MAX_VALUE;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
