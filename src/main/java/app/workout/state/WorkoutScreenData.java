package app.workout.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import app.workout.config.WorkoutCell;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import fu.f1_2;

/**
 * Read side of the workout screen. The getters returning IntervalType, WorkoutType or DeviceType
 * give the current value, while the others return observables or counters that can be watched.
 */
public interface WorkoutScreenData {
    h0_2 getAverageSpeed();

    h0_2 getCadence();

    h0_2 getCalories();

    h0_2 getDistance();

    h0_2 getDragFactor2();

    h0_2 getElapsedTime2();

    h0_2 getHeartRate2();

    IntervalType getIntervalType2();

    h0_2 getIntervalCalories();

    f1_2 getIntervalIndex();

    h0_2 getIntervalPace();

    h0_2 getIntervalSpeed();

    LiveData<WorkoutCell> getIntervalStatus();

    h0_2 getIntervalDistance();

    LiveData<WorkoutCell> getIntervalTime();

    h0_2 getIntervalWatts();

    h0_2 getPace();

    h0_2 getPower();

    LiveData<PmRowing> getRowingData();

    WorkoutType getIntervalWorkoutType();

    androidx.lifecycle.i_2 getLifecycleOwner();

    h0_2 getRestDistance();

    f1_2 getRestCount();

    LiveData<WorkoutCell> getRestTime();

    h0_2 getRestWatts();

    DeviceType getDeviceType();

    f1_2 getSplitCount();

    h0_2 getSplitCalories();

    h0_2 getSplitDistance();

    h0_2 getSplitDragFactor();

    h0_2 getSplitHeartRate();

    h0_2 getSplitIndex();

    h0_2 getSplitPace();

    h0_2 getSplitPower();

    h0_2 getSplitSpeed();

    h0_2 getSplitStrokeRate();

    h0_2 getSplitWatts();

    h0_2 getStrokeCount();

    h0_2 getRowingStatus2();

    h0_2 getSpeed();

    LiveData<DeviceType> getDeviceTypeLive();

    h0_2 getTime();

    h0_2 getTotalDistance();

    h0_2 getWatts();

    WorkoutType getWorkoutType2();

    h0_2 getWorkoutState2();

    h0_2 getStrokeRate2();


    void refresh();

    LiveData<Boolean> isIntervalActive();

    LiveData<Boolean> isWorkoutPaused();
}
