/*
 * Binds a fixed configuration onto the nested EditTextWithLabelBinding. On a full refresh,
 * executeBindings enables it, passes null for its unit, max value and hint, and gives the label
 * null text. The state is mDirtyFlags, a bit set guarded by synchronized (this): invalidateAll
 * sets it, and executeBindings reads and clears it. The nested binding is refreshed, checked,
 * invalidated and given the lifecycle owner together with this one.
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

public final class EditTextRoundUnitsLayoutBindingImpl extends EditTextRoundUnitsLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Slot 0, the root ConstraintLayout, includes edit_text_round_units_layout, and
        // mapBindings puts that layout's binding in slot 2 of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        EditTextRoundUnitsLayoutBindingImpl.sIncludes.setIncludes(0, new String[] { "edit_text_round_units_layout" }, new int[] { 2 }, new int[] { R.layout.edit_text_round_units_layout });
    }

    public EditTextRoundUnitsLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, EditTextRoundUnitsLayoutBindingImpl.sIncludes, null));
    }

    private EditTextRoundUnitsLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 holds the included binding and slot 1 the label, while slot 0 is the root.
        super(bindingComponent, view, (EditTextWithLabelBinding)bindings[2], (TextView)bindings[1]);
        // invalidateAll at the end of the constructor replaces the -1, so the first pass starts
        // from bit 0x20 alone.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setContainedBinding(this.editTextRoundUnits);
        this.label.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n8;
        synchronized (this) {
            n8 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each mask pairs one bit with the full-refresh bit 0x20. After invalidateAll the flags
        // are 0x20, so 0x20 & 0x22 and every other mask is non-zero and all five setters run.
        final long n6 = n8 & 0x22L;
        final long n3 = n8 & 0x24L;
        final long n5 = n8 & 0x28L;
        final long n4 = n8 & 0x30L;
        if ((n8 & 0x20L) != 0L) {
            this.editTextRoundUnits.setEnabled(Boolean.TRUE);
        }
        if (n4 != 0L) {
            this.editTextRoundUnits.setUnit(null);
        }
        if (n5 != 0L) {
            this.editTextRoundUnits.setMaxValue(null);
        }
        if (n3 != 0L) {
            this.editTextRoundUnits.setHint(null);
        }
        if (n6 != 0L) {
            TextViewBindingAdapter.setText(this.label, null);
        }
        // Runs the nested binding's pending work straight away, so its views take the values just
        // set.
        ViewDataBinding.executeBindingsOn(this.editTextRoundUnits);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.editTextRoundUnits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.editTextRoundUnits.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Only local field 0 with fieldId 0 is handled; it records bit 0x1 and returns
                // true, and any other id pair returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.editTextRoundUnits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
