/*
 * Holds the pacer screen's views and its one bindable variable, the pacer view model, and leaves
 * the setter abstract for PacerScreenBindingImpl. The duration cell and the flipper cell are
 * included bindings. The superclass is told of nine observed slots: those two includes plus seven
 * LiveData values from the view model.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixravik.featureworkoutscreens.views.PacerContainerView;

import app.workout.pacer.PacerViewModel;

public abstract class PacerScreenBinding extends ViewDataBinding {
  public final PacerContainerView pacerContainer;

  public final LinearLayout containerLayout;

  public final ValueCellBinding durationCell;

  public final WorkoutOutputBindingBase flipperCell;

  public PacerViewModel mViewModel;

  public PacerScreenBinding(Object _bindingComponent, View _root,
      PacerContainerView pacerContainer, LinearLayout containerLayout,
      ValueCellBinding durationCell, WorkoutOutputBindingBase flipperCell) {
    super(_bindingComponent, _root, 9);
    this.pacerContainer = pacerContainer;
    this.containerLayout = containerLayout;
    this.durationCell = durationCell;
    this.flipperCell = flipperCell;
  }

  public abstract void setViewModel(PacerViewModel viewModel);
}
