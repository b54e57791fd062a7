/*
 * Binds a layout whose root constraint layout holds a text view and an included edit-text layout,
 * with a bitmask of dirty flags deciding what to update. Field-change callbacks and invalidateAll
 * set bits under the instance lock and request a rebind. executeBindings takes and clears the
 * mask, pushes values only for the bits it finds, then runs the included binding's own pending
 * work. The included binding is registered as contained and kept in step on invalidation, pending
 * checks and lifecycle owner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class EditTextRoundLayoutBinding extends ToolbarBaseBinding {

    /**
     * Three slots: slot 0 is the root view, slot 1 the text view, and slot 2 the included
     * edit-text binding, which the static block places inside slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[] {"edit_text_round_layout"}, new int[] {2}, new int[] {R.layout.edit_text_round_layout});
    }

    public EditTextRoundLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    /**
     * The base gets slot 2 as the primary view and slot 1 as the secondary view. invalidateAll
     * runs last, so the first pass binds every value.
     */
    private EditTextRoundLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AbstractEditTextBinding) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding editText = (AbstractEditTextBinding) this.primaryView;
        if (editText != null) {
            setContainedBinding(editText);
        }
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x12, 0x14, 0x18 and 0x10). One
                // pass after this sets the flag value to TRUE, clears the string and integer
                // values and rewrites the text.
                mDirtyFlags = 0x10L;
        }
        ((AbstractEditTextBinding) this.primaryView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this reports true until both
        // bindings are done.
        if (((AbstractEditTextBinding) this.primaryView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included edit-text binding, the single field declared by
                // the base constructor this class uses.
                return onChangePrimaryView((AbstractEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryView(AbstractEditTextBinding PrimaryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks executeBindings tests. A change reported by
                    // the included binding therefore only makes the final executeBindingsOn call
                    // run again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the view updates land in
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The text shown comes from the base class's toolbar field, cast to String.
        String value = (String) this.toolbar;
        long valueFlags = 0x12L & dirtyFlags;
        long integerValueFlags = 0x14L & dirtyFlags;
        long stringValueFlags = 0x18L & dirtyFlags;
        if ((dirtyFlags & 0x10L) != 0L) {
            ((AbstractEditTextBinding) primaryView).setFlagValue(Boolean.TRUE);
        }
        if (stringValueFlags != 0L) {
            ((AbstractEditTextBinding) primaryView).setStringValue(null);
        }
        if (integerValueFlags != 0L) {
            ((AbstractEditTextBinding) primaryView).setIntegerValue(null);
        }
        if (valueFlags != 0L) {
            TextViewBindingAdapter.setText((TextView) this.secondaryView, value);
        }
        // Runs last so the included layout binds the values just pushed into it in this same pass.
        ViewDataBinding.executeBindingsOn(((AbstractEditTextBinding) primaryView));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((AbstractEditTextBinding) this.primaryView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        return false;
    }

}
