/*
 * Holds a value cell's icon and two text views plus six bindable values: checked, status, label,
 * visible, a Kotlin retry action and enabled. Every setter is abstract. PacerScreenBindingImpl
 * drives it as its duration cell and sets the label, checked state, enabled state, retry action
 * and status. The superclass is told of no observed fields, so changes come only through the
 * setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;

public abstract class ValueCellBinding extends ViewDataBinding {
  public final ImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public Boolean mChecked;

  public WorkoutCell mStatus;

  public String mLabel;

  public Boolean mVisible;

  /**
   * Called by the cell as a no-argument callback; PacerScreenBindingImpl passes its cached
   * PacerResetAction here, or null while it has no view model.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> mRetryAction;

  public Boolean mEnabled;

  public ValueCellBinding(Object _bindingComponent, View _root,
      ImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setVisible(Boolean visible);

  public abstract void setRetryAction(kotlin.jvm.functions.Function0<kotlin.Unit> retryAction);

  public abstract void setStatus(WorkoutCell status);

  public abstract void setLabel(String label);

  public abstract void setEnabled(Boolean enabled);
}
