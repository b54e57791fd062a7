/*
 * Declares a three-part summary layout whose header, body and footer are included bindings, all
 * driven by one WorkoutDataViewModel set through setModel.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workoutdata.WorkoutDataViewModel;

public abstract class SummaryListBinding extends ViewDataBinding {
  public final StatusTextBinding header;
  public final OutputCellBinding3 body;
  public final TripleOutputBinding footer;
  public WorkoutDataViewModel model;
  public SummaryListBinding(Object bindingComponent, View root, StatusTextBinding header, OutputCellBinding3 body, TripleOutputBinding footer
  ) {
    // Reserves 11 local observer slots for a subclass's observed fields.
    super(bindingComponent, root, 11);
    this.header = header;
    this.body = body;
    this.footer = footer;
  }
  public abstract void setModel(WorkoutDataViewModel model)
  ;
}
