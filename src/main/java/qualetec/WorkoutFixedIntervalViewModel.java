package qualetec;

import androidx.appcompat.widget.o;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

import au.j_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.SoldeTo;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import app.core.f0_2;

import app.data.SolriToMonitor;

import workout.support.WorkoutFormatter;

import app.ids.Identified;

import interval.IntervalUnit;

import workout.create.IntervalInputViewModel;

import java.time.Duration;

import app.navbar.DeviceTypeNames;

import u0.e_2;

import app.usecases.FavoriteUseCase;
import usecases.StartWorkoutUseCase;

import yq.g_2;
import yq.t_2;

public final class WorkoutFixedIntervalViewModel extends IntervalInputViewModel {
    public final StartWorkoutUseCase startWorkout;
    public final FavoriteUseCase favoriteUseCase;
    public final f0_2 mainScope;
    public final Identified uuidGenerator;
    public final h0_2 workoutState;
    public final i_2 deviceState;
    public final i0_2<Resource<t_2>> startWorkoutResult;
    public final i0_2 startWorkoutResultLive;
    public final i0_2<Workout> workout;
    public final h0_2 workoutResource;
    public final i0_2<t_2> typeTrigger;
    public final h0_2 typeHint;
    public final e_2 deviceObserver;
    public final h0_2 hintText;

    public WorkoutFixedIntervalViewModel(SolriToMonitor bluetoothManager, StartWorkoutUseCase startWorkout, FavoriteUseCase favoriteUseCase, f0_2 mainScope, Identified uuidGenerator) {
        this.startWorkout = startWorkout;
        this.favoriteUseCase = favoriteUseCase;
        this.mainScope = mainScope;
        this.uuidGenerator = uuidGenerator;
        this.workoutState = e1_2.q(n_2.b(favoriteUseCase.workoutState, Duration.ZERO));
        this.deviceState = n_2.b(bluetoothManager.getDisplaySettings(), Duration.ZERO);
        i0_2<Resource<t_2>> live = new i0_2<>();
        this.startWorkoutResult = live;
        this.startWorkoutResultLive = live;
        i0_2<Workout> workoutLive = new i0_2<>();
        this.workout = workoutLive;
        this.workoutResource = e1_2.B(workoutLive, workout -> new Resource.Success<>(workout));
        i0_2<t_2> widgetUpdate = new i0_2<>();
        this.typeTrigger = widgetUpdate;
        this.typeHint = e1_2.B(widgetUpdate, unit -> new Resource.Success<>(unit));
        e_2 observer = new e_2();
        this.deviceObserver = observer;
        // Observe the device state until the view model is cleared
        this.deviceState.f(observer);
        this.hintText = e1_2.B(intervalTypeState, type -> {
            int ordinal = ((IntervalUnit) type).ordinal();
            if (ordinal == 0) {
                return R.string.text_input_hint_triple_zero;
            } else if (ordinal == 1) {
                return R.string.text_input_hint_time;
            } else if (ordinal == 2) {
                return R.string.text_input_hint_double_zero;
            }
            throw new g_2();
        });
    }

    @Override
    public final void e() {
        this.deviceState.i(this.deviceObserver);
        super.e();
    }

    @Override
    public final h0_2 getInputValidity() {
        return this.hintText;
    }

    @Override
    public final boolean isDistanceValid() {
        boolean isValid = super.isDistanceValid();
        if (isValid) {
            String distance = this.distanceText.d();
            Integer parsed = distance != null ? j_2.C(distance) : null;
            int dist = parsed != null ? parsed : 0;
            if (dist > getMaxDistance()) {
                String maxDistance = String.valueOf(getMaxDistance());
                SolriTo device = (SolriTo) this.deviceState.d();
                Integer deviceName = null;
                if (device != null) {
                    DeviceType type = device.getType();
                    if (type != null) {
                        deviceName = DeviceTypeNames.getDeviceTypeNameResId(type);
                    }
                }
                o.m(this.errors, new SoldeTo(R.string.workout_create_fixed_interval_distance_error_max,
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
        if (options == null) throw new IllegalStateException();

        WorkoutGoal goal = buildGoal(options);
        WorkoutType type;
        if (goal instanceof WorkoutGoal.IntervalCalorie) {
            type = WorkoutType.IntervalCalorie;
        } else if (goal instanceof WorkoutGoal.IntervalDistance) {
            type = WorkoutType.IntervalDistance;
        } else if (goal instanceof WorkoutGoal.IntervalTime) {
            type = WorkoutType.IntervalTime;
        } else {
            throw new IllegalStateException();
        }

        yq.i_2 statePair = (yq.i_2) this.workoutState.d();
        Workout workout = null;
        if (statePair != null) {
            workout = (Workout) statePair.w;
        }
        Long id = workout != null ? workout.getId() : null;
        long idVal = (id != null) ? id.longValue() : (long) this.uuidGenerator.getUuid().hashCode();

        Workout finalWorkout = new Workout(idVal, goal, type, null, 8, null);

        yq.i_2 stateCheck = (yq.i_2) this.workoutState.d();
        if (stateCheck != null && ((Boolean) stateCheck.n).booleanValue()) {
            Object descRaw = this.durationText.d();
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
        SolriTo device = (SolriTo) this.deviceState.d();
        DeviceType deviceType;
        if (device == null) {
            deviceType = null;
        } else {
            deviceType = device.getType();
        }

        boolean override = deviceType == DeviceType.Ski || deviceType == DeviceType.Row;
        return override ? 9999 : 999999;
    }
}
