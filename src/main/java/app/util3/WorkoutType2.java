package app.util3;

/**
 * PM workout type codes sent with CSAFE_PM_SET_WORKOUTTYPE.
 */
public enum WorkoutType2 {
    WORKOUTTYPE_VARIABLE_INTERVAL(8);

    public final byte value;

    WorkoutType2(int value) {
        this.value = (byte) value;
    }
}
