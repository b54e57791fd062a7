/*
 * An immutable value holding a WorkoutGoal and an InputFieldState. Equality, hashing and toString
 * each use both fields, and copy$default builds modified copies from a bit mask.
 */
package domain.workout;

import com.ixravik.domain.models.workout.WorkoutGoal;

import java.util.Objects;

import app.velretro.InputFieldState;

/**
 * Variable interval workout model that pairs a workout goal with its input state.
 */
public final class WorkoutVariableIntervalListModel {

    public final WorkoutGoal workoutGoal;
    public final InputFieldState inputStateEnum;

    public WorkoutVariableIntervalListModel(WorkoutGoal workoutGoal, InputFieldState inputStateEnum) {
        this.workoutGoal = workoutGoal;
        this.inputStateEnum = inputStateEnum;
    }

    /**
     * The 1 bit of mask keeps the model's goal; without that bit the goal becomes null. The 2 bit
     * keeps the model's input state in place of the argument. Example: mask 3 copies both fields,
     * mask 1 keeps the goal and takes the passed state, and mask 2 gives a null goal with the
     * model's state.
     */
    public static WorkoutVariableIntervalListModel copy$default(WorkoutVariableIntervalListModel model, InputFieldState inputStateEnum, int mask) {
        WorkoutGoal workoutGoal;
        if ((mask & 1) != 0) {
            workoutGoal = model.workoutGoal;
        } else {
            workoutGoal = null;
        }
        if ((mask & 2) != 0) {
            inputStateEnum = model.inputStateEnum;
        }
        return new WorkoutVariableIntervalListModel(workoutGoal, inputStateEnum);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutVariableIntervalListModel)) {
            return false;
        }
        WorkoutVariableIntervalListModel other = (WorkoutVariableIntervalListModel) obj;
        // The goal is compared with Objects.equals, which tolerates null, and the input state is
        // compared by identity.
        return Objects.equals(this.workoutGoal, other.workoutGoal) && this.inputStateEnum == other.inputStateEnum;
    }

    @Override
    public final int hashCode() {
        // The hash is goalHash * 31 + stateHash, built from the same two fields that equals
        // compares, so equal models hash alike.
        int result = this.workoutGoal.hashCode() * 31;
        return this.inputStateEnum.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkoutVariableIntervalListModel(workoutGoal=");
        builder.append(this.workoutGoal);
        builder.append(", inputStateEnum=");
        builder.append(this.inputStateEnum);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Models built from a goal alone start in InputFieldState.Default.
     */
    public WorkoutVariableIntervalListModel(WorkoutGoal workoutGoal) {
        this(workoutGoal, InputFieldState.Default);
    }
}
