/*
 * Abstract base for bindings that hold a content layout and a title text, set once in the
 * constructor, plus two variables: a Boolean flag and an ActionCallback handler, which subclasses
 * store through the abstract setters.
 */
package app.connect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.ActionCallback;

/**
 * Same shape as GardaLioPermissionBaseBinding, but the action handler is an ActionCallback.
 */
public abstract class GardaLioLocationServicesBaseBinding extends ViewDataBinding {

  public Boolean permissionFlag;

  public ActionCallback actionHandler;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public GardaLioLocationServicesBaseBinding(View _root, LinearLayout contentLayout, TextView titleText,
      Object _bindingComponent) {
    // The 0 tells ViewDataBinding there are no observed local fields, so subclasses get no field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setActionHandler(ActionCallback actionHandler);

  public abstract void setPermissionVisible(Boolean permissionVisible);
}
