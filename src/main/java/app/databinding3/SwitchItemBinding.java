/*
 * Declares the views of a settings row: icon, title, header, description and a SwitchMaterial. It
 * also declares the five values subclasses apply through their setters: switch visibility, icon,
 * checked state, description and header text. No local field ids are reserved because none of
 * these values is observed.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public final TextView descriptionView;

  public final TextView headerView;

  public final ImageView iconView;

  public final TextView titleView;

  public final SwitchMaterial switchView;

  /**
   * Boxed Boolean, like mChecked, so it stays null until its setter runs.
   */
  public Boolean mShowSwitch;

  public Drawable mIcon;

  public Boolean mChecked;

  public String mDescriptionText;

  public String mHeaderText;

  public SwitchItemBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView iconView, TextView headerView, TextView descriptionView,
      SwitchMaterial switchView) {
    // Zero local field ids are reserved, so no observable value is tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.headerView = headerView;
    this.descriptionView = descriptionView;
    this.switchView = switchView;
  }

  public abstract void setShowSwitch(Boolean showSwitch);

  public abstract void setIcon(Drawable icon);

  public abstract void setChecked(Boolean checked);

  public abstract void setDescriptionText(String descriptionText);

  public abstract void setHeaderText(String headerText);
}
