/*
 * Holds a fixed threshold value of 600.0, set in the constructor.
 */
package workout.validation;

public final class TimeThreshold {
    public final double threshold;

    public TimeThreshold() {
        threshold = 600.0;
    }
}
