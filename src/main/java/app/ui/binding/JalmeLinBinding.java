/*
 * Base binding for a screen with a title header, an item list, add and save buttons, an included
 * toolbar header and a text-field footer card, fed by one interval-summary view model. Subclasses
 * supply setViewModel and pass in the number of fields they observe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding4.TitleHeaderBinding;
import app.workout.WorkoutVariableIntervalSummaryViewModel;

public abstract class JalmeLinBinding extends ViewDataBinding {

    public WorkoutVariableIntervalSummaryViewModel viewModel;
    public final TitleHeaderBinding header;
    public final Button saveButton;
    public final RecyclerView itemList;

    public final Button addButton;

    public final ToolbarHeaderWidgetBinding toolbarContainer;

    public final AbstractTextFieldCardBinding footer;

    public JalmeLinBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleHeaderBinding header, Button saveButton, RecyclerView itemList, Button addButton, ToolbarHeaderWidgetBinding toolbarContainer, AbstractTextFieldCardBinding footer) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observed fields onFieldChange will see.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.saveButton = saveButton;
        this.itemList = itemList;
        this.addButton = addButton;
        this.toolbarContainer = toolbarContainer;
        this.footer = footer;
    }
    public abstract void setViewModel(WorkoutVariableIntervalSummaryViewModel ViewModel);
}
