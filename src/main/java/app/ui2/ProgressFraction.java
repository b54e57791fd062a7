/*
 * Reports how far the popup has moved from startOffset toward zero, as a fraction clamped to 0..1.
 */
package app.ui2;

import app.math.FloatMath;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressFraction extends Lambda implements Function0 {
    public final float startOffset;
    public final PopupState state;

    public ProgressFraction(float startOffset, PopupState state) {
        super(0);
        this.startOffset = startOffset;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // With startOffset -200 and offset -50 this is 150 / 200 = 0.75; offsets past zero clamp
        // to 1.
        float fraction = (((Number) this.state.swipeableState.offset.getValue()).floatValue() - this.startOffset) / (0.0f - this.startOffset);
        float threshold = PopupDimensions.threshold;
        return Float.valueOf(FloatMath.coerceIn(fraction, 0.0f, 1.0f));
    }
}
