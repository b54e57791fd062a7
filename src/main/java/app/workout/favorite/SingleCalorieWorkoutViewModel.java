/*
 * Holds the inputs for a single calorie-goal workout with splits. Calorie and split text live in
 * LiveData, each watched forever by its own observer, and error states for both fields are exposed
 * for the form. isTimed checks the calorie count, its minimum and the resulting split count, then
 * requires a PM5 monitor; createGoal turns the same texts into a calorie goal. startWorkout
 * refills both inputs from a saved calorie goal, and onRunningChanged recomputes the split text.
 */
package app.workout.favorite;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;

import workout.errors.FieldErrors;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.ergdata.R;

import app.base.SingleWorkoutBaseViewModel;
import app.data.SolriToMonitor;
import app.ids.Identified;
import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import app.velretro.InputFieldState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class SingleCalorieWorkoutViewModel extends SingleWorkoutBaseViewModel {
    /**
     * Same object as calorieError, exposed under a second name; splitErrorState and splitError are
     * shared the same way.
     */
    public final MutableLiveData calorieErrorState;
    public final MutableLiveData<InputFieldState> calorieError;
    public final MutableLiveData<String> calorieInput;
    public final CalorieInputObserver calorieInputObserver;
    /**
     * True while the calorie text holds at least one character, and false for null or empty text.
     */
    public final LiveData hasCalorieInput;
    public final int minimumCalories;
    public final MutableLiveData<InputFieldState> splitError;
    public final MutableLiveData splitErrorState;
    public final MutableLiveData<String> splitInput;
    public final WorkoutType workoutType;

    public SingleCalorieWorkoutViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        super(bluetoothManager, startWorkoutUseCase, favoriteUseCase, mainScope, uuidGenerator);
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(startWorkoutUseCase, "startWorkoutUseCase");
        Intrinsics.checkNotNullParameter(favoriteUseCase, "favoriteUseCase");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        // Also returned by getMinValue and inserted into the minimum-calorie error text.
        this.minimumCalories = 5;
        this.calorieInput = new MutableLiveData<>();
        this.splitInput = new MutableLiveData<>();
        // The calorie field starts in the Empty state, and the split field starts in Default.
        this.calorieError = new MutableLiveData<>(InputFieldState.Empty);
        this.calorieErrorState = this.calorieError;
        this.splitError = new MutableLiveData<>(InputFieldState.Default);
        this.splitErrorState = this.splitError;
        this.hasCalorieInput = Transformations.map(this.calorieInput, new NonEmptyStringCheck<>());
        this.calorieInputObserver = new CalorieInputObserver(this);
        SplitInputObserver splitInputObserver = new SplitInputObserver(this);
        this.workoutType = WorkoutType.SingleCaloriesSplits;
        // observeForever needs no lifecycle owner, so the observer stays attached until
        // removeObserver is called; keeping calorieInputObserver in a field lets onCleared do
        // that.
        this.calorieInput.observeForever(this.calorieInputObserver);
        this.splitInput.observeForever(splitInputObserver);
    }

    @Override
    public final void onCleared() {
        this.calorieInput.removeObserver(this.calorieInputObserver);
        super.onCleared();
    }

    @Override
    public final int getMinValue() {
        return this.minimumCalories;
    }

    @Override
    public final Integer getMaxValue() {
        return 999;
    }

    @Override
    public final int getStepSize() {
        return 5;
    }

    @Override
    public final WorkoutGoal createGoal(WorkoutOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        int calories = parseValue(this.calorieInput.getValue());
        return new WorkoutGoal.Calorie(calories, parseValue(this.splitInput.getValue()), options);
    }

    @Override
    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    @Override
    public final boolean isTimed() {
        boolean z;
        int calories = parseValue(this.calorieInput.getValue());
        int split = parseValue(this.splitInput.getValue());
        int sampleRate = getSampleRate();
        // Split count as a double: 100 calories with a split of 20 gives 5.0, which passes when
        // the sample rate is at least 5. A split parsed as 0 with calories above 0 gives infinity,
        // which exceeds any sample rate and shows the split error.
        double d = (double) calories / split;
        boolean z2 = false;
        // Checks run in this order: empty calories, then below the minimum of 5, then too many
        // splits. Only the first failure is shown, on the field it concerns.
        if (calories == 0) {
            WorkoutError error = new WorkoutError(R.string.workout_create_single_calorie_field_calorie_error_empty);
            FieldErrors.show(this.errorResource, error, this.calorieError);
            z = false;
        } else {
            int i = this.minimumCalories;
            if (calories < i) {
                WorkoutError error = new WorkoutError(R.string.workout_create_single_calorie_field_calorie_error_min, String.valueOf(i));
                FieldErrors.show(this.errorResource, error, this.calorieError);
                z = false;
            } else if (!(d > ((double) sampleRate))) {
                this.calorieError.setValue(InputFieldState.Default);
                this.splitError.setValue(InputFieldState.Default);
                z = true;
            } else {
                WorkoutError error = new WorkoutError(R.string.workout_create_single_common_error_split_count_max, String.valueOf(sampleRate));
                FieldErrors.show(this.errorResource, error, this.splitError);
                z = false;
            }
        }
        if (z) {
            // Calorie goals need a PM5 monitor.
            if (this.bluetoothManager.getPmVersion() != 5) {
                WorkoutError error = new WorkoutError(R.string.workout_create_single_calorie_field_calorie_error_not_pm5);
                // Field checks have already passed here, so this error is shown without a field
                // state and isTimed returns false.
                FieldErrors.show(this.errorResource, error);
            } else {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public final void onRunningChanged(boolean isRunning) {
        String calorieText = this.calorieInput.getValue();
        if (calorieText == null || calorieText.length() == 0) {
            String splitText = this.splitInput.getValue();
            if (splitText == null || splitText.length() == 0) {
                return;
            }
        }
        // Reached when either text is non-empty; the split text is replaced by adjustTargetValue's
        // result for the new running state, the current split and the calorie count.
        this.splitInput.setValue(String.valueOf(adjustTargetValue(isRunning, parseValue(this.splitInput.getValue()), parseValue(this.calorieInput.getValue()))));
    }

    @Override
    public final void startWorkout(Workout workout) {
        // A null workout, or one whose goal is not a calorie goal, leaves both inputs unchanged.
        if (workout != null) {
            WorkoutGoal.Calorie calorie;
            WorkoutGoal workoutGoal = workout.getWorkoutGoal();
            if (workoutGoal instanceof WorkoutGoal.Calorie) {
                calorie = (WorkoutGoal.Calorie) workoutGoal;
            } else {
                calorie = null;
            }
            if (calorie == null) {
                return;
            }
            // Setting the inputs notifies the forever observers, as a user edit would.
            this.calorieInput.setValue(String.valueOf(calorie.getCalories()));
            this.splitInput.setValue(String.valueOf(calorie.getSplit()));
        }
    }
}
