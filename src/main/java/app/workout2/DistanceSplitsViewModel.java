/*
 * Backs the form for a single-distance workout divided into splits. The distance and split text
 * fields live in LiveData and are parsed to ints both for validation and for building the goal.
 * isTimed checks the parsed values against the selected device type's limits and a sample-rate cap
 * on the number of splits. It then posts an error state to the field that failed, or resets both
 * fields to Default. The constructor attaches observers to both inputs, and startWorkout refills
 * them from a saved workout's Distance goal.
 */
package app.workout2;

import workout.errors.FieldErrors;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.SingleWorkoutBaseViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.navbar.DeviceTypeNames;
import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import app.velretro.InputFieldState;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.ergdata.R;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class DistanceSplitsViewModel extends SingleWorkoutBaseViewModel {

    public final WorkoutType workoutType = WorkoutType.SingleDistanceSplits;
    /**
     * Returned as the lower bound by getMinValue; isTimed checks against the same 100 and quotes
     * it in its error text.
     */
    public final int minDistance = 100;

    public final MutableLiveData<String> _distanceInput = new MutableLiveData<>();
    public final MutableLiveData<String> _splitInput = new MutableLiveData<>();
    /**
     * Same instances as the underscored fields, so a write through either name reaches the same
     * observers.
     */
    public final MutableLiveData<String> distanceInput = _distanceInput;
    public final MutableLiveData<String> splitInput = _splitInput;

    /**
     * Distance errors start as Empty and split errors as Default; a passing isTimed resets both to
     * Default.
     */
    public final MutableLiveData<InputFieldState> _distanceErrors = new MutableLiveData<>(InputFieldState.Empty);
    public final MutableLiveData<InputFieldState> distanceErrors = _distanceErrors;

    public final MutableLiveData<InputFieldState> _splitErrors = new MutableLiveData<>(InputFieldState.Default);
    public final MutableLiveData<InputFieldState> splitErrors = _splitErrors;

    // True while the distance field holds text
    public final LiveData hasDistanceInput = Transformations.map(
            _distanceInput,
            new NotEmptyMapper()
    );

    @Override
    public final int getMinValue() {
        return minDistance;
    }

    @Override
    public final int getStepSize() {
        return 100;
    }

    /**
     * No device selected gives the same 60000 as Bike; a device type not listed throws NoWhenBranchMatchedException.
     */
    @Override
    public final Integer getMaxValue() {

        DeviceType selectedType = getDeviceType();

        if (selectedType == null) {
            return 60000;
        }

        switch (selectedType) {
            case Bike:
                return 60000;
            case Row:
            case Ski:
                return 50000;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    /**
     * Reads the current text and hands it to the base parseValue; isTimed treats a result of 0 as
     * an empty distance.
     */
    private int parseDistance() {
        String distance = this._distanceInput.getValue();
        return parseValue(distance);
    }

    private int parseSplit() {
        String split = this._splitInput.getValue();
        return parseValue(split);
    }


    @Override
    public final boolean isTimed() {
        // Both fields are parsed up front, even when the distance checks below fail first.
        int distanceValue = this.parseDistance();
        int splitValue = this.parseSplit();

        DeviceType selectedType = getDeviceType();

        // Upper bound for validation: 999999 for Bike or no device, 50000 for Row and Ski. For
        // Bike this differs from the 60000 that getMaxValue reports.
        int limit;

        if (selectedType == null) {
            limit = 999999;
        } else {
            switch (selectedType) {
                case Bike:
                    limit = 999999;
                    break;
                case Row:
                case Ski:
                    limit = 50000;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Floating division lets a remainder count. Distance 1050 with split 100 gives 10.5, which
        // exceeds a maxSplits of 10 even though the integer quotient would not. A split of 0 gives
        // Infinity rather than throwing, and Infinity then fails the split-count check.
        double splitCount = (double) distanceValue / splitValue;

        int maxSplits = getSampleRate();

        // Checks run in order and stop at the first failure. That failure writes an error to one
        // field only and returns false, while the other field keeps its earlier state.
        if (distanceValue == 0) {

            FieldErrors.show(errorResource, new WorkoutError(
                    R.string.workout_create_single_distance_field_distance_error_empty, null, null), this._distanceErrors);

            return false;

        } else if (distanceValue < 100) {

            // The device name goes into the message only when a device is selected; otherwise null
            // is passed.
            DeviceType nameType = getDeviceType();
            FieldErrors.show(errorResource, new WorkoutError(
                    R.string.workout_create_single_distance_field_distance_error_min,
                    "100", nameType != null ? DeviceTypeNames.getDeviceTypeNameResId(nameType) : null), this._distanceErrors);

            return false;

        } else if (distanceValue > limit) {

            // The message quotes the device-dependent limit, for example 50000 for Row.
            DeviceType nameType = getDeviceType();
            FieldErrors.show(errorResource, new WorkoutError(
                    R.string.workout_create_single_distance_field_distance_error_max,
                    String.valueOf(limit), nameType != null ? DeviceTypeNames.getDeviceTypeNameResId(nameType) : null), this._distanceErrors);

            return false;

        } else if (splitCount > maxSplits) {


            // A split-count failure is reported on the split field rather than the distance field,
            // quoting maxSplits.
            FieldErrors.show(errorResource, new WorkoutError(
                    R.string.workout_create_single_common_error_split_count_max,
                    String.valueOf(maxSplits), null)
            , this._splitErrors);

            return false;

        } else {
            // Success clears both fields to Default, including a split error left over from an
            // earlier call.
            this._distanceErrors.setValue(InputFieldState.Default);
            this._splitErrors.setValue(InputFieldState.Default);

            return true;
        }
    }

    /**
     * Maps the distance text to true when it is non-null and non-empty; hasDistanceInput emits the
     * boxed Boolean it returns.
     */
    public static final class NotEmptyMapper<I, O> implements Function1 {
        @Override
        public final Object invoke(Object value) {
            String str = (String) value;
            return !(str == null || str.length() == 0);
        }
    }

    public final DistanceInputObserver distanceObserver;

    public DistanceSplitsViewModel(
            SolriToMonitor bluetoothManager,
            SaveRecentWorkoutUseCase startWorkoutUseCase,
            FavoriteUseCase favoriteUseCase,
            CoroutineScope mainScope,
            Identified uuidGenerator
    ) {
        super(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);

        // Kept in a field because onCleared() passes this same instance back to _distanceInput.
        this.distanceObserver = new DistanceInputObserver(this);

        SplitInputObserver splitObserver = new SplitInputObserver(this);

        // observeForever takes no lifecycle owner, so these observers fire on every change until
        // they are explicitly removed.
        this._distanceInput.observeForever(this.distanceObserver);

        this._splitInput.observeForever(splitObserver);
    }


    @Override
    public final void onCleared() {
        this._distanceInput.removeObserver(this.distanceObserver);
        super.onCleared();
    }

    @Override
    public final void onRunningChanged(boolean running) {

        String distanceValue = this._distanceInput.getValue();

        // Returns early only when both fields are null or empty; if just one has text, the other
        // is still parsed.
        if ((distanceValue == null || distanceValue.length() == 0)
                && (this._splitInput.getValue() == null || this._splitInput.getValue().length() == 0)) {
            return;
        }

        int split = this.parseSplit();

        int distance = this.parseDistance();

        // The base adjustTargetValue recomputes the split from the running flag, the current split
        // and the distance. The result is written back as text, which notifies the split observer.
        split = this.adjustTargetValue(running, split, distance);
        this._splitInput.setValue(String.valueOf(split));
    }

    @Override
    public final WorkoutGoal createGoal(WorkoutOptions options) {
        // Uses the parsed values as they stand; validation is done separately by isTimed.
        int distance = this.parseDistance();
        int split = this.parseSplit();
        return new WorkoutGoal.Distance(distance, split, options);
    }

    @Override
    public final void startWorkout(final Workout workout) {
        // A null workout or a goal of another type leaves the inputs unchanged. A Distance goal
        // refills both fields as text, which triggers their observers.
        if (workout != null) {
            WorkoutGoal goal = workout.getWorkoutGoal();
            if (goal instanceof WorkoutGoal.Distance) {
                this._distanceInput.setValue(String.valueOf(((WorkoutGoal.Distance) goal).getDistance()));
                this._splitInput.setValue(String.valueOf(((WorkoutGoal.Distance) goal).getSplit()));
            }

        }
    }
}
