/*
 * Abstract data-binding holder for a layout with two text views and an included scrollable-list
 * binding. It also holds a table view model variable, which subclasses apply through setViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import workout.table.WorkoutTableViewModel;

public abstract class DetailTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public WorkoutTableViewModel viewModel;
    public final TextView secondText;
    public final ScrollableListBinding header;

    public abstract void setViewModel(WorkoutTableViewModel workoutTableViewModel);

    public DetailTextBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, ScrollableListBinding header) {
        // The 3 is the count of local observable fields, so a subclass may register ids 0 to 2.
        super(bindingComponent, root, 3);
        this.firstText = firstText;
        this.secondText = secondText;
        this.header = header;
    }
}
