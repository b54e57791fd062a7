/*
 * Abstract base for a binding that shows an icon and a text label inside a ConstraintLayout,
 * holding the text and icon values that subclass setters apply.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

	public String text;
	public Drawable icon;

	public final ImageView iconView;
	public final TextView label;

	public abstract void setText(String text);

	public abstract void setIcon(Drawable icon);

	public IconTextBinding(View root, ImageView iconView, TextView label, ConstraintLayout layout, Object bindingComponent) {
		// Zero local field slots: nothing observable is watched, so the views change only through
		// the setters.
		super(bindingComponent, root, 0);
		this.iconView = iconView;
		this.label = label;
		this.layout = layout;
	}

	public final ConstraintLayout layout;

}
