/*
 * Binds a layout of three included round edit-text fields and an error TextView, and writes fixed
 * strings and numbers into the fields on a full refresh. The constructor maps seven slots,
 * registers each field binding as contained and calls invalidateAll. Changes reported by the
 * fields only set their own bits, which lead to executeBindingsOn on the children and to no write
 * here. executeBindings takes the flags under the lock, pushes values into the fields, then lets
 * each field bind in turn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.ergdata.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class TripleEditTextColonBinding extends TripleEditTextBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the error TextView. Slots 2 to 4 are the three
        // included edit_text_round_layout instances in order, and slots 5 and 6 are the views
        // found by the two colon ids.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"edit_text_round_layout", "edit_text_round_layout", "edit_text_round_layout"},
            new int[] {2, 3, 4},
            new int[] { R.layout.edit_text_round_layout,  R.layout.edit_text_round_layout,  R.layout.edit_text_round_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripleEditTextColonFirst, 5);
        sViewsWithIds.put(R.id.tripleEditTextColonSecond, 6);
    }

    public TripleEditTextColonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripleEditTextColonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AbstractEditTextBinding) bindings[2]
            , (AbstractEditTextBinding) bindings[3]
            , (AbstractEditTextBinding) bindings[4]
            , (TextView) bindings[1]
        );
        setContainedBinding(this.firstField);

        setContainedBinding(this.secondField);

        setContainedBinding(this.thirdField);

        this.errorView.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; it matches both the 0x10 test and mask 0x18 in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        firstField.invalidateAll();
        secondField.invalidateAll();
        thirdField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with unbound changes counts as pending; the fields are checked in order and
        // the first one found returns.
        if (firstField.hasPendingBindings()) {
            return true;
        }
        if (secondField.hasPendingBindings()) {
            return true;
        }
        if (thirdField.hasPendingBindings()) {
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
        firstField.setLifecycleOwner(lifecycleOwner);
        secondField.setLifecycleOwner(lifecycleOwner);
        thirdField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0, 1 and 2 are the three fields in slot order, and each marks bit 0x1,
                // 0x2 or 0x4 on a whole-object change.
                return onChangeFirstField((AbstractEditTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondField((AbstractEditTextBinding) object, fieldId);
            case 2 :
                return onChangeThirdField((AbstractEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstField(AbstractEditTextBinding FirstField, int fieldId) {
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
    private boolean onChangeSecondField(AbstractEditTextBinding SecondField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdField(AbstractEditTextBinding ThirdField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Zeroing the flags inside the same lock that read them leaves any bit set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // On each full refresh the first field gets the text_input_hint_single_zero string
            // with integer 1, and the second and third fields get text_input_hint_double_zero with
            // integer 2.
            this.firstField.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_single_zero));
            this.firstField.setIntegerValue(1);
                this.secondField.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_double_zero));
                this.secondField.setIntegerValue(2);

            // Only the third field receives setFlagValue(true) from this binding.
            this.thirdField.setFlagValue(true);
            this.thirdField.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_double_zero));
            this.thirdField.setIntegerValue(2);
        }
        // Mask 0x18 holds the full-refresh bit 0x10, so the error view is passed null on each full
        // refresh, while the field bits 0x1 to 0x4 never reach it.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setTextOrHide(this.errorView, null);
        }
        // The fields bind after they have received their values, so the values set above show in
        // this same pass.
        executeBindingsOn(firstField);
        executeBindingsOn(secondField);
        executeBindingsOn(thirdField);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
