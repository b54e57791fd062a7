/*
 * Abstract base for the single-distance workout setup screen. It holds five included child
 * bindings (title, distance, split distance, name and back-button header), the next button, and a
 * DistanceSplitsViewModel that the subclass reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;
import app.workout2.DistanceSplitsViewModel;

public abstract class SingleDistanceBaseBinding extends ViewDataBinding {
    public final ToolbarHeaderWidgetBinding backButtonBinding;
    public final EditTextRoundSplitUnitsBinding splitDistanceField;
    public final TitleHeaderBinding titleBinding;
    public final AbstractTextFieldCardBinding nameField;
    public final Button nextButton;
    public final CardEditTextBinding distanceField;
    public DistanceSplitsViewModel unitsBinding;

    public SingleDistanceBaseBinding(View _root, Button nextButton, TitleHeaderBinding titleBinding, CardEditTextBinding distanceField, EditTextRoundSplitUnitsBinding splitDistanceField, AbstractTextFieldCardBinding nameField, ToolbarHeaderWidgetBinding backButton, Object _bindingComponent) {
        // The root view comes first and the component last in this constructor. The 6 reserves
        // local observation ids 0 to 5, which the subclass's onFieldChange handles.
        super(_bindingComponent, _root, 6);
        this.titleBinding = titleBinding;
        this.distanceField = distanceField;
        this.splitDistanceField = splitDistanceField;
        this.nameField = nameField;
        this.nextButton = nextButton;
        this.backButtonBinding = backButton;
    }
}
