/*
 * Base for layouts with a button, a root ConstraintLayout and two text views, all final and set
 * once from the subclass's mapped views. The 0 tells ViewDataBinding that no observable fields are
 * tracked.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
	public final Button primaryButton;
	public final ConstraintLayout rootLayout;
	public final TextView titleView;
	public final TextView bodyView;

	public TwoTextBaseBinding(Object _bindingComponent, View _root,
			Button primaryButton, ConstraintLayout rootLayout, TextView titleView, TextView bodyView) {
		super(_bindingComponent, _root, 0);
		this.primaryButton = primaryButton;
		this.rootLayout = rootLayout;
		this.titleView = titleView;
		this.bodyView = bodyView;
	}
}
