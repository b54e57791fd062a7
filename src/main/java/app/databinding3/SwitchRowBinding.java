/*
 * Declares the views of a switch row, namely icon, header, description and a SwitchCompat. It also
 * declares the four values subclasses apply through setIcon, setChecked, setDescriptionText and
 * setHeaderText. None is observed, so no local field ids are reserved.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView descriptionView;

  public final TextView headerView;

  public final SwitchCompat switchView;

  public Drawable mIcon;

  /**
   * Boxed, so it stays null until setChecked is called.
   */
  public Boolean mChecked;

  public String mDescriptionText;

  public String mHeaderText;

  /**
   * The parameter order differs from the field order, so callers must pass views in this
   * constructor's order.
   */
  public SwitchRowBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView headerView, SwitchCompat switchView, TextView descriptionView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.headerView = headerView;
    this.switchView = switchView;
    this.descriptionView = descriptionView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setChecked(Boolean checked);

  public abstract void setDescriptionText(String descriptionText);

  public abstract void setHeaderText(String headerText);
}
