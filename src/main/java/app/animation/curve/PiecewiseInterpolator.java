/*
 * Maps an animation fraction onto a curve sampled at evenly spaced points, linearly interpolating
 * between the two samples around the input; subclasses supply the sample array.
 */
package app.animation.curve;

import android.view.animation.Interpolator;


public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] curveValues;
    public final float segmentWidth;

    public PiecewiseInterpolator(float[] curveValues) {
        this.curveValues = curveValues;
        this.segmentWidth = 1.0f / (curveValues.length - 1);
    }

    @Override
    public final float getInterpolation(float percent) {
        if (percent >= 1.0f) {
            return 1.0f;
        }
        if (percent <= 0.0f) {
            return 0.0f;
        }

        // Example with five samples: percent 0.6 gives segment 2 and segmentPercent (0.6 - 0.5) /
        // 0.25 = 0.4; the min keeps the last segment in range.
        int segmentIndex = Math.min((int) ((curveValues.length - 1) * percent), curveValues.length - 2);
        float segmentPercent = (percent - (segmentIndex * segmentWidth)) / segmentWidth;

        float segmentStart = curveValues[segmentIndex];

        return ((curveValues[segmentIndex + 1] - segmentStart) * segmentPercent) + segmentStart;
    }
}
