/*
 * Backs a form for a single time workout divided into equal splits. The total and split fields
 * hold "hh:mm:ss" text. They are parsed on demand into WorkoutTime, checked by isTimed, and turned
 * into a WorkoutGoal.Time by createGoal. Each text field is watched by a forever observer that the
 * constructor registers and onCleared removes. errorState carries the total field's error state
 * and validityState the split field's. startWorkout and onRunningChanged write formatted text back
 * into the fields, and that text also reaches the observers.
 */
package belnolix;


import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.SingleWorkoutBaseViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.throttle.WorkoutUtilsKt;
import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import app.velretro.InputFieldState;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.ergdata.R;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import workout.errors.FieldErrors;

public final class WorkoutSingleTimeViewModel extends SingleWorkoutBaseViewModel {
    public final int maxIntervals;
    /**
     * Upper bound reported by getMaxValue: the longest allowed total, 9:59:59, expressed in
     * seconds.
     */
    public final int maxTotalSeconds;
    public final MutableLiveData<String> totalTimeInput;
    public final MutableLiveData<String> splitTimeInput;
    /**
     * Emits true while the total field holds non-empty text and false for null or empty text, e.g.
     * "" gives false and "00:05:00" gives true.
     */
    public final MediatorLiveData totalTimeHint;
    public final WorkoutType workoutType;
    /**
     * State of the total time field; starts as Empty, is set by isTimed through FieldErrors, and
     * is reset to Default when every check passes.
     */
    public final MutableLiveData<InputFieldState> errorState;
    /**
     * Same object as errorState, exposed as an untyped MutableLiveData.
     */
    public final MutableLiveData errorStateLive;
    /**
     * State of the split field; unlike errorState it starts as Default.
     */
    public final MutableLiveData<InputFieldState> validityState;
    public final MutableLiveData validityLive;
    public final TotalTimeInputObserver totalTimeObserver;
    public final SplitTimeInputObserver splitTimeObserver;

