/*
 * Adds a vector value and a rotation float to the inherited color; equality requires all three to
 * match.
 */
package app.model.transform;

import vecmath.VectorValue;

public final class RotatedTransform extends TransformBase<RotatedTransform> {
    public final VectorValue matrix = new VectorValue();
    public float rotation;

    @Override
    public boolean equals(Object obj) {
        // rotation is compared with ==, so NaN never equals itself.
        return obj instanceof RotatedTransform
                && obj != null && (obj == this || (color.equals(((RotatedTransform) obj).color) && matrix.equals(((RotatedTransform) obj).matrix) && rotation == ((RotatedTransform) obj).rotation));
    }
}
