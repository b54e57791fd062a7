/*
 * Defines how a workout state handler starts observing within a coroutine scope, and the listener
 * callbacks it calls as the workout moves between states.
 */
package app.workout.state;

import com.ixravik.domain.models.workout.enums.WorkoutState;


import kotlinx.coroutines.CoroutineScope;

public interface WorkoutStateHandler {
    void observe(CoroutineScope mainCoroutineScope, WorkoutStateListener workoutFlowCallbacks);

    public interface WorkoutStateListener {
        void onStateChanged(WorkoutState workoutState);

        void onWorkoutTerminated();

        void setRestActive(boolean restActive);

        void onWorkoutActive();

        void onWorkoutCompleted();

        void onWorkoutFinalized();

        void onWorkoutLogged();
    }
}
