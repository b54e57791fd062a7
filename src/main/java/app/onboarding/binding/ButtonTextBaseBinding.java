/*
 * Base for layouts with one button, a root ConstraintLayout and a text view, which subclasses pass
 * in from their mapped views. The 0 tells ViewDataBinding that no observable fields are tracked.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
	public final Button primaryButton;
	public final ConstraintLayout rootLayout;
	public final TextView titleView;

	public ButtonTextBaseBinding(Object _bindingComponent, View _root,
			Button primaryButton, ConstraintLayout rootLayout, TextView titleView) {
		super(_bindingComponent, _root, 0);
		this.primaryButton = primaryButton;
		this.rootLayout = rootLayout;
		this.titleView = titleView;
	}
}
