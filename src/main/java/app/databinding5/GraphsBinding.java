/*
 * Abstract base for a graphs screen binding. It holds a GraphScreenViewModel reference, the three
 * graph views, an icon view and three included panel bindings, and leaves storing the model to the
 * subclass's setModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixravik.featureworkoutscreens.views.HeartRateWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PaceWorkoutGraph;
import com.ixravik.featureworkoutscreens.views.PowerWorkoutGraph;

import workout.table.GraphScreenViewModel;

public abstract class GraphsBinding extends ViewDataBinding {

    // properties
    public GraphScreenViewModel model;
    public abstract void setModel(GraphScreenViewModel model);

    // views
    public final LinearLayout root;

    public final HeartRateWorkoutGraph heartRateGraph;

    public final PaceWorkoutGraph paceGraph;

    public final PowerWorkoutGraph powerGraph;

    public final ImageView iconView;

    // cell bindings

    public final ValueCellBinding heartRatePanel;

    public final WorkoutOutputBindingBase pacePanel;

    public final HintTextBinding powerPanel;

    /**
     * Call from inherited class.
     */
    public GraphsBinding(
            Object bindingComponent,
            View root,
            LinearLayout viewRoot,
            ValueCellBinding heartOutput,
            WorkoutOutputBindingBase paceOutput,
            HeartRateWorkoutGraph heartGraph,
            PaceWorkoutGraph paceGraph,
            PowerWorkoutGraph powerGraph,
            ImageView emptyIcon,
            HintTextBinding powerOutput
    ) {
        // Reserves 13 local field slots in ViewDataBinding for observers a subclass registers. The
        // root field set next is the LinearLayout argument, distinct from the View passed to
        // super.
        super(bindingComponent, root, 13);

        // views
        this.root = viewRoot;

        // Parameter order differs from field order (heart panel, pace panel, three graphs, icon,
        // then power panel), so a subclass must pass arguments in parameter order.
        this.heartRatePanel = heartOutput;
        this.pacePanel = paceOutput;

        this.heartRateGraph = heartGraph;
        this.paceGraph = paceGraph;
        this.powerGraph = powerGraph;
        this.iconView = emptyIcon;

        this.powerPanel = powerOutput;
    }
}
