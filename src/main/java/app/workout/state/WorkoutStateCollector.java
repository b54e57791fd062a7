/*
 * Reacts to each combined emission of workout state, active flag and calibration state by moving a
 * shared WorkoutStatus reference through its stages and firing the matching listener callbacks.
 * invoke copies the three values into a fresh instance and runs invokeSuspend. That method
 * compares them with the previous state and active flag stored on WorkoutStateHandlerImpl, then
 * overwrites those fields at the end so the next emission sees this one. Once the status is
 * RELOADED, emissions return at once, and nothing in this class moves the status off RELOADED.
 */
package app.workout.state;


import app.auth3.CalibrationState;
import app.workout.config.WorkoutStatus;

import com.ixravik.domain.models.workout.enums.WorkoutState;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref;



@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.featureworkoutscreens.handlers.DefaultWorkoutStateHandler$launchCollectionOfWorkoutState$1", f = "DefaultWorkoutStateHandler.kt", l = {}, m = "invokeSuspend")
/* compiled from: DefaultWorkoutStateHandler.kt */
public final class WorkoutStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Ref.ObjectRef<WorkoutStatus> stateRef;
    public final WorkoutStateHandler.WorkoutStateListener rowingDataHandler;
    public boolean isActive;

    public WorkoutState workoutState;

    public CalibrationState calibrationState;

    public final WorkoutStateHandlerImpl workoutStateHandlerImpl;

    public WorkoutStateCollector(WorkoutStateHandlerImpl workoutStateHandlerImpl, Ref.ObjectRef<WorkoutStatus> stateRef, WorkoutStateHandler.WorkoutStateListener workoutStateListener, kotlin.coroutines.Continuation<? super WorkoutStateCollector> workoutStateCollector) {
        super(4, (kotlin.coroutines.Continuation) workoutStateCollector);
        this.workoutStateHandlerImpl = workoutStateHandlerImpl;
        this.stateRef = stateRef;
        this.rowingDataHandler = workoutStateListener;
    }

    @Override
    public final Object invoke(Object workoutState, Object active, Object calibrationState, Object workoutStateCollector) {
        // A new instance per emission keeps each call's three values apart from those of other
        // calls.
        WorkoutStateCollector stateCollector = new WorkoutStateCollector(this.workoutStateHandlerImpl, this.stateRef, this.rowingDataHandler, (kotlin.coroutines.Continuation) workoutStateCollector);
        stateCollector.workoutState = (WorkoutState) workoutState;
        stateCollector.isActive = (boolean) active;
        stateCollector.calibrationState = (CalibrationState) calibrationState;
        return stateCollector.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutState workoutState = this.workoutState;
        boolean active = this.isActive;
        CalibrationState calibrationState = this.calibrationState;
        // restActive is the active flag stored by the previous emission.
        boolean restActive = this.workoutStateHandlerImpl.workoutActive;
        if (this.stateRef.element == WorkoutStatus.RELOADED) {
            return kotlin.Unit.INSTANCE;
        }
        // Completion needs a fall from active to inactive outside calibration: for example,
        // previous true, now false and not calibrating. It can fire in the same run as the
        // branches below.
        if (restActive && !active && !calibrationState.isInCalibration()) {
            this.stateRef.element = WorkoutStatus.COMPLETED;
            this.rowingDataHandler.onWorkoutCompleted();
        }
        if (workoutState == WorkoutState.WorkoutTerminate) {
            this.rowingDataHandler.onWorkoutTerminated();
        } else {
            init:
            {
                if (WorkoutStateChecks.isFinished(workoutState)) {
                    // A finished state with no stored prior state means this handler saw no
                    // earlier state, so the status becomes OPENED_AS_FINISHED; onWorkoutActive
                    // fires either way.
                    boolean openedAsFinished = this.workoutStateHandlerImpl.workoutState == null;
                    if (openedAsFinished) {
                        this.stateRef.element = WorkoutStatus.OPENED_AS_FINISHED;
                    }
                    this.rowingDataHandler.onWorkoutActive();
                    break init;
                }
                // Terminate followed by WaitingToBegin finalizes an ended workout only if it was
                // not logged; when that happens, the reload check below is skipped.
                if (this.workoutStateHandlerImpl.workoutState == WorkoutState.WorkoutTerminate && workoutState == WorkoutState.WaitingToBegin) {
                    WorkoutStatus status = this.stateRef.element;
                    boolean ended = status == WorkoutStatus.COMPLETED
                            || status == WorkoutStatus.FINALIZED
                            || status == WorkoutStatus.OPENED_AS_FINISHED;
                    if (ended && !this.workoutStateHandlerImpl.workoutLogged) {
                        this.stateRef.element = WorkoutStatus.FINALIZED;
                        this.rowingDataHandler.onWorkoutFinalized();
                        break init;
                    }
                }
                if (workoutState == WorkoutState.WaitingToBegin) {
                    WorkoutStatus status = this.stateRef.element;
                    boolean ended = status == WorkoutStatus.COMPLETED
                            || status == WorkoutStatus.FINALIZED
                            || status == WorkoutStatus.OPENED_AS_FINISHED;
                    // Any other WaitingToBegin after an ended status marks RELOADED and hands the
                    // previous active flag to setRestActive.
                    if (ended) {
                        this.stateRef.element = WorkoutStatus.RELOADED;
                        this.rowingDataHandler.setRestActive(restActive);
                    }
                }
            }
        }

        // Logged or rearmed states finalize and fire onWorkoutLogged; workoutLogged is only ever
        // set to true here, so later logged states skip this.
        boolean loggedOrRearmed = (workoutState == WorkoutState.WorkoutLogged || workoutState == WorkoutState.WorkoutRearm);
        if (loggedOrRearmed) {
            boolean notFinalized = this.stateRef.element != WorkoutStatus.FINALIZED;
            if (notFinalized && !this.workoutStateHandlerImpl.workoutLogged) {
                this.stateRef.element = WorkoutStatus.FINALIZED;
                this.workoutStateHandlerImpl.workoutLogged = true;
                this.rowingDataHandler.onWorkoutLogged();
            }
        }
        // Stored after all checks, so the next emission compares against this one.
        this.workoutStateHandlerImpl.workoutState = workoutState;
        this.workoutStateHandlerImpl.workoutActive = active;
        this.rowingDataHandler.onStateChanged(workoutState);
        return kotlin.Unit.INSTANCE;
    }
}
