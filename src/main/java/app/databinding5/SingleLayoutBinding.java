/*
 * Base for bindings that observe nothing; it passes zero local field slots to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

	public SingleLayoutBinding(View root, Object bindingComponent) {
		super(bindingComponent, root, 0);
	}
}
