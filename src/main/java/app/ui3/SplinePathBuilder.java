/*
 * Converts a list of at least two knots, each a kotlin Pair of numbers read as x and y floats,
 * into an Android Path of cubic segments. createPath builds the right-hand side and three
 * diagonals of a tridiagonal system, solves it with a forward sweep and back substitution using
 * the static add, subtract and scale helpers, then derives the second control points and passes
 * every one through clamp. First control points fill the lower half of one array and second points
 * the upper half, and they are emitted as one cubicTo per segment.
 */
package app.ui3;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;



import kotlin.Pair;

import kotlin.collections.ArraysKt;

public final class SplinePathBuilder {
    /**
     * Stateless shared instance; the helpers are static and createPath keeps no fields.
     */
    public static final SplinePathBuilder INSTANCE = new SplinePathBuilder();

    /**
     * Builds a smooth cubic Bézier path through the given knots. The first control points are
     * found by solving a tridiagonal system, the second ones are derived from them; every control
     * point is clamped to the bounds of its segment.
     */
    public Path createPath(List collection) {
        Path path;
        boolean hasEnoughKnots = true;
        if (collection.size() < 2) {
            hasEnoughKnots = false;
        }
        if (hasEnoughKnots) {
            Path newPath = new Path();
            Pair first = (Pair) collection.get(0);
            // The path starts at the first knot; every later segment ends at the next knot.
            newPath.moveTo(((Number) first.getFirst()).floatValue(), ((Number) first.getSecond()).floatValue());
            // size is the number of segments, one less than the number of knots.
            int size = collection.size() - 1;
            // Two knots need no solve and are joined by a straight line.
            if (size == 1) {
                Pair second = (Pair) collection.get(1);
                newPath.lineTo(((Number) second.getFirst()).floatValue(), ((Number) second.getSecond()).floatValue());
                path = newPath;
            } else {
                // Slots 0 to size-1 hold each segment's first control point, slots size to
                // 2*size-1 its second one.
                Pair[] controlPoints = new Pair[(size * 2)];
                Pair[] rhs = new Pair[size];
                // Right-hand side: K0 + 2*K1 for the first row, 4*Ki + 2*K(i+1) for inner rows and
                // 8*K(n-1) + Kn for the last, with n the segment count.
                rhs[0] = add((Pair) collection.get(0), 2.0f, (Pair) collection.get(1));
                int last = size - 1;
                if (1 < last) {
                    int index = 1;
                    while (true) {
                        int next = index + 1;
                        rhs[index] = scale(add(scale((Pair) collection.get(index), 2.0f), 1.0f, (Pair) collection.get(next)), 2.0f);
                        if (next >= last) {
                            break;
                        }
                        index = next;
                    }
                }
                rhs[last] = add(scale((Pair) collection.get(last), 8.0f), 1.0f, (Pair) collection.get(size));
                // requireNoNulls throws IllegalArgumentException if any slot was left unfilled,
                // guarding the loop bounds for small sizes.
                ArraysKt.requireNoNulls(rhs);
                // Lower diagonal is 1 everywhere except a final 2; with three knots it holds only
                // that 2.
                Float[] lowerDiagonal = new Float[last];
                int lastLower = last - 1;
                if (lastLower > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        lowerDiagonal[index] = Float.valueOf(1.0f);
                        if (next >= lastLower) {
                            break;
                        }
                        index = next;
                    }
                }
                lowerDiagonal[lastLower] = Float.valueOf(2.0f);
                ArraysKt.requireNoNulls(lowerDiagonal);
                // Main diagonal: 2 on the first row, 4 on inner rows, 7 on the last.
                Float[] diagonal = new Float[size];
                diagonal[0] = Float.valueOf(2.0f);
                if (1 < last) {
                    int index = 1;
                    while (true) {
                        int next = index + 1;
                        diagonal[index] = Float.valueOf(4.0f);
                        if (next >= last) {
                            break;
                        }
                        index = next;
                    }
                }
                diagonal[last] = Float.valueOf(7.0f);
                ArraysKt.requireNoNulls(diagonal);
                // Upper diagonal is all 1s; its loop runs through lastLower inclusive, so even a
                // single-entry array is filled.
                Float[] upperDiagonal = new Float[last];
                if (lastLower >= 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        upperDiagonal[index] = Float.valueOf(1.0f);
                        if (next > lastLower) {
                            break;
                        }
                        index = next;
                    }
                }
                ArraysKt.requireNoNulls(upperDiagonal);
                // Forward sweep of the tridiagonal solver
                Pair[] solvedRhs = new Pair[size];
                Float[] solvedUpper = new Float[last];
                // Each row's upper coefficient and right-hand side are divided by the pivot b(i) -
                // c'(i-1)*a(i-1), which removes the lower diagonal.
                solvedUpper[0] = Float.valueOf(upperDiagonal[0].floatValue() / diagonal[0].floatValue());
                solvedRhs[0] = scale(rhs[0], 1.0f / diagonal[0].floatValue());
                if (1 < last) {
                    int index = 1;
                    while (true) {
                        int next = index + 1;
                        solvedUpper[index] = Float.valueOf(upperDiagonal[index].floatValue() / (diagonal[index].floatValue() - (solvedUpper[index - 1].floatValue() * lowerDiagonal[index - 1].floatValue())));
                        if (next >= last) {
                            break;
                        }
                        index = next;
                    }
                }
                // The right-hand side sweep covers all size rows, one more than the upper
                // coefficients.
                if (1 < size) {
                    int index = 1;
                    while (true) {
                        int next = index + 1;
                        float factor = 1.0f / (diagonal[index].floatValue() - (solvedUpper[index - 1].floatValue() * lowerDiagonal[index - 1].floatValue()));
                        solvedRhs[index] = scale(subtract(rhs[index], 1.0f, scale(solvedRhs[index - 1], lowerDiagonal[index - 1].floatValue())), factor);
                        if (next >= size) {
                            break;
                        }
                        index = next;
                    }
                }
                // Back substitution for the first control points
                controlPoints[last] = solvedRhs[last];
                int back = size - 2;
                // Each first control point is clamped before it is used to solve the one before
                // it, so clamping also shifts earlier points.
                controlPoints[last] = clamp(controlPoints[last], (Pair) collection.get(last), (Pair) collection.get(size));
                if (back >= 0) {
                    while (true) {
                        int previous = back - 1;
                        int following = back + 1;
                        // P1(i) = d'(i) - c'(i) * P1(i+1).
                        controlPoints[back] = subtract(solvedRhs[back], solvedUpper[back].floatValue(), controlPoints[following]);
                        controlPoints[back] = clamp(controlPoints[back], (Pair) collection.get(back), (Pair) collection.get(following));
                        if (previous < 0) {
                            break;
                        }
                        back = previous;
                    }
                }
                // Second control points
                if (last > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        int secondIndex = size + index;
                        // For inner joints the second point mirrors the next first point through
                        // the shared knot, 2*K(i+1) - P1(i+1), using the already clamped P1.
                        controlPoints[secondIndex] = subtract(scale((Pair) collection.get(next), 2.0f), 1.0f, controlPoints[next]);
                        controlPoints[secondIndex] = clamp(controlPoints[secondIndex], (Pair) collection.get(index), (Pair) collection.get(next));
                        if (next >= last) {
                            break;
                        }
                        index = next;
                    }
                }
                int doubledSize = size * 2;
                int lastSecond = doubledSize - 1;
                Pair endKnot = (Pair) collection.get(size);
                Pair lastFirst = controlPoints[last];
                // The last second control point is the midpoint of the end knot and the last first
                // point.
                controlPoints[lastSecond] = scale(add(endKnot, 1.0f, lastFirst), 0.5f);
                controlPoints[lastSecond] = clamp(controlPoints[lastSecond], (Pair) collection.get(last), (Pair) collection.get(size));
                ArraysKt.requireNoNulls(controlPoints);
                // Example for knots (0,0), (1,1), (2,2): rhs is (2,2) and (10,10), c'0 = 0.5, d'
                // is (1,1) and (4/3,4/3), so P1 is (1/3,1/3) and (4/3,4/3) and P2 is (2/3,2/3) and
                // (5/3,5/3), spacing control points evenly along the line.
                if (size > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        Pair knot = (Pair) collection.get(next);
                        Pair firstControl = controlPoints[index];
                        // Segment i uses first point i and second point i + size.
                        Pair secondControl = controlPoints[index + size];
                        if (firstControl == null || secondControl == null) {
                            path = newPath;
                        } else {
                            path = newPath;
                            path.cubicTo(((Number) firstControl.getFirst()).floatValue(), ((Number) firstControl.getSecond()).floatValue(), ((Number) secondControl.getFirst()).floatValue(), ((Number) secondControl.getSecond()).floatValue(), ((Number) knot.getFirst()).floatValue(), ((Number) knot.getSecond()).floatValue());
                        }
                        if (next >= size) {
                            break;
                        }
                        newPath = path;
                        index = next;
                    }
                } else {
                    path = newPath;
                }
            }
            return path;
        }
        // Reached when the list has zero or one knot; an empty list is rejected here before any
        // element is read.
        throw new IllegalArgumentException("Collection must contain at least two knots".toString());
    }

    /**
     * Returns point - f*other per coordinate as a new Pair of Floats; the inputs are not changed.
     */
    public static Pair subtract(Pair point, float f, Pair other) {
        return new Pair(Float.valueOf(((Number) point.getFirst()).floatValue() - (((Number) other.getFirst()).floatValue() * f)), Float.valueOf(((Number) point.getSecond()).floatValue() - (((Number) other.getSecond()).floatValue() * f)));
    }

    /**
     * Returns point + f*other per coordinate, for example (1,1) + 2*(2,3) = (5,7).
     */
    public static Pair add(Pair point, float f, Pair other) {
        return new Pair(Float.valueOf(((Number) point.getFirst()).floatValue() + (((Number) other.getFirst()).floatValue() * f)), Float.valueOf(((Number) point.getSecond()).floatValue() + (((Number) other.getSecond()).floatValue() * f)));
    }

    /**
     * Multiplies both coordinates by f into a new Pair.
     */
    public static Pair scale(Pair point, float f) {
        return new Pair(Float.valueOf(((Number) point.getFirst()).floatValue() * f), Float.valueOf(((Number) point.getSecond()).floatValue() * f));
    }

    /**
     * Keeps a control point near its segment: x is only raised to from's x, with no upper limit,
     * while y is held between the smaller and larger y of the two knots.
     */
    public static Pair clamp(Pair point, Pair from, Pair to) {
        Float clampedX;
        Float clampedMaxY = null;
        if (((Number) point.getFirst()).floatValue() < ((Number) from.getFirst()).floatValue()) {
            clampedX = (Float) from.getFirst();
        } else {
            clampedX = null;
        }
        float minY = Float.min(((Number) from.getSecond()).floatValue(), ((Number) to.getSecond()).floatValue());
        Float clampedMinY;
        if (((Number) point.getSecond()).floatValue() < minY) {
            clampedMinY = minY;
        } else {
            clampedMinY = null;
        }
        float maxY = Float.max(((Number) from.getSecond()).floatValue(), ((Number) to.getSecond()).floatValue());
        if (((Number) point.getSecond()).floatValue() > maxY) {
            clampedMaxY = maxY;
        }
        // A new Pair is built only when a bound was hit; otherwise the same instance is returned.
        // Example: point (0.5, 3) on segment (1,0) to (2,2) becomes (1, 2).
        if (clampedX != null || clampedMinY != null || clampedMaxY != null) {
            Float x = clampedX == null ? ((Number) point.getFirst()).floatValue() : clampedX.floatValue();
            Float y = clampedMinY == null ? clampedMaxY == null ? ((Number) point.getSecond()).floatValue() : clampedMaxY.floatValue() : clampedMinY.floatValue();
            point = new Pair(x, y);
        }
        return point;
    }
}
