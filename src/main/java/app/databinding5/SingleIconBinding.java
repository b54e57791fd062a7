/*
 * Abstract binding for an icon view plus an included SummaryBinding, carrying a WorkoutCell action
 * and a WorkoutScreenWeights state whose setters subclasses implement.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class SingleIconBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final SummaryBinding includedLayout;

  public WorkoutCell iconAction;

  public WorkoutScreenWeights iconState;

  public SingleIconBinding(Object _bindingComponent, View _root,
      ImageView iconView, SummaryBinding includedLayout) {
    // The 1 reserves a single local field id for change tracking.
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.includedLayout = includedLayout;
  }

  public abstract void setIconAction(WorkoutCell iconAction);

  public abstract void setIconState(WorkoutScreenWeights iconState);
}
