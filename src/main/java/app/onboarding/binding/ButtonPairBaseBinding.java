/*
 * Holds the four views that two-button layouts share, as final fields that the subclass
 * constructor sets once from its mapped views. The 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final Button primaryButton;
	public final Button secondaryButton;
	public final TextView titleView;

	public ButtonPairBaseBinding(Object _bindingComponent, View _root,
			ConstraintLayout rootLayout, Button primaryButton, Button secondaryButton, TextView titleView) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleView = titleView;
	}
}
