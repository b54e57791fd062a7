/*
 * Backs an interval-workout form whose LiveData fields hold the goal type, the distance, time and
 * calorie texts, the rest text and rest toggle, the per-field input states and the errors. The
 * constructor attaches forever observers to the text fields and adds the goal type and goal texts
 * as sources of the validity mediator, and onCleared detaches the forever observers.
 * populateFields seeds the fields once from an IntervalSnapshot, isInputValid checks rest and the
 * active goal through validateField, and buildGoal turns the texts into a WorkoutGoal. Missing or
 * non-numeric text reads as 0 throughout, and every switch on goal type uses its ordinal: 0
 * distance, 1 time, 2 calorie.
 */
package workout.create;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.core.models.TimePickerEntry;
import com.ixravik.core.models.TimePickerValueFormat;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.velretro.InputFieldState;
import interval.IntervalGoalType;
import interval.IntervalUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import workout.interval.IntervalSnapshot;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import workout.errors.FieldErrors;

public abstract class IntervalInputViewModel extends ViewModel {

    /**
     * The first populateFields call sets this through getAndSet, so every later call returns
     * without touching any field.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Starts on DISTANCE, so until populateFields runs, the distance text is the field that gets
     * validated and built into a goal.
     */
    public final MutableLiveData<IntervalGoalType> _goalType =
        new MutableLiveData(IntervalGoalType.DISTANCE);

    /**
     * The unprefixed fields are the same LiveData instances as their underscore twins, so a write
     * through either name reaches observers of both.
     */
    public final MutableLiveData goalType = _goalType;


    public final MutableLiveData<InputFieldState> _distanceInputState =
        new MutableLiveData(InputFieldState.Default);

    public final MutableLiveData distanceInputState = _distanceInputState;

    public final MutableLiveData<InputFieldState> _restInputState = new MutableLiveData(InputFieldState.Default);

    public final MutableLiveData<InputFieldState> restInputState = _restInputState;

    public final MutableLiveData<IntervalUnit> _intervalType = new MutableLiveData(IntervalUnit.Distance);
    public final MutableLiveData intervalType = _intervalType;

    public final MutableLiveData<String> _distanceText = new MutableLiveData("");
    public final MutableLiveData<String> _timeText = new MutableLiveData("");
    public final MutableLiveData<String> _calorieText = new MutableLiveData("");
    /**
     * Unlike its siblings, this starts with no value, so getValue returns null until something
     * sets it.
     */
    public final MutableLiveData<String> _textValue = new MutableLiveData();
    /**
     * Defaults to "0:00", which is what formatTime(0, 0) produces and what setRestEnabled resets
     * to.
     */
    public final MutableLiveData<String> _restText = new MutableLiveData("0:00");
    public final MutableLiveData<Boolean> _restEnabled = new MutableLiveData(true);

    public final MutableLiveData<Resource<WorkoutError>> _errors = new MutableLiveData();
    public final MutableLiveData errors = _errors;

    /**
     * One instance observes all three goal texts, so the matching removeObserver calls in
     * onCleared detach it from each of them.
     */
    public final DistanceTextObserver inputObserver = new DistanceTextObserver(this);

    public final TimeTextObserver timeObserver = new TimeTextObserver(8, this);

    /**
     * As a MediatorLiveData it observes its sources only while it has an active observer of its
     * own.
     */
    public final MediatorLiveData<Boolean> _validInput = new MediatorLiveData();
    public final MediatorLiveData validInput = _validInput;

    public IntervalInputViewModel() {
        // observeForever has no lifecycle owner, so these registrations last until onCleared
        // removes them.
        _distanceText.observeForever(inputObserver);
        _timeText.observeForever(inputObserver);
        _calorieText.observeForever(inputObserver);
        _restText.observeForever(timeObserver);
        validInput.addSource(goalType, new GoalTypeObserver(5, this));
        validInput.addSource(_distanceText, new InputChangeObserver(4, this));
        validInput.addSource(_timeText, new InputChangeObserver(4, this));
        validInput.addSource(_calorieText, new InputChangeObserver(6, this));
    }

