/*
 * Binding for a rounded edit-text card that shows a hint label, the input text and optional units,
 * and takes its colors from an InputFieldState. Setters store a value, set one bit and request a
 * rebind. executeBindings snapshots the bits, adds derived bits for intermediate results, and
 * updates only the views whose inputs changed. Input text is two-way: labelData drives the
 * EditText, and the text watcher writes typed text back into labelData.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.velretro.InputFieldState;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class RoundEditTextBinding extends EditTextRoundSplitUnitsBinding {
    public static final SparseIntArray idToViewMap;
    public final ConstraintLayout rootLayout;

    /**
     * Writes each text change in inputField back into labelData, and with no labelData set the
     * typed text stays only in the view. labelData's observer then sets bit 0x1, and the rebind
     * writes the same text back, which TextViewBindingAdapter.setText skips when the content is
     * unchanged.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener()
    {
        @Override
        public final void onChange() {
            String getCurrentValue = TextViewBindingAdapter.getTextString(inputField);
            if (RoundEditTextBinding.this.labelData != null) {
                RoundEditTextBinding.this.labelData.setValue(getCurrentValue);
            }
        }
    };

    public long dirtyFlags;

    static {
        idToViewMap = new SparseIntArray();
        // Slot 6 is the view with id verticalUnitSeparator. The other slots come from binding tags
        // in the layout, seven slots in all.
        idToViewMap.put(R.id.verticalUnitSeparator, 6);
    }

    public RoundEditTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, RoundEditTextBinding.idToViewMap));
    }

    private RoundEditTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Views are passed to the parent by slot: 1 is the card, 3 the input field, 4 and 5 the
        // text views, and 6 the separator.
        super(bindingComponent, view, (MaterialCardView) bindings[1], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        this.dirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)bindings[2]).setTag((Object)null);
        this.inputField.setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.unitsView.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Input bits are 0x1 labelData, 0x2 summaryData, 0x4 unitsText, 0x8 hintText, 0x10
        // editable2, 0x20 saveEnabled and 0x40 full refresh. Bits 0x80 to 0x1000 are added below,
        // within this pass only, to record derived conditions.
        final String unitsText = this.unitsText;
        final String hintText = this.hintText;
        final Boolean editable2 = this.editable2;
        final MutableLiveData<String> labelData = this.labelData;
        final LiveData<InputFieldState> summaryData = this.summaryData;
        final Boolean saveEnabled = this.saveEnabled;

        // When labelData, unitsText or a full refresh is dirty, this records whether unitsText
        // exists: 0x100 if it does and 0x80 if it is null.
        final long unitsDirty = dirtyFlags & 0x45L;
        boolean hasUnitsText;
        if (unitsDirty != 0L) {
            hasUnitsText = unitsText != null;
            if (unitsDirty != 0L) {
                dirtyFlags |= hasUnitsText ? 256L : 128L;
            }
        } else {
            hasUnitsText = false;
        }

        // safeUnbox turns a null editable2 into false. Bit 0x1000 records true and 0x800 records
        // false, and 0x1000 later triggers the input-text check.
        final long editableDirty = dirtyFlags & 0x51L;
        boolean isEditable;
        if (editableDirty != 0L) {
            isEditable = ViewDataBinding.safeUnbox(editable2);
            if (editableDirty != 0L) {
                dirtyFlags |= isEditable ? 4096L : 2048L;
            }
        } else {
            isEditable = false;
        }

        String inputText;
        if ((dirtyFlags & 0x41L) != 0L && labelData != null) {
            inputText = labelData.getValue();
        } else {
            inputText = null;
        }

        ColorStateList strokeColor;
        int backgroundColor;
        // The resource ids come from the current InputFieldState and are resolved against the root
        // view's context.
        if ((dirtyFlags & 0x42L) != 0L) {
            InputFieldState inputFieldState;
            if (summaryData != null) {
                inputFieldState = summaryData.getValue();
            } else {
                inputFieldState = null;
            }
            int strokeColorRes;
            int backgroundColorRes;
            if (inputFieldState != null) {
                strokeColorRes = inputFieldState.strokeColorRes;
                backgroundColorRes = inputFieldState.backgroundColorRes;
            } else {
                backgroundColorRes = 0;
                strokeColorRes = 0;
            }
            strokeColor = ContextCompat.getColorStateList(getRoot().getContext(), strokeColorRes);
            backgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundColorRes);
        } else {
            backgroundColor = 0;
            strokeColor = null;
        }

        // The input text is checked only when unitsText exists (0x100) or editable2 is true
        // (0x1000), the only cases where a visibility depends on it. Bit 0x400 records null text
        // and 0x200 records non-null text.
        final long inputCheckDirty = dirtyFlags & 0x1100L;
        boolean inputTextNull;
        if (inputCheckDirty != 0L) {
            if (labelData != null) {
                inputText = labelData.getValue();
            }
            inputTextNull = inputText == null;
            if (inputCheckDirty != 0L) {
                if (inputTextNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            inputTextNull = false;
        }
        final boolean inputTextEmpty = (dirtyFlags & 0x200L) != 0L && inputText != null ? inputText.isEmpty() : false;
        boolean hasInputText;
        if ((dirtyFlags & 0x1100L) != 0L) {
            // The input has text only if it is non-null and non-empty, so labelData holding "500"
            // gives true and holding "" gives false.
            hasInputText = !(inputTextNull || inputTextEmpty);
        } else {
            hasInputText = false;
        }

        final long unitsVisibilityDirty = 0x45L & dirtyFlags;
        // The units and divider show only when unitsText is non-null and the input has text, and
        // the label shows only when editable2 is true and the input has text. Example after
        // invalidateAll, with unitsText "m", editable2 true and input "": 0x100, 0x1000 and then
        // 0x200 are added, isEmpty is true, so all three views are hidden.
        final boolean showUnits = unitsVisibilityDirty != 0L && hasUnitsText ? hasInputText : false;
        final long labelVisibilityDirty = dirtyFlags & 0x51L;
        final boolean showLabel = labelVisibilityDirty != 0L && isEditable ? hasInputText : false;

        // The stroke and background update when the state LiveData or its value changes, or on a
        // full refresh.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.cardView.setStrokeColor(strokeColor);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        // 0x40 is set by invalidateAll and covers the one-time view setup
        if ((0x40L & dirtyFlags) != 0L) {
            this.inputField.setBackground(null);
            BindingAdapters.setEditable(this.inputField, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
            this.unitsView.setBackground(null);
        }
        if ((0x48L & dirtyFlags) != 0L) {
            // The same hint string serves as the field's hint and as the label's text.
            this.inputField.setHint(hintText);
            TextViewBindingAdapter.setText(this.labelView, hintText);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((0x60L & dirtyFlags) != 0L) {
            // saveEnabled, set through setEditable, is applied after the one-time setup above, so
            // on a full refresh it overrides the TRUE set there.
            BindingAdapters.setFieldEditable(this.inputField, saveEnabled);
        }
        if (labelVisibilityDirty != 0L) {
            BindingAdapters.setVisible(this.labelView, showLabel);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            TextViewBindingAdapter.setText(this.unitsView, unitsText);
        }
        if (unitsVisibilityDirty != 0L) {
            BindingAdapters.setVisible(this.unitsView, showUnits);
            BindingAdapters.setVisible(this.dividerView, showUnits);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set, not ORed, to the full-refresh bit alone.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId 1 is summaryData (bit 0x2) and 0 is labelData (bit 0x1), matching the ids
        // their setters pass to updateLiveDataRegistration.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LiveData changedSummaryData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final MutableLiveData changedLabelData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

    @Override
    public void setHintText(final String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void setLabelData(final MutableLiveData<String> labelData) {
        // Registers the new LiveData under id 0, replacing any earlier registration, so that its
        // value changes reach onFieldChange.
        this.updateLiveDataRegistration(0, labelData);
        this.labelData = labelData;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public void setUnitsText(final String labelText) {
        this.unitsText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public void setEditable(final Boolean saveEnabled) {
        // setEditable stores saveEnabled, bit 0x20, which is read by setFieldEditable.
        // setEditable2 stores editable2, bit 0x10, which is read for label visibility.
        this.saveEnabled = saveEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public void setEditable2(final Boolean editable2) {
        this.editable2 = editable2;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(110);
        this.requestRebind();
    }

    @Override
    public void setSummaryData(final LiveData<InputFieldState> summaryData) {
        // Observed under id 1, so a new InputFieldState value sets bit 0x2 and recolors the card.
        this.updateLiveDataRegistration(1, summaryData);
        this.summaryData = summaryData;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(111);
        this.requestRebind();
    }
}
