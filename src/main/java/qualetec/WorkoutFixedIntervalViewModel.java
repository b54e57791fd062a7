/*
 * Validates fixed interval input and turns it into a Workout, building on the interval fields of
 * IntervalInputViewModel. deviceState supplies the connected device, which sets the distance
 * limit. workoutState supplies a Pair of a Boolean and the current Workout from the favorite use
 * case, which decides the id and whether a name is set. hintText maps the interval unit to a hint
 * string resource and is also returned by getInputValidity. Results go to the screen through
 * startWorkoutResult, workout and their mapped LiveData.
 */
package qualetec;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import kotlinx.coroutines.CoroutineScope;

import app.data.SolriToMonitor;

import workout.support.WorkoutFormatter;

import app.ids.Identified;

import interval.IntervalUnit;

import workout.create.IntervalInputViewModel;

import java.time.Duration;

import app.navbar.DeviceTypeNames;

import androidx.lifecycle.Observer;
import workout.errors.FieldErrors;

import app.usecases.FavoriteUseCase;
import app.usecases.SaveRecentWorkoutUseCase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class WorkoutFixedIntervalViewModel extends IntervalInputViewModel {
    public final SaveRecentWorkoutUseCase startWorkout;
    public final FavoriteUseCase favoriteUseCase;
    public final CoroutineScope mainScope;
    public final Identified uuidGenerator;
    /**
     * distinctUntilChanged drops repeated equal states; createWorkout reads the last value, a Pair
     * of a Boolean and a Workout.
     */
    public final MediatorLiveData workoutState;
    /**
     * asLiveData with Duration.ZERO stops collecting as soon as no observer is active, so
     * getMaxDistance and isDistanceValid depend on the forever observer below to read a current
     * value.
     */
    public final LiveData deviceState;
    public final MutableLiveData<Resource<Unit>> startWorkoutResult;
    /**
     * Same object as startWorkoutResult, exposed as an untyped field.
     */
    public final MutableLiveData startWorkoutResultLive;
    public final MutableLiveData<Workout> workout;
    public final MediatorLiveData workoutResource;
    public final MutableLiveData<Unit> typeTrigger;
    public final MediatorLiveData typeHint;
    public final Observer deviceObserver;
    public final MediatorLiveData hintText;

    public WorkoutFixedIntervalViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkout, FavoriteUseCase favoriteUseCase, CoroutineScope mainScope, Identified uuidGenerator) {
        this.startWorkout = startWorkout;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        this.workoutState = (MediatorLiveData) Transformations.distinctUntilChanged(FlowLiveDataConversions.asLiveData(favoriteUseCase.getWorkoutState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, Duration.ZERO));
        this.deviceState = FlowLiveDataConversions.asLiveData(bluetoothManager.connectedSolriToFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, Duration.ZERO);
        MutableLiveData<Resource<Unit>> live = new MutableLiveData<>();
        this.startWorkoutResult = live;
        this.startWorkoutResultLive = live;
        MutableLiveData<Workout> workoutLive = new MutableLiveData<>();
        this.workout = workoutLive;
        this.workoutResource = (MediatorLiveData) Transformations.map(workoutLive, workout -> new Resource.Success<>(workout));
        MutableLiveData<Unit> widgetUpdate = new MutableLiveData<>();
        this.typeTrigger = widgetUpdate;
        this.typeHint = (MediatorLiveData) Transformations.map(widgetUpdate, unit -> new Resource.Success<>(unit));
        // Does nothing with the value: it only keeps deviceState active.
        Observer observer = value -> { };
        this.deviceObserver = observer;
        // Observe the device state until the view model is cleared
        this.deviceState.observeForever(observer);
        this.hintText = (MediatorLiveData) Transformations.map(intervalType, type -> {
            int ordinal = ((IntervalUnit) type).ordinal();
            // Maps by ordinal of IntervalUnit: 0, 1 and 2 each pick a hint string, and any other
            // ordinal throws NoWhenBranchMatchedException.
            if (ordinal == 0) {
                return R.string.text_input_hint_triple_zero;
            } else if (ordinal == 1) {
                return R.string.text_input_hint_time;
            } else if (ordinal == 2) {
                return R.string.text_input_hint_double_zero;
            }
            throw new NoWhenBranchMatchedException();
        });
    }

    @Override
    public final void onCleared() {
        // Detaches the forever observer; otherwise deviceState would keep collecting the device
        // flow after the view model is cleared.
        this.deviceState.removeObserver(this.deviceObserver);
        super.onCleared();
    }

    @Override
    public final MediatorLiveData getInputValidity() {
        return this.hintText;
    }

    @Override
    public final boolean isDistanceValid() {
        // The maximum check below runs only when the parent's checks pass.
        boolean isValid = super.isDistanceValid();
        if (isValid) {
            String distance = this._distanceText.getValue();
            Integer parsed = distance != null ? StringsKt.toIntOrNull(distance) : null;
            // Empty or non-numeric text counts as 0 and so never exceeds the maximum.
            int dist = parsed != null ? parsed : 0;
            // Example: with a Row device and "12000" entered, 12000 > 9999, so the error shows
            // "9999" with the device type's name resource; with no device the limit is 999999 and
            // the name argument is null.
            if (dist > getMaxDistance()) {
                String maxDistance = String.valueOf(getMaxDistance());
                SolriTo device = (SolriTo) this.deviceState.getValue();
                Integer deviceName = null;
                if (device != null) {
                    DeviceType type = device.getType();
                    if (type != null) {
                        deviceName = DeviceTypeNames.getDeviceTypeNameResId(type);
                    }
                }
                FieldErrors.show(this.errors, new WorkoutError(R.string.workout_create_fixed_interval_distance_error_max,
                    maxDistance,
                    deviceName), this.distanceInputState);
                isValid = false;
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    public final Workout createWorkout(WorkoutOptions options) {
        // A null options argument is rejected before anything is built.
        if (options == null) throw new IllegalStateException();

        WorkoutGoal goal = buildGoal(options);
        WorkoutType type;
        // Only the three interval goal kinds map to a WorkoutType; any other goal from buildGoal
        // throws.
        if (goal instanceof WorkoutGoal.IntervalCalorie) {
            type = WorkoutType.IntervalCalorie;
        } else if (goal instanceof WorkoutGoal.IntervalDistance) {
            type = WorkoutType.IntervalDistance;
        } else if (goal instanceof WorkoutGoal.IntervalTime) {
            type = WorkoutType.IntervalTime;
        } else {
            throw new IllegalStateException();
        }

        kotlin.Pair statePair = (kotlin.Pair) this.workoutState.getValue();
        Workout workout = null;
        if (statePair != null) {
            workout = (Workout) statePair.getSecond();
        }
        Long id = workout != null ? workout.getId() : null;
        // Reuses the id of the Workout held in workoutState when there is one; otherwise the id is
        // the int hash code of a new UUID, widened to long.
        long idVal = (id != null) ? id.longValue() : (long) this.uuidGenerator.getUuid().hashCode();

        // The name starts as NoData and is set below only when the state allows it.
        Workout finalWorkout = new Workout(idVal, goal, type, new Value.NoData<>());

        kotlin.Pair stateCheck = (kotlin.Pair) this.workoutState.getValue();
        // A name is set only when workoutState's Boolean is true: the text field's value if it is
        // non-empty, otherwise a description built from the finished workout.
        if (stateCheck != null && ((Boolean) stateCheck.getFirst()).booleanValue()) {
            Object descRaw = this._textValue.getValue();
            String descText = (String) descRaw;
            String desc = !(descText == null || descText.length() == 0) ? descText : null;
            if (desc == null) {
                desc = WorkoutFormatter.describeGoal(finalWorkout);
            }
            finalWorkout.setNameValue(new Value.Data<>(desc));
        }

        return finalWorkout;
    }

    public final int getMaxDistance() {
        SolriTo device = (SolriTo) this.deviceState.getValue();
        DeviceType deviceType;
        if (device == null) {
            deviceType = null;
        } else {
            deviceType = device.getType();
        }

        boolean override = deviceType == DeviceType.Ski || deviceType == DeviceType.Row;
        // Ski and Row devices are capped at 9999; any other type, or no connected device, is
        // capped at 999999.
        return override ? 9999 : 999999;
    }
}
