/*
 * Declares a box binding that wraps one included cell binding and keeps the two values a subclass
 * forwards to it. The count of 1 passed to ViewDataBinding reserves one observed local field.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class OutputBoxRedesignBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding5.OutputCellBinding2 content;

    /**
     * Public so the subclass can read both values in executeBindings.
     */
    public WorkoutScreenWeights mOutputValue;
    public WorkoutCell mZone;

    public OutputBoxRedesignBinding(Object _bindingComponent, View _root,
       app.databinding5.OutputCellBinding2 content) {
        super(_bindingComponent, _root, 1);
        this.content = content;
    }
    public abstract void setOutputValue(@Nullable WorkoutScreenWeights OutputValue);

    public abstract void setZone(@Nullable WorkoutCell Zone);
}
