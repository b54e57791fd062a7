/*
 * Rounds a numeric distance scale to the nearest int and returns it as text, so 119.6 becomes
 * "120".
 */
package app.workout.pacer;

import kotlin.math.MathKt;

public final class DistanceScaleLabelMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object o) {
        return String.valueOf(MathKt.roundToInt(((Number) o).floatValue()));
    }
}
