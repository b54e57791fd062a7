package app.workout.config;

/**
 * The status of a workout.
 */
public enum WorkoutStatus {

    /**
     * Constant order fixes ordinal() and the values() order, so reordering the constants changes
     * both.
     */
    COMPLETED,

    FINALIZED,

    OPENED_AS_FINISHED,

    RELOADED,

    NOT_SPECIFIED;

}
