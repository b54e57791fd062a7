/*
 * Binds a labeled input card: an error title, a unit label that shows the title value, an input
 * field, a suffix text and a separator. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings applies only the changed bits, or all of them after
 * invalidateAll. The text watcher sends typed text back through setValue, whose equality check
 * ends the round trip once the value settles.
 */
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import threadcontext.ErrorBindingAdapter;

public final class LabeledEditTextCardBinding extends LabeledEditTextBaseBinding  {

    /**
     * Bits: 0x1 suffix, 0x2 value, 0x4 error type, 0x10 title, 0x20 hint, 0x40 full refresh; no
     * setter here sets 0x8.
     */
    public long mDirtyFlags = -1L;
    
    public final View separatorView;

    public LabeledEditTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: views tagged in the layout take their tag index, and sViewIndexes puts the
        // views with ids verticalUnitSeparator and editTextCard at 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndexes));
    }

    private LabeledEditTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 6 is the title, 1 the unit label, 3 the input and 4 the suffix,
        // matching the base constructor's parameters.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[1], (EditText) bindings[3], (TextView) bindings[4]);
        MaterialCardView card = (MaterialCardView) bindings[8];
        View divider = (View) bindings[7];
        titleView.setTag(null);
        unitView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        separatorView = (View) bindings[5];
        separatorView.setTag(null);
        inputField.setTag(null);
        suffixView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made while the views update are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String propFooDotSuffix = suffix;
        String propFooDotValue = value;
        EditTextErrorType boundViewModel = errorType;
        String propFooDotTitle = title;
        String propFooDotHint = hint;

        // The error text and the separator are only shown while an error is set
        boolean errorVisible = false;
        // 68 is 0x44, the error bit or the full-refresh bit. A null error type leaves errorVisible
        // false and hides the title and the separator.
        if ((dirtyFlags & 68L) != 0 && boundViewModel != null) {
            errorVisible = true;
        }
        if ((dirtyFlags & 68L) != 0) {
            ErrorBindingAdapter.setErrorType(titleView, boundViewModel);
            BindingAdapters.setVisible(titleView, errorVisible);
            BindingAdapters.setVisible(separatorView, errorVisible);
        }
        if ((dirtyFlags & 80L) != 0) {
            // 80 is 0x50, the title bit or the full-refresh bit; the title text is shown in
            // unitView.
            TextViewBindingAdapter.setText(this.unitView, propFooDotTitle);
        }
        // Full refresh only: colours the unit label, clears both backgrounds, makes the input
        // editable and attaches the watcher once.
        if ((dirtyFlags & 64L) != 0) {
            TextView target = this.unitView;
            target.setTextColor(ViewDataBinding.getColorFromResource(target, R.color.colorPrimaryDark));
            inputField.setBackground(null);
            BindingAdapters.setEditable(inputField, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textWatcher);
            suffixView.setBackground(null);
        }
        if ((dirtyFlags & 96L) != 0) {
            inputField.setHint(propFooDotHint);
        }
        if ((dirtyFlags & 66L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, propFooDotValue);
        }
        // 72 includes bit 0x8, which no setter here sets, so in practice this runs only on a full
        // refresh, passing null each time.
        if ((dirtyFlags & 72L) != 0) {
            BindingAdapters.setEnabledState(inputField, null);
        }
        // 65 is 0x41, the suffix bit or the full-refresh bit.
        if ((dirtyFlags & 65L) != 0) {
            TextViewBindingAdapter.setText(this.suffixView, propFooDotSuffix);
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
    public final void setSuffix(@Nullable String suffix) {
        this.suffix = suffix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void setValue(@Nullable String value) {
        // The edit-profile form's inverse listener writes each notified value back to its LiveData,
        // whose change rebinds the form and sets the value here again: an unchanged value ends there.
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setErrorType(EditTextErrorType errorType) {
        this.errorType = errorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        sViewIndexes.put(R.id.verticalUnitSeparator, 7);
        sViewIndexes.put(R.id.editTextCard, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 replaces any other pending bits, yet still covers them, because every
            // mask in executeBindings contains 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; values are set only through the typed setters.
        return false;
    }

    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text goes to setValue, and on the rebind that this triggers, the same string
            // is written back to inputField.
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            LabeledEditTextCardBinding binding = LabeledEditTextCardBinding.this;
            String oldValue = binding.value;
            if (binding != null) {
                binding.setValue(newValue);
            }
        }
    };
}
