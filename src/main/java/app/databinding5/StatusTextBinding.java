/*
 * Holds a status cell's icon and two text views together with three bindable values: visibility, a
 * workout cell and the enabled state. Their setters are abstract for StatusTextBindingImpl. The
 * superclass is told of no observed fields, so values change only through those setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.workout.config.WorkoutCell;

public abstract class StatusTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public Boolean mVisible;

  public WorkoutCell mStatus;

  public Boolean mEnabled;

  public StatusTextBinding(Object _bindingComponent, View _root,
      ImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setStatus(WorkoutCell status);

  public abstract void setEnabled(Boolean enabled);
}
