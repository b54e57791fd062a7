/*
 * Abstract base for a workout output binding that holds a header layout binding and three small
 * output-box bindings, plus seven bindable values: three WorkoutScreenWeights states, three
 * WorkoutCell actions and an Integer count. Subclasses implement the setters.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class WorkoutOutputBindingBase extends ViewDataBinding {
  public WorkoutScreenWeights mFirstState;
  public WorkoutScreenWeights mSecondState;
  /**
   * Boxed, so it stays null until a subclass setter stores a value.
   */
  public Integer mCount;
  public WorkoutScreenWeights mThirdState;
  public WorkoutCell mFirstAction;
  public WorkoutCell mSecondAction;
  public WorkoutCell mThirdAction;
  public final SingleLayoutBinding headerView;
  public final OutputBoxSmallBinding outputBox1;
  public final OutputBoxSmallBinding outputBox2;
  public final OutputBoxSmallBinding outputBox3;

  public WorkoutOutputBindingBase(Object _bindingComponent, View _root,
      SingleLayoutBinding headerView, OutputBoxSmallBinding outputBox1,
      OutputBoxSmallBinding outputBox2, OutputBoxSmallBinding outputBox3) {
    // The 4 reserves four local field ids for change tracking in the subclass's onFieldChange.
    super(_bindingComponent, _root, 4);
    this.headerView = headerView;
    this.outputBox1 = outputBox1;
    this.outputBox2 = outputBox2;
    this.outputBox3 = outputBox3;
  }

  public abstract void setFirstState(WorkoutScreenWeights firstState);

  public abstract void setSecondState(WorkoutScreenWeights secondState);

  public abstract void setCount(Integer count);

  public abstract void setThirdState(WorkoutScreenWeights thirdState);

  public abstract void setFirstAction(WorkoutCell firstAction);

  public abstract void setSecondAction(WorkoutCell secondAction);

  public abstract void setThirdAction(WorkoutCell thirdAction);
}
