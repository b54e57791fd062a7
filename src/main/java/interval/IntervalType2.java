package interval;

/**
 * Declaration order fixes ordinal(), so reordering the constants changes their ordinal values.
 */
public enum IntervalType2 {
    DISTANCE,
    TIME,
    CALORIES
}
