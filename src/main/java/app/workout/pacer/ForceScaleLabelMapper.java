package app.workout.pacer;

/**
 * Shows the force scale as a whole number; for example, 500 becomes "500".
 */
public final class ForceScaleLabelMapper<I, O> implements n.a_2 {
    @Override
    public final Object apply(Object o) {
        return String.valueOf(((Number) o).intValue());
    }
}
