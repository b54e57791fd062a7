/*
 * Abstract base for a workout-creation screen binding that holds an action button, five included
 * child bindings and the workout view model. Subclasses map the inflated views into these final
 * fields and may pass null for parts their layout lacks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;
import app.workout.favorite.SingleCalorieWorkoutViewModel;

public abstract class JalmeLinBinding4 extends ViewDataBinding {
    public final Button actionButton;

    public final TitleHeaderBinding roundGoalBinding;

    public final CardEditTextBinding roundGoalUnitsBinding;

    public final EditTextRoundSplitUnitsBinding roundSplitUnitsBinding;

    public final AbstractTextFieldCardBinding labelBinding;

    public final ToolbarHeaderWidgetBinding toolbarBinding;

    public SingleCalorieWorkoutViewModel viewModel;

    public JalmeLinBinding4(View _root,
                                 Button actionButton,
                                 TitleHeaderBinding roundGoal,
                                 CardEditTextBinding roundGoalUnits,
                                 EditTextRoundSplitUnitsBinding roundSplitUnits,
                                 AbstractTextFieldCardBinding textfield,
                                 ToolbarHeaderWidgetBinding toolbar,
                                 Object _bindingComponent) {

        // Reserves six local field slots, which subclasses route in onFieldChange. This
        // constructor takes the root first, while the base constructor takes the binding component
        // first.
        super(_bindingComponent, _root, 6);
        this.actionButton = actionButton;
        this.roundGoalBinding = roundGoal;
        this.roundGoalUnitsBinding = roundGoalUnits;
        this.roundSplitUnitsBinding = roundSplitUnits;
        this.labelBinding = textfield;
        this.toolbarBinding = toolbar;
    }

}
