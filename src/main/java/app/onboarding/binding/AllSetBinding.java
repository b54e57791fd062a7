/*
 * Binds a layout that has no variables. The public constructor maps its views once into a ten-slot
 * array, and the private constructor passes the button, root layout and text view from that array
 * to ButtonTextBaseBinding. Nothing is observed, so a rebind only clears the dirty flag.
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
public final class AllSetBinding extends ButtonTextBaseBinding {
	/**
	 * Maps each view id to its slot in the array that mapBindings returns. This table fills slots
	 * 1 to 9, and slot 0 holds the root.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.logoSpace, 1);
		sViewsWithIds.put(R.id.dialogRootLayout, 2);
		sViewsWithIds.put(com.karumi.dexter.R.id.title, 3);
		sViewsWithIds.put(com.karumi.dexter.R.id.text, 4);
		sViewsWithIds.put(R.id.buttonLearnMore, 5);
		sViewsWithIds.put(R.id.textAllSet, 6);
		sViewsWithIds.put(R.id.spaceForOnboardingIndicator, 7);
		sViewsWithIds.put(R.id.logo, 8);
		sViewsWithIds.put(R.id.endBottomBarOverlay, 9);
	}

	public long mDirtyFlags = -1;

	public AllSetBinding(DataBindingComponent bindingComponent, View root) {
		// The count 10 must be larger than the highest slot index, 9, or the array would be too
		// short to hold every mapped view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout.
	private AllSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// By the table above, slot 5 is buttonLearnMore, slot 6 is textAllSet and slot 0 is the
		// root layout.
		super(bindingComponent, root, (Button) bindings[5],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[6]);
		this.rootLayout.setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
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
