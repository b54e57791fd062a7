/*
 * Transform holding a vector value besides the inherited color; two instances are equal only when
 * both color and vector match.
 */
package app.model.transform;

import vecmath.VectorValue;

public final class BasicTransform extends TransformBase<BasicTransform> {
    public final VectorValue matrix = new VectorValue();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BasicTransform
                && obj != null && (obj == this || (color.equals(((BasicTransform) obj).color) && matrix.equals(((BasicTransform) obj).matrix)));
    }
}
