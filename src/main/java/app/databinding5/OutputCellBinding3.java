/*
 * Abstract binding for a cell that holds an included header binding and an output box binding,
 * with count, screen-state and session-item variables whose setters subclasses implement.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarHeaderWidgetBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class OutputCellBinding3 extends ViewDataBinding {
    public final SingleLayoutBinding paramHeaderCell;
    public final OutputBoxRedesignBinding paramOutputBox;
    public Integer mCount;
    public WorkoutScreenWeights mScreenState;
    public WorkoutCell mSessionItem;
    public OutputCellBinding3(Object bindingComponent, View view, SingleLayoutBinding headerCell0, OutputBoxRedesignBinding outputBox1) {
        // Reserves two local field slots for subclasses to register observed objects in.
        super(bindingComponent, view, 2);
        paramHeaderCell = headerCell0;
        paramOutputBox = outputBox1;
    }
    public abstract void setCount(Integer count);

    public abstract void setScreenState(WorkoutScreenWeights screenState);

    public abstract void setSessionItem(WorkoutCell sessionItem);

}
