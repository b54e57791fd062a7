/*
 * Abstract binding base for one race user row. It keeps the row's avatar, name, flag and icon
 * views and its layout, plus five bindable values for subclasses to render. It registers no
 * observable slots, so changes arrive through the five abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RaceUserBaseBinding extends ViewDataBinding {

// Views
public final ImageView avatarImage;
public final TextView nameText;
public final ImageView flagImage;
public final ImageView iconImage;
public final ConstraintLayout rowLayout;

// Components
public Boolean highlighted;
/**
 * These are plain public fields; assigning one directly does not by itself mark anything dirty or
 * schedule a rebind.
 */
public String units;
public Boolean selected;
public Integer count;
public Integer total;

// Constructor
public RaceUserBaseBinding( Object bindingComponent, View root, ImageView avatarImage, TextView nameText, ImageView flagImage, ImageView iconImage, ConstraintLayout rowLayout) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.flagImage = flagImage;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    }

// Bindings
public abstract void setSelected( Boolean selected);
public abstract void setHighlighted( Boolean highlighted);
public abstract void setTotal( Integer total);
public abstract void setUnits( String units);
public abstract void setCount( Integer count);
}
