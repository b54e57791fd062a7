/*
 * Five setters store the card's values; two of them take LiveData that is also observed. Each
 * setter marks its bit in mDirtyFlags and requests a rebind. executeBindings copies the bits and
 * adds derived bits 0x40 to 0x200 that record whether the helper text and the current input value
 * are null. From these it decides whether the hint label and the separator are visible, then
 * updates only the views whose inputs changed. A full rebind (0x20) also attaches the text
 * watcher, through which typed text flows back into inputText and, via the observed LiveData, into
 * another rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.velretro.InputFieldState;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Card with an input field, hint label, helper text and separator. Its stroke and background
 * colours follow a InputFieldState, and typed text is written back to inputText.
 */
public final class UnitEditTextCardBinding extends AbstractUnitEditTextCardBinding {

    /**
     * The separator has an id but is not otherwise bound, and it fills slot 6 of the 7 slots that
     * mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verticalUnitSeparator, 6);
    }
    public UnitTextInverseListener editTextandroidTextAttrChanged = new UnitTextInverseListener();
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout backgroundLayout;

    public UnitEditTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Index 0 is the root ConstraintLayout and index 2 the background layout. The remaining
        // views are passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UnitEditTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (EditText) bindings[4]
            , (TextView) bindings[3], (TextView) bindings[5], (View) bindings[6]
            );
        this.cardContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundLayout = (ConstraintLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        this.inputField.setTag(null);
        this.hintView.setTag(null);
        this.helperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask in executeBindings includes it and
                // so every view is refreshed.
                mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public final void setUnitsData(LiveData<InputFieldState> unitsData) {
        // Registering under local id 1 makes later state changes set bit 0x2 through
        // onChangeUnitsData. A null argument drops the previous observation.
        updateLiveDataRegistration(1, unitsData);
        this.unitsData = unitsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public final void setHelperText(String helperText) {
        this.helperText = helperText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void setInputText(androidx.lifecycle.MutableLiveData<String> inputText) {
        // Registering under local id 0 makes every new inputText value set bit 0x1, including
        // values written back by the text listener.
        updateLiveDataRegistration(0, inputText);
        this.inputText = inputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registrations: 0 for inputText and 1 for unitsData.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeUnitsData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData inputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitsData(LiveData unitsData, int fieldId) {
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
            // The flags are read and cleared under the lock, so setter calls made during this
            // rebind queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String helperText = this.helperText;
        String hintText = this.hintText;
        LiveData<String> inputText = this.inputText;
        LiveData<InputFieldState> unitsData = this.unitsData;
        Boolean editable = this.editable;

        // The mask 0x24 is the helper-text bit plus the full-rebind bit. The branch adds 0x80 for
        // a non-null helper text and 0x40 for a null one, and the separator logic below reads
        // these bits.
        long helperFlags = dirtyFlags & 0x24L;
        boolean helperTextNotNull;
        if (helperFlags != 0L) {
            helperTextNotNull = helperText != null;
            if (helperFlags != 0L) {
                if (helperTextNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            helperTextNotNull = false;
        }

        long inputTextFlags = dirtyFlags & 0x21L;
        String inputTextGetValue;
        boolean inputTextGetValueNull;
        // On an input change or a full rebind, 0x100 records a non-null value and 0x200 a null
        // one. A null inputText LiveData counts as a null value.
        if (inputTextFlags != 0L) {
            if (inputText != null) {
                inputTextGetValue = inputText.getValue();
            } else {
                inputTextGetValue = null;
            }
            inputTextGetValueNull = inputTextGetValue == null;
            if (inputTextFlags != 0L) {
                if (inputTextGetValueNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            inputTextGetValue = null;
            inputTextGetValueNull = false;
        }

        long unitsDataFlags = dirtyFlags & 0x22L;
        ColorStateList strokeColor;
        int backgroundColor;
        if (unitsDataFlags != 0L) {
            InputFieldState unitsDataGetValue;
            if (unitsData != null) {
                unitsDataGetValue = unitsData.getValue();
            } else {
                unitsDataGetValue = null;
            }
            int strokeColorRes;
            int backgroundColorRes;
            // With no state object, both resource ids fall back to 0 before the colour lookups.
            if (unitsDataGetValue != null) {
                strokeColorRes = unitsDataGetValue.strokeColorRes;
                backgroundColorRes = unitsDataGetValue.backgroundColorRes;
            } else {
                backgroundColorRes = 0;
                strokeColorRes = 0;
            }
            strokeColor = androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), strokeColorRes);
            backgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), backgroundColorRes);
        } else {
            backgroundColor = 0;
            strokeColor = null;
        }

        long editableFlags = dirtyFlags & 0x30L;
        // the hint label is shown while the input is empty
        boolean showHint = (dirtyFlags & 0x100L) != 0L && inputTextGetValue != null ? inputTextGetValue.isEmpty() : false;
        // the separator is shown only next to a non-empty helper text
        boolean showSeparator = (0x80L & dirtyFlags) != 0L ? !(helperText != null ? helperText.isEmpty() : false) : false;
        // Some separator cases: helper "kg" sets 0x80 and is non-empty, so the separator is shown;
        // helper "" is hidden; helper null sets 0x40 instead, so it is hidden.
        long helperTextFlags = dirtyFlags & 0x24L;
        if (helperTextFlags == 0L || !helperTextNotNull) {
            showSeparator = false;
        }
        long inputTextGetValueFlags = dirtyFlags & 0x21L;
        // Some hint cases: input "" sets 0x100 and isEmpty gives true; "500" gives false; a null
        // value sets 0x200 and is forced to true here. Without an input change the hint view is
        // not touched.
        if (inputTextGetValueFlags != 0L) {
            if (inputTextGetValueNull) {
                showHint = true;
            }
        } else {
            showHint = false;
        }

        if (unitsDataFlags != 0L) {
            // The stroke takes a ColorStateList, so any per-state colours in the resource are
            // kept, while the background gets one plain colour.
            this.cardContainer.setStrokeColor(strokeColor);
            this.backgroundLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        // Runs once per full rebind: the text listener is attached and the field is made editable.
        // Later changes to editable go through setFieldEditable.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.inputField.setBackground(null);
            BindingAdapters.setEditable(this.inputField, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, editTextandroidTextAttrChanged);
            this.helperView.setBackground(null);
        }
        if (inputTextGetValueFlags != 0L) {
            // Typed text makes a round trip: the listener stores it in inputText, that sets 0x1,
            // and the same text arrives back here. TextViewBindingAdapter.setText leaves the field
            // alone when the contents already match, so the round trip does not loop.
            TextViewBindingAdapter.setText(this.inputField, inputTextGetValue);
            BindingAdapters.setVisible(this.hintView, showHint);
        }
        if (editableFlags != 0L) {
            // Because 0x30 includes the full-rebind bit, on a full rebind this runs after the
            // setEditable(TRUE) call above, so editable's value is applied last.
            BindingAdapters.setFieldEditable(this.inputField, editable);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The mask 0x28 covers the hint-text bit and a full rebind.
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if (helperTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.helperView, helperText);
            BindingAdapters.setVisible(this.separator, showSeparator);
        }
    }

    // writes text typed into the input field back to inputText
    private class UnitTextInverseListener implements androidx.databinding.InverseBindingListener {

        @Override
        public final void onChange() {
            // Without a bound inputText, the typed text is read but not stored.
            String inputTextGetValue = TextViewBindingAdapter.getTextString(inputField);
            androidx.lifecycle.MutableLiveData<String> inputText = UnitEditTextCardBinding.this.inputText;
            if (inputText != null) {
                inputText.setValue(inputTextGetValue);
            }
        }
    }
}
