/*
 * Truncates a numeric force scale to an int and returns it as text, so 500 becomes "500".
 */
package app.workout.pacer;

public final class ForceScaleLabelMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object o) {
        return String.valueOf(((Number) o).intValue());
    }
}
