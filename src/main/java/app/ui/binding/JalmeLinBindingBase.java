/*
 * Declares the included bindings, the submit button and the view model slot that JalmeLinBinding3
 * fills by slot position and binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.databinding4.TitleHeaderBinding;

import qualetec.WorkoutFixedIntervalViewModel;

public abstract class JalmeLinBindingBase extends ViewDataBinding {
  public final TitleHeaderBinding toolbarHeader;

  public final WorkoutTypesPagerBinding toolbarButtons;

  public final Button submitButton;

  public final ToolbarHeaderWidgetBinding intervalGoal;

  /**
   * Not final: setViewModel replaces it and marks it dirty, and executeBindings reads it on the
   * next pass.
   */
  public WorkoutFixedIntervalViewModel viewModel;

  public JalmeLinBindingBase(Object _bindingComponent, View _root,
      TitleHeaderBinding toolbarHeader, WorkoutTypesPagerBinding toolbarButtons, Button submitButton,
      ToolbarHeaderWidgetBinding intervalGoal) {
    // The 4 matches the local field ids 0 to 3 that JalmeLinBinding3.o() handles.
    super(_bindingComponent, _root, 4);
    // Arguments are stored as given; the subclass supplies them by slot position.
    this.toolbarHeader = toolbarHeader;
    this.toolbarButtons = toolbarButtons;
    this.submitButton = submitButton;
    this.intervalGoal = intervalGoal;
  }

  public abstract void setViewModel(WorkoutFixedIntervalViewModel viewModel);
}
