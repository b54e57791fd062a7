/*
 * Receives callbacks from a rowing workout session. Raw PmRowing samples and final PrileTec
 * results arrive tagged with the DeviceType that produced them. Separate calls report changes to
 * distance, interval, power and stroke rate. Other calls cover workout selection and session
 * events such as start, pause, resume, stop, finish, reset and destroy.
 */
package app.data3;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;

public interface RowingWorkoutListener {
    void destroy();

    void onDataReceived(PmRowing pmRowing, DeviceType deviceType);

    void onDistanceChanged(int distance);

    void onFinish();

    void onIntervalChanged(int interval);

    void onPause();

    void onPowerChanged(int power);

    void onReset();

    void onResultsReady(PrileTec prileTec, DeviceType deviceType);

    void onResume();

    void onStart();

    void onStop();

    void onStrokeRateChanged(int strokeRate);

    void onWorkoutSelected(int index, WorkoutType workoutType);
}
