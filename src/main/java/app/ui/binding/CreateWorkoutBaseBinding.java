package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the workout-type picker binding (fragment_workout_create): the scroll view, the rows
 * container and the five included workout-type rows. The constructor takes them in the order
 * CreateWorkoutBinding passes them; the five rows are the binding's local fields 0 to 4.
 */
public abstract class CreateWorkoutBaseBinding extends ViewDataBinding {
    public final JalmeLinItemBaseBinding intervalsItem;
    public final LinearLayout roundsLayout;
    public final NestedScrollView scrollView;
    public final JalmeLinItemBaseBinding caloriesItem;
    public final JalmeLinItemBaseBinding distanceItem;
    public final JalmeLinItemBaseBinding timeItem;
    public final JalmeLinItemBaseBinding variableIntervalsItem;

    public CreateWorkoutBaseBinding(Object bindingComponent, View root, JalmeLinItemBaseBinding intervalsItem,
            LinearLayout roundsLayout, NestedScrollView scrollView, JalmeLinItemBaseBinding caloriesItem,
            JalmeLinItemBaseBinding distanceItem, JalmeLinItemBaseBinding timeItem,
            JalmeLinItemBaseBinding variableIntervalsItem) {
        super(bindingComponent, root, 5);
        this.intervalsItem = intervalsItem;
        this.roundsLayout = roundsLayout;
        this.scrollView = scrollView;
        this.caloriesItem = caloriesItem;
        this.distanceItem = distanceItem;
        this.timeItem = timeItem;
        this.variableIntervalsItem = variableIntervalsItem;
    }
}
