/*
 * Abstract binding for the workout table screen, holding label, table, output and summary cell
 * bindings, their LinearLayout, and the WorkoutTableViewModel set through setViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import workout.table.WorkoutTableViewModel;

public abstract class WorkoutHeaderTableBinding extends ViewDataBinding {
    public final DetailTextBinding paramLabelCell;
    public final HintTextBinding paramTableCell;
    public final LinearLayout paramContentLayout;
    public final ValueCellBinding paramOutputCell;
    public final WorkoutOutputBindingBase paramSummaryCell;
    /**
     * Current view model, which may be null; AldeRexBinding's setViewModel writes it and its
     * executeBindings reads it.
     */
    public WorkoutTableViewModel mViewModel;
    public WorkoutHeaderTableBinding(Object bindingComponent, View view, DetailTextBinding labelCell0, HintTextBinding tableCell1, LinearLayout contentLayout2, ValueCellBinding outputCell3, WorkoutOutputBindingBase summaryCell4) {
        // Reserves eleven local field slots, matching ids 0 to 10 in AldeRexBinding's
        // onFieldChange.
        super(bindingComponent, view, 11);
        paramLabelCell = labelCell0;
        paramTableCell = tableCell1;
        paramContentLayout = contentLayout2;
        paramOutputCell = outputCell3;
        paramSummaryCell = summaryCell4;
    }
    public abstract void setViewModel(WorkoutTableViewModel viewModel);

}
