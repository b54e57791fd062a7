package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workoutdata.WorkoutDataViewModel;

/**
 * Base with three included cell bindings and one view model.
 */
public abstract class SummaryListBinding extends ViewDataBinding {
  public final DurationTextCellBinding header;
  public final FlipperOutputCellBinding body;
  public final GroupOutputBoxCellBinding footer;
  public WorkoutDataViewModel mModel;
  public SummaryListBinding(Object bindingComponent, View root, DurationTextCellBinding header, FlipperOutputCellBinding body, GroupOutputBoxCellBinding footer
  ) {
    // Reserves eleven observed-field slots for subclass registrations.
    super(bindingComponent, root, 11);
    this.header = header;
    this.body = body;
    this.footer = footer;
  }
  public abstract void setModel(WorkoutDataViewModel model)
  ;
}
