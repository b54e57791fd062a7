/*
 * Abstract binding holder for a medium-screen workout layout built from five included child
 * bindings: a status row, an output cell, two redesigned output boxes and a triple-output divider.
 * It also holds the medium view model variable, which subclasses apply through setViewModel.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workoutdata.WorkoutDataMediumViewModel;

public abstract class SectionBinding extends ViewDataBinding {

    public final OutputCellBinding3 contentView;
    public final TripleOutputBinding divider;
    public final OutputBoxRedesignBinding leftCell;
    public final StatusTextBinding primaryRow;
    public final OutputBoxRedesignBinding rightCell;
    public WorkoutDataMediumViewModel viewModel;

    public abstract void setViewModel(WorkoutDataMediumViewModel workoutDataMediumViewModel);

    public SectionBinding(Object bindingComponent, View root, StatusTextBinding primaryRow, OutputCellBinding3 contentView, OutputBoxRedesignBinding leftCell, TripleOutputBinding divider, OutputBoxRedesignBinding rightCell) {
        // Fourteen local observable field ids are reserved for the subclass's LiveData and child
        // registrations.
        super(bindingComponent, root, 14);
        this.primaryRow = primaryRow;
        this.contentView = contentView;
        this.leftCell = leftCell;
        this.divider = divider;
        this.rightCell = rightCell;
    }
}
