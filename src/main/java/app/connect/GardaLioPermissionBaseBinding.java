/*
 * Abstract base holding what the permission bindings share: a content layout and title text set
 * once in the constructor, plus a Boolean flag and a Stoppable handler that subclasses write
 * through the abstract setters and read when binding or handling clicks.
 */
package app.connect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.Stoppable;

public abstract class GardaLioPermissionBaseBinding extends ViewDataBinding {

  public Boolean permissionFlag;

  public Stoppable actionHandler;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public GardaLioPermissionBaseBinding(View _root, LinearLayout contentLayout, TextView titleText,
      Object _bindingComponent) {
    // The 0 tells ViewDataBinding that there are no observed local fields.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setActionHandler(Stoppable actionHandler);

  public abstract void setPermissionVisible(Boolean permissionVisible);
}
