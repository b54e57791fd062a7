/*
 * A ConstraintWidget that owns a list of child widgets and forwards reset and layout work down
 * that tree.
 */
package layout.constraint;

import solver.LayoutContext;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    /**
     * Recurses only into children that are themselves containers; at this level a plain child is
     * left unchanged.
     */
    public void resetChildren() {
        final ArrayList<ConstraintWidget> children = this.children;
        if (children == null) {
            return;
        }
        for (int size = children.size(), i = 0; i < size; ++i) {
            final ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof WidgetContainer) {
                ((WidgetContainer)constraintWidget).resetChildren();
            }
        }
    }

    @Override
    public void reset() {
        // Children are dropped before the base reset runs, so the container ends with an empty
        // list.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void layoutChildren(final LayoutContext layoutContext) {
        // The container lays itself out first, then each child in list order. size is read once,
        // so children added during the loop are not visited.
        super.layoutChildren(layoutContext);
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).layoutChildren(layoutContext);
        }
    }
}