    /**
     * Minutes are unpadded and seconds are padded to two digits: (1, 5) gives "1:05" and (12, 30)
     * gives "12:30"; seconds are not wrapped, so (0, 125) gives "0:125".
     */
    public static String formatTime(int minutes, int seconds) {
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    /**
     * Validates a required value and reports its state through the distance input state.
     */
    public static boolean validateTime(IntervalInputViewModel viewModel, int emptyError, int minError, int minValue, int value) {
        // Disallows empty input and always reports on the distance input state, including when
        // isInputValid uses it for time and calorie goals.
        return viewModel.validateField(emptyError, minError, minValue, value, viewModel._distanceInputState, false);
    }

    @Override
    public void onCleared() {

        _distanceText.removeObserver(inputObserver);
        _timeText.removeObserver(inputObserver);
        _calorieText.removeObserver(inputObserver);
        _restText.removeObserver(timeObserver);
    }

    public abstract MediatorLiveData getInputValidity();

    /**
     * Returns "" when both units are null, and otherwise counts a missing unit as 0, so minutes 2
     * with no seconds gives "2:00" and seconds 7 with no minutes gives "0:07".
     */
    public String formatWorkoutTime(IntervalSnapshot intervalSnapshot) {

        String string = "";

        if(intervalSnapshot.timeMediumUnit != null || intervalSnapshot.timeSmallUnit != null) {

            int minutes = intervalSnapshot.timeMediumUnit == null ? 0 : intervalSnapshot.timeMediumUnit;

            if(intervalSnapshot.timeSmallUnit == null)  string = formatTime(minutes, 0);
            else string = formatTime(minutes, intervalSnapshot.timeSmallUnit);


        }
        return string;
    }



    public final TimePickerDialogModel createTimePickerModel(String title) {
        WorkoutTime restTime = this.parseRestTime();
        // The picker entries are seeded with the medium and small units of the current rest time,
        // so the dialog opens on what the rest text holds.
        return new TimePickerDialogModel("" + title, null, new TimePickerEntry(0, 9, 1, restTime.getMediumTimeUnit(), TimePickerValueFormat.SINGLE), new TimePickerEntry(0, 55, 5, restTime.getSmallTimeUnit(), TimePickerValueFormat.DOUBLE), null);
    }

    /**
     * Splits the rest text on ':' and builds WorkoutTime(0, first, second), where a missing or
     * non-numeric part becomes 0: "1:30" gives (0, 1, 30), "5" gives (0, 5, 0), "abc" gives (0, 0,
     * 0), and any parts after the second are ignored.
     */
    public final WorkoutTime parseRestTime() {
        String object = this._restText.getValue();
        List listDel;
        int ii, jj;
        WorkoutTime.Companion defaultWorkoutTime = WorkoutTime.Companion;

        if (object !=null) listDel = StringsKt.split((CharSequence) object, new char[]{':'}, false, 0);
        else listDel = null;

        // A null rest text becomes an empty list, so both getOrNull lookups return null and fall
        // back to 0.
        if (listDel == null) listDel = EmptyList.INSTANCE;
        String string = (String) CollectionsKt.getOrNull(listDel, 0);

        Integer num;
        if(string!=null && (num = StringsKt.toIntOrNull(string)) != null)ii = num;
        else ii = 0;

        String string2 = (String) CollectionsKt.getOrNull(listDel, 1);
        if(string2 != null && (num = StringsKt.toIntOrNull(string2)) != null)jj = num;
        else jj = 0;

        return new WorkoutTime(0, ii , jj);
    }

    /**
     * No range checks happen here, so empty or non-numeric distance or calorie text becomes a goal
     * value of 0.
     */
    public final WorkoutGoal buildGoal(WorkoutOptions options) {

        WorkoutGoal workoutGoal;
        WorkoutTime restTime;

        // Boolean.TRUE.equals treats a null toggle as off, and then the goal gets a null rest
        // time.
        if(Boolean.TRUE.equals(this._restEnabled.getValue())) restTime = this.parseRestTime();
        else restTime = null;

        IntervalGoalType type = this._goalType.getValue();

        // A null goal type throws IllegalStateException, and so does any ordinal beyond 2 in the
        // switch below.
        if(type == null) {
            throw new IllegalStateException();
        }

        int goalValue;
        String string;
        Integer value;

        switch(type.ordinal()){

            case 0 :
                string = this._distanceText.getValue();

                if(string != null && (value = StringsKt.toIntOrNull(string))!=null) goalValue = value;
                else goalValue = 0;

                workoutGoal = new WorkoutGoal.IntervalDistance(goalValue, restTime, options);


                break;
            case 1 :

                // Time goals are read as minutes:seconds through parseIntervalTime, not as a
                // single integer.
                WorkoutTime workoutTime = this.parseIntervalTime();
                workoutGoal = new WorkoutGoal.IntervalTime(workoutTime, restTime, options);
                break;

            case 2:
                string = this._calorieText.getValue();
                if(string != null && (value = StringsKt.toIntOrNull(string)) != null) goalValue = value;
                else goalValue = 0;
                workoutGoal = new WorkoutGoal.IntervalCalorie(goalValue, restTime,  options);
                break;

            default:
                throw new IllegalStateException();
        }
        return workoutGoal;
    }

    /**
     * Uses the same lenient parse as parseRestTime on the time text: "2:45" gives WorkoutTime(0,
     * 2, 45), and empty text gives (0, 0, 0).
     */
    public WorkoutTime parseIntervalTime() {
        String object = this._timeText.getValue();

        List listDel;
        int ii, jj;
        WorkoutTime.Companion defaultWorkoutTime = WorkoutTime.Companion;

        if (object !=null) listDel = StringsKt.split((CharSequence) object, new char[]{':'}, false, 0);
        else listDel = null;

        if (listDel == null) listDel = EmptyList.INSTANCE;
        String string = (String) CollectionsKt.getOrNull(listDel, 0);

        Integer num;

        if(string !=null && (num = StringsKt.toIntOrNull(string)) != null ) ii = num;
        else ii=0;
        String string2;
        string2 = (String) CollectionsKt.getOrNull(listDel, 1);
        if(string2 !=null && (num = StringsKt.toIntOrNull(string2)) != null) jj = num;
        else jj=0;
        return new WorkoutTime(0, ii, jj);
    }

    /**
     * Distance must be at least 100: "50" fails with the min error, while "", null or "abc" parse
     * to 0 and fail with the empty error.
     */
    public boolean isDistanceValid(){

        String string = this._distanceText.getValue();
        Integer parsed;
        int num;

        if(string != null && (parsed = StringsKt.toIntOrNull(string)) != null)  num = parsed;
        else num = 0;

        boolean bl = validateTime(this,
                R.string.workout_create_interval_type_distance_input_error_empty,
                R.string.workout_create_interval_type_distance_input_error_min,
                100, num);

        return bl;
    }


    /**
     * Validates rest first and then the active goal, and returns true only when both pass; each
     * check publishes its own field state and error.
     */
    public final boolean isInputValid(){
        boolean bl, blr;
        int calories;

        Boolean bo = this._restEnabled.getValue();

        bl=true;
        // Rest allows empty input and has a minimum of 0, so a total of 0 seconds passes instead
        // of raising the empty error; when rest is off, bl stays true and no rest check runs.
        if(Boolean.TRUE.equals(bo)) bl = this.validateField(
                R.string.workout_create_interval_rest_time_input_error_empty,
                R.string.workout_create_interval_rest_time_input_error_min,
                0, (int)this.parseRestTime().hoursMinutesSecondsToSeconds(),
                this._restInputState, true);

        IntervalGoalType objectType = this._goalType.getValue();

        if(objectType==null) throw new IllegalStateException();

        switch(objectType.ordinal()){
            case 0:
                blr = isDistanceValid();
                break;

            case 1:
                // Time goals need at least 20 seconds: "0:15" fails the minimum and "0:00" fails
                // as empty.
                blr = validateTime(this,
                        R.string.workout_create_interval_type_time_input_error_empty,
                        R.string.workout_create_interval_type_time_input_error_min,
                        20, (int)this.parseIntervalTime().hoursMinutesSecondsToSeconds());

                break;

            case 2:
                Integer num;

                String string1 = this._calorieText.getValue();

                if(string1 != null && (num = StringsKt.toIntOrNull(string1)) !=null) calories = num;
                else calories=0;
                // Calorie goals need at least 5: "3" fails the minimum, and blank text parses to 0
                // and fails as empty.
                blr = validateTime(this,
                        R.string.workout_create_interval_type_calories_input_error_empty,
                        R.string.workout_create_interval_type_calories_input_error_min,
                        5, calories);
                break;

                default:
                    throw new IllegalStateException();
        }
        // Both checks have already run by this point, so rest and goal errors appear together
        // instead of stopping at the first failure.
        return bl & blr;

    }

    /**
     * Only the first call has any effect. Each setValue here takes effect at once, so later steps
     * read the values just written, and like any LiveData.setValue it must run on the main thread.
     */
    public final void populateFields(IntervalSnapshot snapshot) {
        if (this.initialized.getAndSet(true)) {
            return;
        }
        this._goalType.setValue(snapshot.intervalKind);
        // Calorie type takes precedence over time type, and anything else is treated as distance.
        this._intervalType.setValue(snapshot.intervalState.getWorkoutType().isCalorieType() ? IntervalUnit.Calories
                : snapshot.intervalState.getWorkoutType().isTimeType() ? IntervalUnit.Time : IntervalUnit.Distance);

        // Reads back the goal type just set, so the snapshot's value lands in that goal's text
        // field; a null type falls back to the distance field.
        IntervalGoalType currentType = (IntervalGoalType) this.goalType.getValue();
        MutableLiveData<String> target;
        if (currentType == null) {
            target = this._distanceText;
        } else {
            switch (currentType.ordinal()) {
                case 0:
                    target = this._distanceText;
                    break;
                case 1:
                    target = this._timeText;
                    break;
                case 2:
                    target = this._calorieText;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        int ordinal = snapshot.intervalKind.ordinal();
        String text;
        // Time goals are shown as minutes:seconds built from the snapshot units, while distance
        // and calorie goals show the snapshot's integer value.
        if (ordinal == 1) {
            text = formatWorkoutTime(snapshot);
        } else {
            if (ordinal != 0 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            Integer value = snapshot.value;
            if (value == null) {
                text = null;
            } else {
                // A value of 0 is shown as blank rather than "0", and validation then reports it
                // as empty because blank text parses to 0.
                text = value == 0 ? "" : String.valueOf(value);
            }
        }
        target.setValue(text);

        this._restEnabled.setValue(snapshot.hasRestTime);
        Integer restMinutes = snapshot.restMediumUnit;
        Integer restSeconds = snapshot.restSmallUnit;
        // Null rest units count as 0, so medium 1 with no small unit gives "1:00".
        this._restText.setValue(formatTime(restMinutes == null ? 0 : restMinutes, restSeconds != null ? restSeconds : 0));
    }

    public final void setRestEnabled(boolean enabled) {
        // Resets the rest text only when the toggle actually changes, with a null current value
        // counting as a change; the reset comes before the flag is written, so observers of the
        // flag already see "0:00".
        if (!Boolean.valueOf(enabled).equals(this._restEnabled.getValue())) {
            this._restText.setValue("0:00");
        }
        this._restEnabled.setValue(enabled);
    }

    /**
     * Marks the input valid when the active goal's text is non-empty, without parsing or minimum
     * checks, so "abc" or "5" for distance counts as valid here; a null goal type gives false.
     */
    public final void updateValidity() {

            boolean bl;
            MediatorLiveData<Boolean> validity = this._validInput;
            String string;

            IntervalGoalType intervalType = (IntervalGoalType)this.goalType.getValue();

            if(intervalType==null) {
                bl = false;
            } else {
                switch (intervalType.ordinal()) {

                    case 0:
                        string = this._distanceText.getValue();
                        bl = !(string == null || string.length() == 0);
                        break;

                    case 1:
                        string = this._timeText.getValue();
                        bl = !(string == null || string.length() == 0);
                        break;

                    case 2:

                        string = this._calorieText.getValue();
                        bl = !(string == null || string.length() == 0);
                        break;

                    default:

                        throw new NoWhenBranchMatchedException();
                }
            }
            validity.setValue(bl);
        }

    /**
     * Checks the value for emptiness and the minimum, reporting an error through the errors and input state.
     *
     * @return `true` if the value is valid.
     */
    public final boolean validateField(int emptyError, int minError, int minValue, int value, MutableLiveData<InputFieldState> inputState, boolean allowEmpty){
        boolean valid;

        // A value of 0 counts as empty, so text that failed to parse is reported as empty rather
        // than as below the minimum.
        boolean bl = value == 0;
        LessThanCheck lessThanCheck = new LessThanCheck(value, minValue);
        // The lazy comparison only runs in the else branch, after the empty case has been ruled
        // out.
        Lazy item = LazyKt.lazy(lessThanCheck);


        // When allowEmpty is true, a 0 skips the empty error and is checked against the minimum;
        // with minimum 0 it passes because 0 < 0 is false.
        if(bl && !allowEmpty){

            WorkoutError workoutError = new WorkoutError(emptyError, null, null);
            FieldErrors.show(this._errors, workoutError, inputState);
            valid = false;
        }
        else {
            if(!((Boolean) item.getValue()).booleanValue()){
                // A passing value resets the state to Default, which clears any error state set by
                // an earlier check.
                inputState.setValue(InputFieldState.Default);
                valid = true;
            }else{
                // The minimum is passed as text along with the error, for example "100" for
                // distance.
                WorkoutError workoutError = new WorkoutError(minError, String.valueOf(minValue), null);
                FieldErrors.show(this._errors, workoutError, inputState);
                valid = false;
            }
        }

        return valid;
    }

}
