/*
 * A zero-thickness guide line inside a ConstraintWidgetContainer: barrierType 1 makes it vertical,
 * driven by its left anchor, and any other type makes it horizontal, driven by its top anchor.
 * That one active anchor is the only entry in anchors and fills every slot of anchorArray.
 * addToSolver pins it to a value set through setMargin, to a margin from the parent's start or
 * end, or to a row built from fixedPosition. updateResolutionNodes copies the resolved value into
 * x or y and stretches the line across the parent. setMargin sets dirty, and the fixed-value path
 * of addToSolver clears it.
 */
package layout.constraint;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public final class Barrier2 extends ConstraintWidget {
    public boolean dirty;
    /**
     * -1 means unset. It is tested only after both margins, so it takes effect only when
     * startMargin and endMargin are both -1.
     */
    public float fixedPosition = -1.0f;
    /**
     * -1 means unset; when both margins are set, startMargin wins because addToSolver tests it
     * first.
     */
    public int startMargin = -1;
    public int endMargin = -1;
    /**
     * Field initialisers run in textual order before the initialiser block below, so anchor
     * already holds topAnchor when the block copies it.
     */
    public ConstraintAnchor anchor = this.topAnchor;
    public int barrierType = 0;

    {
        this.anchors.clear();
        this.anchors.add(this.anchor);

        // Every slot gets the same anchor, so a lookup through anchorArray at any index returns
        // the barrier's one active anchor.
        for (int i = 0, length = this.anchorArray.length; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final void updateResolutionNodes(final LinearSystem linearSystem, final boolean optimize) {
        // Without a parent there is nothing to span, so position and size are left as they were.
        if (this.parent == null) {
            return;
        }
        final ConstraintAnchor anchor = this.anchor;
        // Acts only as a null check; the value comes from the static lookup on the next line.
        linearSystem.getClass();
        final int value = LinearSystem.getAnchorValue(anchor);
        // Vertical case: x takes the anchor value, the height copies the parent's, and the width
        // is 0. A value of 120 in a 600-high parent gives a 0×600 line at x = 120.
        if (this.barrierType == 1) {
            this.x = value;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        this.setWidth(this.parent.getWidth());
        this.setHeight(0);
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public final boolean needsUpdate() {
        return this.dirty;
    }

    /**
     * Stores the margin directly as the anchor's value and sets dirty. If the anchor then reports
     * hasValue, the next addToSolver takes the fixed-value path.
     */
    public final void setMargin(final int margin) {
        this.anchor.setValue(margin);
        this.dirty = true;
    }

    /**
     * The same type is a no-op. Otherwise the active anchor switches between leftAnchor (type 1)
     * and topAnchor (any other value) and is re-installed in anchors and anchorArray; dirty is
     * left untouched.
     */
    public final void setBarrierType(final int barrierType) {
        if (this.barrierType == barrierType) {
            return;
        }
        this.barrierType = barrierType;
        this.anchors.clear();
        if (this.barrierType == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        this.anchors.add(this.anchor);
        for (int i = 0, length = this.anchorArray.length; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean allowsGone() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(final ConstraintAnchor.AnchorType anchorType) {
        // Returns the anchor only for the ordinals that match the current orientation: 1 or 3 when
        // the type is 1, and 2 or 4 when the type is 0. Every other request, or any other type,
        // gets null.
        final int ordinal = anchorType.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            if (this.barrierType == 1) {
                return this.anchor;
            }
        } else if (ordinal == 2 || ordinal == 4) {
            if (this.barrierType == 0) {
                return this.anchor;
            }
        }
        return null;
    }

    @Override
    public final void addToSolver(final LinearSystem linearSystem, final boolean optimize) {
        // The cast comes before the null test. A null parent passes the cast and returns here,
        // while a parent of another class throws ClassCastException.
        final ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer)this.parent;
        if (constraintWidgetContainer == null) {
            return;
        }
        final ConstraintAnchor leftAnchor = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.LEFT);
        final ConstraintAnchor rightAnchor = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.RIGHT);
        final ConstraintWidget parentWidget = this.parent;
        int stretchHorizontal;
        // The stretch flag comes from the parent's dimensionBehaviour entry at index 0, used with
        // the left and right anchors; for type 0, the index 1 entry replaces it below.
        if (parentWidget != null && parentWidget.dimensionBehaviour[0] == 2) {
            stretchHorizontal = 1;
        } else {
            stretchHorizontal = 0;
        }
        ConstraintAnchor endAnchor = rightAnchor;
        ConstraintAnchor startAnchor = leftAnchor;
        int stretch = stretchHorizontal;
        // Type 0 constrains against the parent's top and bottom, otherwise left and right.
        if (this.barrierType == 0) {
            startAnchor = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.TOP);
            endAnchor = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
            final ConstraintWidget verticalParent = this.parent;
            if (verticalParent != null && verticalParent.dimensionBehaviour[1] == 2) {
                stretch = 1;
            } else {
                stretch = 0;
            }
        }
        // Fixed-value path, taken after setMargin: the anchor is pinned to its stored value. Extra
        // inequalities toward the parent's end, or toward both start and end, are added only when
        // the stretch flag is set. The early return means none of the margin constraints below is
        // added in the same pass.
        if (this.dirty && this.anchor.hasValue) {
            final SolverVariable anchorVariable = linearSystem.createVariable(this.anchor);
            linearSystem.addFixedValue(anchorVariable, this.anchor.getValue());
            if (this.startMargin != -1) {
                if (stretch != 0) {
                    linearSystem.addInequality(linearSystem.createVariable(endAnchor), anchorVariable, 0, 5);
                }
            } else if (this.endMargin != -1 && stretch != 0) {
                final SolverVariable endVariable = linearSystem.createVariable(endAnchor);
                linearSystem.addInequality(anchorVariable, linearSystem.createVariable(startAnchor), 0, 5);
                linearSystem.addInequality(endVariable, anchorVariable, 0, 5);
            }
            this.dirty = false;
            return;
        }
        // Example for type 0 with startMargin 16: the anchor is tied to the parent's top plus 16.
        if (this.startMargin != -1) {
            final SolverVariable anchorVariable = linearSystem.createVariable(this.anchor);
            linearSystem.addEquality(anchorVariable, linearSystem.createVariable(startAnchor), this.startMargin, 8);
            if (stretch != 0) {
                linearSystem.addInequality(linearSystem.createVariable(endAnchor), anchorVariable, 0, 5);
            }
        } else if (this.endMargin != -1) {
            final SolverVariable anchorVariable = linearSystem.createVariable(this.anchor);
            final SolverVariable endVariable = linearSystem.createVariable(endAnchor);
            // The margin is negated because it is measured back from the end anchor: an endMargin
            // of 24 ties the anchor to the parent's end minus 24.
            linearSystem.addEquality(anchorVariable, endVariable, -this.endMargin, 8);
            if (stretch != 0) {
                linearSystem.addInequality(anchorVariable, linearSystem.createVariable(startAnchor), 0, 5);
                linearSystem.addInequality(endVariable, anchorVariable, 0, 5);
            }
        } else if (this.fixedPosition != -1.0f) {
            final SolverVariable anchorVariable = linearSystem.createVariable(this.anchor);
            final SolverVariable endVariable = linearSystem.createVariable(endAnchor);
            final float fixedPosition = this.fixedPosition;
            // Builds the row by hand, with coefficient -1 on the anchor and fixedPosition on the
            // parent's end anchor, then hands it to the system.
            final ArrayRow row = linearSystem.createRow();
            row.variables.put(anchorVariable, -1.0f);
            row.variables.put(endVariable, fixedPosition);
            linearSystem.addRow(row);
        }
    }
}
