/*
 * Shared base giving each transform its own color, starting at (0, 0, 0, 1).
 */
package app.model.transform;

import geom.ColorValue;

public abstract class TransformBase<T extends TransformBase<T>> {
    public final ColorValue color = new ColorValue(0.0f, 0.0f, 0.0f, 1.0f);
}
