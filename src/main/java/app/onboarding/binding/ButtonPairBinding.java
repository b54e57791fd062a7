/*
 * Binds a two-button layout that has no variables. Its views are mapped once through sViewsWithIds
 * into a ten-slot array and passed to ButtonPairBaseBinding. invalidateAll schedules a rebind that
 * only resets the dirty flag.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

// CHECKSTYLE:OFF
public final class ButtonPairBinding extends ButtonPairBaseBinding {
	/**
	 * The ids fill slots 1 to 9 and slot 0 is the root, so mapBindings is given a size of 10.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.transparencyFrame, 1);
		sViewsWithIds.put(R.id.logoSpace, 2);
		sViewsWithIds.put(R.id.dialogRootLayout, 3);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 4);
		sViewsWithIds.put(com.karumi.dexter.R.id.text, 5);
		sViewsWithIds.put(R.id.textWithLink, 6);
		sViewsWithIds.put(R.id.createAccountButton, 7);
		sViewsWithIds.put(R.id.loginButton, 8);
		sViewsWithIds.put(R.id.logo, 9);
	}

	public long mDirtyFlags = -1;

	public ButtonPairBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout.
	private ButtonPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 7 (createAccountButton) becomes the primary button and slot 8 (loginButton) the
		// secondary one. Swapping these two casts would swap which button callers see as primary.
		super(bindingComponent, root, (ConstraintLayout) bindings[0],
				(Button) bindings[7],
				(Button) bindings[8],
				(TextView) bindings[6]);
		this.rootLayout.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		// Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings clears the flag.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		return true;
	}
}
// CHECKSTYLE:ON
