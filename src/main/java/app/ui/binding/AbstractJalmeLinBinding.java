/*
 * Base binding for a workout setup screen that holds a start button, a toolbar header and four
 * included child bindings, plus a WorkoutSingleTimeViewModel field for subclasses to bind. Every
 * view and child reference is fixed at construction, and only the model field can change later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;
import belnolix.WorkoutSingleTimeViewModel;

public abstract class AbstractJalmeLinBinding extends ViewDataBinding {
    public WorkoutSingleTimeViewModel model;
    public final TitleHeaderBinding toolbarButtons;
    public final app.ui.binding.CardEditTextBinding goalUnitsBinding;
    public final app.ui.binding.EditTextRoundSplitUnitsBinding splitUnitsBinding;
    public final app.ui.binding.AbstractTextFieldCardBinding distanceBinding;
    public final Button startButton;
    public final app.ui.binding.ToolbarHeaderWidgetBinding titleBinding;

    public AbstractJalmeLinBinding(View _root
            , Button startButton
            , TitleHeaderBinding toolbarButtons
            , app.ui.binding.CardEditTextBinding goalUnitsBinding
            , app.ui.binding.EditTextRoundSplitUnitsBinding splitUnitsBinding
            , app.ui.binding.AbstractTextFieldCardBinding distanceBinding
            , app.ui.binding.ToolbarHeaderWidgetBinding titleBinding
            , Object _bindingComponent
            ) {
        // Six observable local fields are reserved for subclasses. In this constructor the root
        // comes first and the binding component last, unlike the other bases here.
        super(_bindingComponent, _root, 6);
        this.toolbarButtons = toolbarButtons;
        this.goalUnitsBinding = goalUnitsBinding;
        this.splitUnitsBinding = splitUnitsBinding;
        this.distanceBinding = distanceBinding;
        this.startButton = startButton;
        this.titleBinding = titleBinding;
    }
}
