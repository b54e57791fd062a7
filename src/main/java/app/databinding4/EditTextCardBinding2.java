package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import threadcontext.ErrorBindingAdapter;

/**
 * Card field with unit text and error display. Bits: editTextValue 0x2, errorType 0x4,
 * numericInput 0x8, enabledState 0x10, unitLabel 0x20, hint 0x40. Bit 0x80 forces a full pass. No
 * setter uses 0x1.
 */
public final class EditTextCardBinding2 extends EditTextBaseBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;
    
    public final View separatorView;

    public EditTextCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots because sViewIndexes places views at indexes 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIndexes));
    }

    private EditTextCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 is titleView, 1 unitView and 2 inputField. A view of another type
        // fails the cast here.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1], (EditText) bindings[2]);
        MaterialCardView card = (MaterialCardView) bindings[5];
        TextInputLayout container = (TextInputLayout) bindings[6];
        titleView.setTag(null);
        unitView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        separatorView = (View) bindings[3];
        separatorView.setTag(null);
        inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass queues another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String propFooDotEditTextValue = editTextValue;
        EditTextErrorType boundViewModel = errorType;
        Boolean propFooDotNumericInput = numericInput;
        Boolean propFooDotEnabledState = enabledState;
        String propFooDotUnitLabel = unitLabel;
        String propFooDotHint = hint;

        // The error text and the separator are only shown while an error is set
        boolean errorVisible = false;
        // 132 is 0x84, meaning an error change or a full pass. With no error set, both views are
        // hidden.
        if ((dirtyFlags & 132L) != 0 && boundViewModel != null) {
            errorVisible = true;
        }
        if ((dirtyFlags & 132L) != 0) {
            // The error is applied to titleView before its visibility, so the view shows current
            // content when it appears.
            ErrorBindingAdapter.setErrorType(titleView, boundViewModel);
            BindingAdapters.setVisible(titleView, errorVisible);
            BindingAdapters.setVisible(separatorView, errorVisible);
        }
        // 160 is 0xA0: unitLabel or a full pass.
        if ((dirtyFlags & 160L) != 0) {
            TextViewBindingAdapter.setText(this.unitView, propFooDotUnitLabel);
        }
        // 128 matches only a full pass. The color, editing and watcher are set once per
        // invalidateAll.
        if ((dirtyFlags & 128L) != 0) {
            TextView target = this.unitView;
            target.setTextColor(ViewDataBinding.getColorFromResource(target, R.color.colorPrimaryDark));
            BindingAdapters.setEditable(inputField, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 192L) != 0) {
            inputField.setHint(propFooDotHint);
        }
        // 130 is 0x82: editTextValue or a full pass.
        if ((dirtyFlags & 130L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, propFooDotEditTextValue);
        }
        if ((dirtyFlags & 136L) != 0) {
            TextView target = this.inputField;
            // Only TRUE changes the input type. False or null keeps the current one.
            if (Boolean.TRUE.equals(propFooDotNumericInput)) {
                // Text input with word capitalization
                target.setInputType(8193);
            }
        }
        // 144 is 0x90: enabledState or a full pass.
        if ((dirtyFlags & 144L) != 0) {
            BindingAdapters.setEnabledState(inputField, propFooDotEnabledState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void setErrorType(@Nullable EditTextErrorType errorType) {
        // Field before bit, so the next pass reads the new value. The other setters follow the
        // same order.
        this.errorType = errorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setEnabledState(@Nullable Boolean enabledState) {
        this.enabledState = enabledState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setNumericInput(@Nullable Boolean numericInput) {
        this.numericInput = numericInput;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setUnitLabel(@Nullable String unitLabel) {
        this.unitLabel = unitLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setEditTextValue(@Nullable String editTextValue) {
        // The edit-profile form's inverse listener writes each notified value back to its LiveData,
        // whose change rebinds the form and sets the value here again: an unchanged value ends there.
        if (java.util.Objects.equals(this.editTextValue, editTextValue)) return;
        this.editTextValue = editTextValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        // The card and the input layout have no binding tags and are found by id at slots 5 and 6.
        sViewIndexes.put(R.id.editTextCard, 5);
        sViewIndexes.put(R.id.textInputLayout, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 is in every mask, so all views are reapplied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Typed text flows back through setEditTextValue, which sets bit 0x2 and schedules a pass that
     * writes the same text back.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            EditTextCardBinding2 binding = EditTextCardBinding2.this;
            String oldValue = binding.editTextValue;
            if (binding != null) {
                binding.setEditTextValue(newValue);
            }
        }
    };
}
