/*
 * Binds a layout made of a title TextView and one included dual edit-text layout, and pushes fixed
 * starting values into the included binding. The constructor maps the view tree into a three-slot
 * array, registers the included binding and calls invalidateAll. After that, each change sets a
 * bit in mDirtyFlags, and requestRebind leads to executeBindings. executeBindings reads and clears
 * the bits under the lock and updates only the views whose mask matches the bits it read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

import com.ixravik.ergdata.R;

public final class EditTextRoundGroupDualBinding extends CommonBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // Three slots are used: 0 is the root layout, 1 is the title text and 2 is the included
        // layout, whose binding is built from R.layout.edit_text_round_group_dual_layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"edit_text_round_group_dual_layout"},
            new int[] {2},
            new int[] { R.layout.edit_text_round_group_dual_layout});
    }

    public EditTextRoundGroupDualBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private EditTextRoundGroupDualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DualEditTextBaseBinding) bindings[2]
            , (TextView) bindings[1]
        );
        // Ties the included binding to this one, so its binding pass runs from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.unitsBinding);

        this.titleText.setTag(null);
        ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and matches all three masks in executeBindings,
                // so after invalidateAll every fixed value below is written once.
                mDirtyFlags = 0x8L;
        }
        unitsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending, even when this
        // binding's own flags are zero.
        if (unitsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unitsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnits((DualEditTextBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the included binding marks bit 0x1, and no mask in
     * executeBindings contains 0x1, so such a change only leads to executeBindingsOn on the child.
     */
    private boolean onChangeUnits(DualEditTextBaseBinding Units, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so both texts of the
        // included binding are set to null.
        if ((dirtyFlags & 0xcL) != 0) {

            unitsBinding.setFirstText(null);
            unitsBinding.setSecondText(null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The second value is set before the first, and both get 2 on each full refresh.
                unitsBinding.setSecondValue(2);
                unitsBinding.setFirstValue(2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setTextOrHide(this.titleText, null);
        }
        // The child binds after it has received the values above, so they take effect in this same
        // pass.
        executeBindingsOn(unitsBinding);

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
