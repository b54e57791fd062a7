/*
 * Declares the abstract binding for the interval-goal screen: a toolbar header binding, an
 * included pager binding and a save button. It also holds the count and model values, which a
 * concrete subclass stores through setCount and setModel before rebuilding the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ToolbarBinding;
import app.workout.WorkoutTimeViewModel;

public abstract class IntervalGoalBaseBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final WorkoutTypesPagerBinding includedGoal;
    @NonNull
    public final Button saveButton;
    @Nullable
    public Integer mCount;
    @Nullable
    public WorkoutTimeViewModel mModel;

    public IntervalGoalBaseBinding(Object _bindingComponent, View _root,
        ToolbarBinding includedHeader, WorkoutTypesPagerBinding includedGoal,
        Button saveButton) {
        // Reserves three observable slots, which the subclass uses for the header binding, the
        // pager binding and the model's LiveData.
        super(_bindingComponent, _root, 3);
        this.includedHeader = includedHeader;
        this.includedGoal = includedGoal;
        this.saveButton = saveButton;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setModel(@Nullable WorkoutTimeViewModel model);
}
