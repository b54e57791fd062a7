/*
 * Turns a list of LakeShape drawing commands into an Android Path. Shapes are applied in order, so
 * each one continues from where the previous one ended. It also builds one fixed closed outline
 * from hard-coded coordinates.
 */
package app.lake3;

import android.graphics.Path;

import com.ixravik.domain.models.api.lake.LakeShape;

import java.util.Iterator;
import java.util.List;

public final class LakePathBuilder {
    public static final LakePathBuilder instance = new LakePathBuilder();

    /**
     * Type names are matched case-sensitively. Any other type, including null, adds nothing to the
     * path.
     */
    public static final Path buildPath(List<LakeShape> shapes) {
        Path path = new Path();
        Iterator it = shapes.iterator();
        while (it.hasNext()) {
            LakeShape shape = (LakeShape) it.next();
            String type = shape.getType();
            if (kotlin.jvm.internal.Intrinsics.areEqual(type,"Move")) {
                // Move starts a new contour at the target point without drawing.
                path.moveTo(shape.getTo().getX(), shape.getTo().getY());
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "Line")) {
                path.lineTo(shape.getTo().getX(), shape.getTo().getY());
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "Curve")) {
                // missing control points default to the origin
                float c1x = shape.getControlPoint1() != null ? shape.getControlPoint1().getX() : 0.0f;
                float c1y = shape.getControlPoint1() != null ? shape.getControlPoint1().getY() : 0.0f;
                float c2x = shape.getControlPoint2() != null ? shape.getControlPoint2().getX() : 0.0f;
                float c2y = shape.getControlPoint2() != null ? shape.getControlPoint2().getY() : 0.0f;

                // Example: a Curve with only controlPoint1 (1, 2) ending at (5, 5) becomes
                // cubicTo(1, 2, 0, 0, 5, 5).
                path.cubicTo(
                    c1x, c1y, c2x, c2y, shape.getTo().getX(), shape.getTo().getY());
            }
        }
        return path;
    }

    /**
     * Builds the same closed outline on every call. It starts and ends at (27.66, 14.82), and
     * every point lies within about 0–54 in x and 0–50 in y. The builder argument is not read.
     */
    public static final Path createLakeIconPath(LakePathBuilder builder) {
        Path path = new Path();
        path.moveTo(27.66F, 14.82F);
        path.cubicTo(26.38F, 7.96F, 31.4F, 1.47F, 38.41F, 0.94F);
        path.cubicTo(43.76F, 0.54F, 48.68F, 3.8F, 50.35F, 8.87F);
        path.lineTo(51.5F, 12.32F);
        path.cubicTo(53.58F, 18.64F, 51.61F, 25.62F, 46.51F, 29.97F);
        path.lineTo(34.67F, 40.06F);
        path.cubicTo(32.93F, 41.54F, 31.03F, 42.81F, 29.0F, 43.86F);
        path.lineTo(21.86F, 47.53F);
        path.cubicTo(18.21F, 49.41F, 13.91F, 49.49F, 10.22F, 47.76F);
        path.cubicTo(7.31F, 46.39F, 5.020000000000017F, 43.99F, 3.7800000000000158F, 41.03F);
        path.lineTo(1.4100000000000017F, 35.35F);
        path.cubicTo(0.4900000000000093F, 33.15F, 0.920000000000016F, 30.61F, 2.520000000000014F, 28.82F);
        path.cubicTo(5.010000000000012F, 26.03F, 9.380000000000074F, 26.01F, 11.850000000000014F, 28.79F);
        path.lineTo(13.830000000000132F, 31.02F);
        path.cubicTo(15.020000000000135F, 32.36F, 16.750000000000085F, 33.09F, 18.560000000000066F, 33.02F);
        path.cubicTo(20.480000000000074F, 32.95F, 22.260000000000048F, 31.970000000000123F, 23.350000000000062F, 30.380000000000035F);
        path.lineTo(26.25F, 26.16F);
        path.cubicTo(28.02F, 23.56F, 28.700000000000071F, 20.380000000000044F, 28.13F, 17.31F);
        path.lineTo(27.66F, 14.82F);
        return path;
    }
}
