/*
 * Binds a single edit text and a divider to values held in the EditFormBinding superclass, using a
 * dirty-bit mask so that executeBindings touches only the views whose values changed. Each setter
 * stores its value, sets one bit and requests a rebind. The label is written into the edit text as
 * its contents. The text watcher copies what the user types back into the label through setLabel.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EditTextInputBinding extends EditFormBinding  {

    /**
     * Bits: 0x1 label, 0x2 enabled, 0x4 required, 0x8 hint, 0x10 error, 0x20 full refresh; the
     * constructor's invalidateAll replaces the -1 start with 0x20.
     */
    public long mDirtyFlags = -1L;

    public EditTextInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: tagged views go to their tag index, and sViewIndexes puts the untagged text
        // input layout at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIndexes));
    }

    private EditTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]);
        TextInputLayout container = (TextInputLayout) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        dividerView = (View) bindings[2];
        dividerView.setTag(null);
        editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets setters that run during this pass queue
        // their bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String propFooDotLabel = label;
        Boolean propFooDotEnabled = enabled;
        Boolean propFooDotRequired = required;
        String propFooDotHint = hint;
        EditTextErrorType propFooDotError = error;

        // The divider is only shown while an error is set
        boolean errorVisible = false;
        // 0x30 is the error bit or the full-refresh bit. For example, setError with a non-null
        // type makes the divider visible, and null hides it.
        if ((dirtyFlags & 0x30L) != 0 && propFooDotError != null) {
            errorVisible = true;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisible(dividerView, errorVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            editText.setHint(propFooDotHint);
        }
        // The label becomes the edit text's contents, so setLabel overwrites whatever the user has
        // typed.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.editText, propFooDotLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextView target = this.editText;
            // Only a true enabled value changes the input type; false or null keeps the current
            // one.
            if (Boolean.TRUE.equals(propFooDotEnabled)) {
                // Text input with word capitalization
                target.setInputType(8193);
            }
        }
        // The watcher is attached once per full refresh, not on each label change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setEditable(editText, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The required value, not enabled, decides whether the field can be edited.
            BindingAdapters.setFieldEditable(editText, propFooDotRequired);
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
    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setError(@Nullable EditTextErrorType error) {
        this.error = error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setRequired(@Nullable Boolean required) {
        this.required = required;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        sViewIndexes.put(R.id.textInputLayout, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a full refresh reapplies all
            // bindings.
            mDirtyFlags = 0x20L;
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

    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the typed text into setLabel, which sets bit 0x1 and rebinds the text into
            // editText.
            String newValue = TextViewBindingAdapter.getTextString(editText);
            EditTextInputBinding binding = EditTextInputBinding.this;
            String oldValue = binding.label;
            if (binding != null) {
                binding.setLabel(newValue);
            }
        }
    };
    /**
     * Assigned in the constructor from slot 2 and shown only while an error is set.
     */
    public final View dividerView;
}
