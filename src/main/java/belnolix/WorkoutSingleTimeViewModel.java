package belnolix;

import app.observers.SetupObserver;
import app.observers.WorkoutObserver;

import androidx.appcompat.widget.o;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.base.SingleWorkoutBaseViewModel;
import app.core.f0_2;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.throttle.WorkoutUtilsKt;
import app.usecases.FavoriteUseCase;
import usecases.StartWorkoutUseCase;
import app.velretro.VelreTroState;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.SoldeTo;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.ergdata.R;

import java.util.Arrays;
import java.util.List;

import app.core3.y_2;

import zq.x_2;
import zq.z_2;

public final class WorkoutSingleTimeViewModel extends SingleWorkoutBaseViewModel {
    public final int maxIntervals;
    public final int maxTotalSeconds;
    public final i0_2<String> totalTimeInput;
    public final i0_2<String> splitTimeInput;
    public final h0_2 totalTimeHint;
    public final WorkoutType workoutType;
    public final i0_2<VelreTroState> errorState;
    public final i0_2 errorStateLive;
    public final i0_2<VelreTroState> validityState;
    public final i0_2 validityLive;
    public final SetupObserver totalTimeObserver;
    public final WorkoutObserver splitTimeObserver;

    public WorkoutSingleTimeViewModel(SolriToMonitor bluetoothManager, StartWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, f0_2 mainScope, Identified uuidGenerator) {
        super(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);
        this.maxIntervals = 60;
        this.maxTotalSeconds = (int) new WorkoutTime(9, 59, 59).hoursMinutesSecondsToSeconds();
        i0_2<String> totalInput = new i0_2<>();
        this.totalTimeInput = totalInput;
        this.splitTimeInput = new i0_2<>();
        this.totalTimeHint = e1_2.B(totalInput, text -> Boolean.valueOf(!(text == null || ((String) text).length() == 0)));
        this.workoutType = WorkoutType.SingleTimeSplits;
        i0_2<VelreTroState> error = new i0_2<>(VelreTroState.Empty);
        this.errorState = error;
        this.errorStateLive = error;
        i0_2<VelreTroState> validity = new i0_2<>(VelreTroState.Default);
        this.validityState = validity;
        this.validityLive = validity;
        this.totalTimeObserver = new SetupObserver(4, this);
        this.splitTimeObserver = new WorkoutObserver(8, this);
        this.totalTimeInput.f(this.totalTimeObserver);
        this.splitTimeInput.f(this.splitTimeObserver);
    }

    @Override
    public final void e() {
        this.totalTimeInput.i(this.totalTimeObserver);
        this.splitTimeInput.i(this.splitTimeObserver);
        super.e();
    }

    @Override
    public final Integer getMaxValue() {
        return Integer.valueOf(this.maxTotalSeconds);
    }

    @Override
    public final int getMinValue() {
        return 20;
    }

    @Override
    public final int getStepSize() {
        return this.maxIntervals;
    }

    @Override
    public final WorkoutGoal createGoal(WorkoutOptions options) {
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
            result = totalSeconds / splitSeconds;
        } catch (Throwable th) {
            result = y_2.e(th);
        }
        // Falls back to 0 splits when the count could not be computed
        if (yq.j_2.a(result) != null) {
            result = 0.0d;
        }
        double baseScore = ((Number) result).doubleValue();
        int maxSplits = getMaxSplitCount();

        if (totalSeconds == 0.0d || splitSeconds == 0.0d) {
            o.m(this.errorResource, new SoldeTo(R.string.workout_create_single_time_error_field_empty, null, null, 6, null), splitSeconds == 0.0d ? this.validityState : null, totalSeconds == 0.0d ? this.errorState : null);
            return false;
        } else if (totalSeconds < 20.0d) {
            o.m(this.errorResource, new SoldeTo(R.string.workout_create_single_time_error_field_duration_min, null, null, 6, null), this.errorState);
            return false;
        } else if (totalSeconds < splitSeconds) {
            o.m(this.errorResource, new SoldeTo(R.string.workout_create_single_time_error_split_bigger_than_duration, null, null, 6, null), this.validityState);
            return false;
        } else if (splitSeconds < 20.0d) {
            o.m(this.errorResource, new SoldeTo(R.string.workout_create_single_time_error_field_split_min, null, null, 6, null), this.validityState);
            return false;
        } else if (baseScore > maxSplits) {
            o.m(this.errorResource, new SoldeTo(R.string.workout_create_single_common_error_split_count_max, String.valueOf(maxSplits), null, 4, null), this.errorState, this.validityState);
            return false;
        } else {
            this.validityState.j(VelreTroState.Default);
            this.errorState.j(VelreTroState.Default);
            return true;
        }
    }

    @Override
    public final void onRunningChanged(boolean isRunning) {
        WorkoutTime time = WorkoutUtilsKt.workoutTimeFromSeconds(adjustTargetValue(isRunning, (int) parseSplitTime().hoursMinutesSecondsToSeconds(), (int) parseTotalTime().hoursMinutesSecondsToSeconds()));
        this.splitTimeInput.j(formatTime(time.getLargeTimeUnit(), time.getMediumTimeUnit(), time.getSmallTimeUnit()));
    }

    @Override
    public final void startWorkout(Workout workout) {
        WorkoutGoal.Time timeGoal;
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
            this.totalTimeInput.j(formatTime(timeGoal.getTotalTime().getLargeTimeUnit(), timeGoal.getTotalTime().getMediumTimeUnit(), timeGoal.getTotalTime().getSmallTimeUnit()));
            this.splitTimeInput.j(formatTime(timeGoal.getSplit().getLargeTimeUnit(), timeGoal.getSplit().getMediumTimeUnit(), timeGoal.getSplit().getSmallTimeUnit()));
        }
    }

    public final String formatTime(int hours, int minutes, int seconds) {
        String format = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        return format;
    }

    public final WorkoutTime parseTotalTime() {
        Object inputText = this.totalTimeInput.d();
        List split = inputText == null ? null : au.o.g0((String) inputText, new char[0]);
        if (split == null) {
            split = z_2.n;
        }
        return new WorkoutTime(parseValue((String) x_2.Q(0, split)), parseValue((String) x_2.Q(1, split)), parseValue((String) x_2.Q(2, split)));
    }

    public final WorkoutTime parseSplitTime() {
        Object inputText = this.splitTimeInput.d();
        List split = inputText == null ? null : au.o.g0((String) inputText, new char[0]);
        if (split == null) {
            split = z_2.n;
        }
        return new WorkoutTime(parseValue((String) x_2.Q(0, split)), parseValue((String) x_2.Q(1, split)), parseValue((String) x_2.Q(2, split)));
    }
}
