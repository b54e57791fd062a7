/*
 * Carries position and orientation vectors and three scale floats on top of the inherited color.
 */
package app.model.transform;

import vecmath.FloatMath;
import vecmath.VectorValue;

public final class ScaledTransform extends TransformBase<ScaledTransform> {
    public final VectorValue orientation = new VectorValue();
    public final VectorValue position = new VectorValue();
    public float scaleX;
    public float scaleY;
    public float scaleZ;

    @Override
    public boolean equals(Object obj) {
        // Color and both vectors use their own equals; each scale goes through FloatMath.areEqual
        // rather than the plain == that RotatedTransform uses for rotation.
        return obj instanceof ScaledTransform
                && obj != null && (obj == this || (color.equals(((ScaledTransform) obj).color) && position.equals(((ScaledTransform) obj).position)
                && orientation.equals(((ScaledTransform) obj).orientation)
                && FloatMath.areEqual(scaleX, ((ScaledTransform) obj).scaleX) && FloatMath.areEqual(scaleY, ((ScaledTransform) obj).scaleY) && FloatMath.areEqual(scaleZ, ((ScaledTransform) obj).scaleZ)));
    }
}