    public WorkoutSingleTimeViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        super(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);
        this.maxIntervals = 60;
        this.maxTotalSeconds = (int) new WorkoutTime(9, 59, 59).hoursMinutesSecondsToSeconds();
        MutableLiveData<String> totalInput = new MutableLiveData<>();
        this.totalTimeInput = totalInput;
        this.splitTimeInput = new MutableLiveData<>();
        this.totalTimeHint = (MediatorLiveData) Transformations.map(totalInput, text -> Boolean.valueOf(!(text == null || ((String) text).length() == 0)));
        this.workoutType = WorkoutType.SingleTimeSplits;
        MutableLiveData<InputFieldState> error = new MutableLiveData<>(InputFieldState.Empty);
        this.errorState = error;
        this.errorStateLive = error;
        MutableLiveData<InputFieldState> validity = new MutableLiveData<>(InputFieldState.Default);
        this.validityState = validity;
        this.validityLive = validity;
        this.totalTimeObserver = new TotalTimeInputObserver(this);
        this.splitTimeObserver = new SplitTimeInputObserver(this);
        // Forever observers have no lifecycle owner, so they stay attached until onCleared removes
        // them; every setValue on the inputs reaches them, including those made by startWorkout
        // and onRunningChanged.
        this.totalTimeInput.observeForever(this.totalTimeObserver);
        this.splitTimeInput.observeForever(this.splitTimeObserver);
    }

    @Override
    public final void onCleared() {
        // Detaches the observers registered in the constructor; without this they stay attached to
        // the input LiveData after the view model is cleared.
        this.totalTimeInput.removeObserver(this.totalTimeObserver);
        this.splitTimeInput.removeObserver(this.splitTimeObserver);
        super.onCleared();
    }

    @Override
    public final Integer getMaxValue() {
        return Integer.valueOf(this.maxTotalSeconds);
    }

    @Override
    public final int getMinValue() {
        // Matches the 20-second minimum that isTimed applies to both the total and the split.
        return 20;
    }

    @Override
    public final int getStepSize() {
        // Reports maxIntervals, 60, as the step size.
        return this.maxIntervals;
    }

    @Override
    public final WorkoutGoal createGoal(WorkoutOptions options) {
        // Parses both fields as they stand at call time; no range checks happen here, those are in
        // isTimed.
        WorkoutTime total = parseTotalTime();
        return new WorkoutGoal.Time(total, parseSplitTime(), options);
    }

    @Override
    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    @Override
    public final boolean isTimed() {
        Object result;
        double totalSeconds = parseTotalTime().hoursMinutesSecondsToSeconds();
        double splitSeconds = parseSplitTime().hoursMinutesSecondsToSeconds();
        try {
            // The split count is a plain double division, e.g. 600 s total over 30 s splits gives
            // 20.0; a zero split is handled by the empty-field check below before this count is
            // compared.
            result = totalSeconds / splitSeconds;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Falls back to 0 splits when the count could not be computed
        if (result instanceof kotlin.Result.Failure) {
            result = 0.0d;
        }
        double baseScore = ((Number) result).doubleValue();
        // Upper limit on the split count, read once from getSampleRate.
        int maxSplits = getSampleRate();

        // Checks run in a fixed order and the first failure wins. An empty field is flagged only
        // on its own state: with both fields empty both states get the error, and with only the
        // split empty the total state argument is null.
        if (totalSeconds == 0.0d || splitSeconds == 0.0d) {
            FieldErrors.show(this.errorResource, new WorkoutError(R.string.workout_create_single_time_error_field_empty), splitSeconds == 0.0d ? this.validityState : null, totalSeconds == 0.0d ? this.errorState : null);
            return false;
        } else if (totalSeconds < 20.0d) {
            FieldErrors.show(this.errorResource, new WorkoutError(R.string.workout_create_single_time_error_field_duration_min), this.errorState);
            return false;
        } else if (totalSeconds < splitSeconds) {
            FieldErrors.show(this.errorResource, new WorkoutError(R.string.workout_create_single_time_error_split_bigger_than_duration), this.validityState);
            return false;
        } else if (splitSeconds < 20.0d) {
            FieldErrors.show(this.errorResource, new WorkoutError(R.string.workout_create_single_time_error_field_split_min), this.validityState);
            return false;
        } else if (baseScore > maxSplits) {
            FieldErrors.show(this.errorResource, new WorkoutError(R.string.workout_create_single_common_error_split_count_max, String.valueOf(maxSplits), null), this.errorState, this.validityState);
            return false;
        } else {
            // Both field states are cleared only when every check above passes.
            this.validityState.setValue(InputFieldState.Default);
            this.errorState.setValue(InputFieldState.Default);
            return true;
        }
    }

    @Override
    public final void onRunningChanged(boolean isRunning) {
        // Passes the running flag, the current split and the current total in whole seconds (the
        // int cast drops fractions) to adjustTargetValue, then turns the returned seconds back
        // into hours, minutes and seconds for the split field.
        WorkoutTime time = WorkoutUtilsKt.timeFromWholeSeconds(adjustTargetValue(isRunning, (int) parseSplitTime().hoursMinutesSecondsToSeconds(), (int) parseTotalTime().hoursMinutesSecondsToSeconds()));
        this.splitTimeInput.setValue(formatTime(time.getLargeTimeUnit(), time.getMediumTimeUnit(), time.getSmallTimeUnit()));
    }

    @Override
    public final void startWorkout(Workout workout) {
        WorkoutGoal.Time timeGoal;
        // A null workout, or a goal other than WorkoutGoal.Time, leaves both fields unchanged.
        if (workout != null) {
            WorkoutGoal goal = workout.getWorkoutGoal();
            if (goal instanceof WorkoutGoal.Time) {
                timeGoal = (WorkoutGoal.Time) goal;
            } else {
                timeGoal = null;
            }
            if (timeGoal == null) {
                return;
            }
            // Writing the fields fires their observers, the total first and the split second.
            this.totalTimeInput.setValue(formatTime(timeGoal.getTotalTime().getLargeTimeUnit(), timeGoal.getTotalTime().getMediumTimeUnit(), timeGoal.getTotalTime().getSmallTimeUnit()));
            this.splitTimeInput.setValue(formatTime(timeGoal.getSplit().getLargeTimeUnit(), timeGoal.getSplit().getMediumTimeUnit(), timeGoal.getSplit().getSmallTimeUnit()));
        }
    }

    public final String formatTime(int hours, int minutes, int seconds) {
        // Zero-pads each part to two digits, e.g. (1, 5, 30) gives "01:05:30"; values of 100 or
        // more print with more digits.
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        return format;
    }

    public final WorkoutTime parseTotalTime() {
        Object inputText = this.totalTimeInput.getValue();
        // Splits on ':' with no limit, so "01:05:30" gives three pieces. getOrNull yields null for
        // any missing piece: "5" gives ("5", null, null) and a null field gives three nulls.
        // Pieces beyond the third are ignored.
        List split = inputText == null ? null : StringsKt.split((String) inputText, new char[]{':'}, false, 0);
        if (split == null) {
            split = CollectionsKt.emptyList();
        }
        return new WorkoutTime(parseValue((String) CollectionsKt.getOrNull(split, 0)), parseValue((String) CollectionsKt.getOrNull(split, 1)), parseValue((String) CollectionsKt.getOrNull(split, 2)));
    }

    public final WorkoutTime parseSplitTime() {
        Object inputText = this.splitTimeInput.getValue();
        // Same parsing as parseTotalTime, applied to the split field.
        List split = inputText == null ? null : StringsKt.split((String) inputText, new char[]{':'}, false, 0);
        if (split == null) {
            split = CollectionsKt.emptyList();
        }
        return new WorkoutTime(parseValue((String) CollectionsKt.getOrNull(split, 0)), parseValue((String) CollectionsKt.getOrNull(split, 1)), parseValue((String) CollectionsKt.getOrNull(split, 2)));
    }
}
