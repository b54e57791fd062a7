/*
 * Exposes a WorkoutRowingDataHandler's rowing data through a MediatorLiveData, passing each
 * emission of the handler's getRowingData source to a SourceObserver built around that mediator.
 */
package app.workout.pacer;

import androidx.lifecycle.MediatorLiveData;

import app.workout.state.WorkoutRowingDataHandler;

public final class RowingDataHolder {
    public final WorkoutRowingDataHandler rowingDataHandler;
    public final MediatorLiveData rowingData;

    public RowingDataHolder(WorkoutRowingDataHandler workoutRowingDataHandler) {
        this.rowingDataHandler = workoutRowingDataHandler;
        MediatorLiveData mediator = new MediatorLiveData<>();
        mediator.addSource(workoutRowingDataHandler.getRowingData(), new app.observers.SourceObserver(6, mediator));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        rowingData = mediator;
    }
}
