/*
 * Binds a MaterialCardView that wraps one EditText. Each of the four setters stores a value, sets
 * its own bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears the
 * bits under the lock and applies only the steps whose bits are set. Bits 0x4, 0x8, 0x10 and 0x20
 * belong to the integer, boolean, flag and string values, and 0x1 and 0x2 to the two observable
 * local fields. Bit 0x40 marks a full rebind that runs every step. The stroke and background
 * colours come only from fixed colour resources.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class EditTextCardBinding extends app.ui.binding.AbstractEditTextBinding {

    /**
     * One listener is created per binding, so the same instance is handed to the text watcher on
     * every full rebind.
     */
    public HintInverseListener editTextandroidTextAttrChanged = new HintInverseListener();
    /**
     * This field starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final MaterialCardView card;

    public EditTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array, with the card at index
        // 0 and the EditText at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EditTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared
        // afterwards.
        this.editText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone is part of every mask in
                // executeBindings and so makes every step run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, and values arrive only through the typed setters.
        // Returning false tells the caller the id was not handled.
        return false;
    }

    @Override
    public final void setIntegerValue(Integer integerValue) {
        this.integerValue = integerValue;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setFlagValue(Boolean flagValue) {
        this.flagValue = flagValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the hint and colour LiveData slots, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHintValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeColorValue((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintValue(androidx.lifecycle.MutableLiveData hintValue, int fieldId) {
        // fieldId 0 means the observed object itself changed. Returning true makes the base
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorValue(LiveData colorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and then cleared, so bits set by setters after this point start
            // a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer integerValue = this.integerValue;
        Boolean booleanValue = this.booleanValue;
        Boolean flagValue = this.flagValue;
        String stringValue = this.stringValue;
        // Each mask pairs one change bit with the full-rebind bit 0x40. For example, after only
        // setIntegerValue the flags are 0x4; then 0x44 & 0x4 is non-zero, and of these steps only
        // the max-length step runs.
        long textFlags = 0x41L & dirtyFlags;
        long integerValueFlags = 0x44L & dirtyFlags;
        int backgroundColor = 0;
        // safeUnbox turns a null Integer into 0, so a null integerValue gives a max length of 0.
        int integerValueR = integerValueFlags != 0L ? ViewDataBinding.safeUnbox(integerValue) : 0;
        long colorFlags = 0x42L & dirtyFlags;
        int strokeColor;
        // The colour LiveData's value is never read here. Both colours are looked up from the
        // default resources whenever bit 0x2 or 0x40 is set.
        if (colorFlags != 0L) {
            Context context = getRoot().getContext();
            strokeColor = androidx.core.content.ContextCompat.getColor(context, R.color.velreTroStateStrokeDefault);
            backgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.velreTroStateBackgroundDefault);
        } else {
            strokeColor = 0;
        }
        long booleanValueFlags = 0x48L & dirtyFlags;
        long flagValueFlags = dirtyFlags & 0x50L;
        long stringValueFlags = dirtyFlags & 0x60L;

        if (colorFlags != 0L) {
            this.editText.setBackground(new ColorDrawable(backgroundColor));
            this.card.setStrokeColor(strokeColor);
        }
        if (stringValueFlags != 0L) {
            this.editText.setHint(stringValue);
        }
        if (integerValueFlags != 0L) {
            TextViewBindingAdapter.setMaxLength(this.editText, integerValueR);
        }
        if (textFlags != 0L) {
            // Passing null empties the field on a full rebind or after a hint change, which
            // discards any typed text.
            TextViewBindingAdapter.setText(this.editText, null);
        }
        if (flagValueFlags != 0L) {
            // flagValue drives editability and booleanValue drives the enabled state, and either
            // Boolean may be null when passed on.
            BindingAdapters.setEditable(this.editText, flagValue);
        }
        if (booleanValueFlags != 0L) {
            BindingAdapters.setEnabled(this.editText, booleanValue);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The watcher is attached only on a full rebind, once per invalidateAll, not on each
            // value change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }

    // reads the edited text; no variable is bound to receive it
    private class HintInverseListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            TextViewBindingAdapter.getTextString(editText);
        }
    }
}
