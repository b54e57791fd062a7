/*
 * A widget that references the first widgetCount entries of widgets and, in updateWidgets, hands
 * them to a Visitor before collecting their dependents in one direction.
 */
package layout.constraint;

import grouping.Visitor;
import grouping.WidgetGroup;

import java.util.ArrayList;

public class HelperWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    /**
     * Adds every referenced widget to the visitor before any dependent collection starts; entries
     * at or beyond widgetCount are ignored.
     */
    public final void updateWidgets(final int direction, final Visitor visitor, final ArrayList list) {
        for (int i = 0; i < this.widgetCount; ++i) {
            visitor.add(this.widgets[i]);
        }
        for (int j = 0; j < this.widgetCount; ++j) {
            WidgetGroup.collectDependents(this.widgets[j], direction, list, visitor);
        }
    }
}
