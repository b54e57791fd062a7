/*
 * Binds a card-wrapped text input whose outline and fill colors follow an InputFieldState live
 * data, whose text is two-way bound to a string MutableLiveData, and whose label and divider are
 * shown only when a label text is set and the input has content. Each setter stores its value, ORs
 * in one dirty bit (0x1 text live data, 0x2 status, 0x4 label text, 0x8 hint, 0x10 enabled) and
 * requests a rebind, and live data changes arrive through onFieldChange as the same bits.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed,
 * with 0x20 meaning a full rebind.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

import app.binding2.BindingAdapters;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.velretro.InputFieldState;

public final class EditTextWithCardBinding extends CardEditTextBinding {

    /**
     * Maps the separator's view id to slot 5 of the array built by mapBindings, which the
     * constructor casts and passes on as the divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    // Pushes the edited text back into the two-way bound live data
    public androidx.databinding.InverseBindingListener unitsChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change in the input. If no text live data has been set, the edit
            // is not propagated anywhere.
            String value = TextViewBindingAdapter.getTextString(input);
            androidx.lifecycle.MutableLiveData<String> textProducer = textLiveData;
            if (textProducer != null) {
                textProducer.setValue(value);
            }
        }
    };


    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x20. Bits 0x40, 0x80, 0x100 and 0x200 are only ever set on the local copy inside
     * executeBindings, to record branch results.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.verticalUnitSeparator, 5);
    }

    public EditTextWithCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 outer layout, 1 card, 2 inner layout, 3 input, 4 label, 5 divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private EditTextWithCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialCardView) bindings[1],
                (EditText) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);

        card.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);

        this.input.setTag(null);
        this.label.setTag(null);

        setRootTag(view);
        // The first pass, with bit 0x20, also runs the one-time setup block: the watcher,
        // focusability and backgrounds.
        invalidateAll();
    }

    @Override
    public void setStatus(LiveData<InputFieldState> status) {
        // Registering the live data as local field 1 makes its value changes come back through
        // onFieldChange as bit 0x2. Passing null drops the previous observer.
        updateLiveDataRegistration(1, status);
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setTextLiveData(androidx.lifecycle.MutableLiveData<String> textLiveData) {
        // Local field 0. Its changes return as bit 0x1, which re-reads the value into the input
        // and re-evaluates label visibility.
        updateLiveDataRegistration(0, textLiveData);
        this.textLiveData = textLiveData;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and zeroed under the lock. A setter called during this pass
            // therefore marks work for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> textLiveData = this.textLiveData;
        LiveData<InputFieldState> status = this.status;
        Boolean enabled = this.enabled;
        String text = this.text;
        String hint = this.hint;

        // Mask 0x25 covers the text live data, the label text and a full rebind, since any of
        // these can change label visibility. Whether the label text is non-null is recorded on the
        // local flags as 0x80 (non-null) or 0x40 (null).
        final long bindText = dirtyFlags & 0x25L;
        int textNotNull;
        if (bindText != 0) {
            textNotNull = text != null ? 1 : 0;
            if (bindText != 0) {
                if (textNotNull != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            textNotNull = 0;
        }

        String textLiveDataGetValue;
        // The input value is read only when the text live data changed or on a full rebind (mask
        // 0x21); otherwise it stays null here.
        if ((dirtyFlags & 0x21L) != 0 && textLiveData != null) {
            textLiveDataGetValue = textLiveData.getValue();
        } else {
            textLiveDataGetValue = null;
        }

        ColorStateList state;
        int statusState;
        if ((dirtyFlags & 0x22L) != 0) {
            InputFieldState inputState;
            if (status != null) {
                inputState = status.getValue();
            } else {
                inputState = null;
            }
            int strokeColorResId;
            int backgroundFillColorResId;
            // A missing state, or a resource id of 0, means no color. The stroke becomes null, and
            // the fill ColorDrawable gets color 0, which is fully transparent.
            if (inputState != null) {
                strokeColorResId = inputState.strokeColorRes;
                backgroundFillColorResId = inputState.backgroundColorRes;
            } else {
                backgroundFillColorResId = 0;
                strokeColorResId = 0;
            }
            state = strokeColorResId != 0
                    ? ContextCompat.getColorStateList(getRoot().getContext(), strokeColorResId) : null;
            statusState = backgroundFillColorResId != 0
                    ? ContextCompat.getColor(getRoot().getContext(), backgroundFillColorResId) : 0;
        } else {
            statusState = 0;
            state = null;
        }

        final long bindValueNull = dirtyFlags & 0x80L;
        int valueNull;
        if (bindValueNull != 0) {
            // This re-read is needed because, with only 0x4 dirty, the 0x21 block above skipped
            // the read. The result sets 0x200 for a null value and 0x100 otherwise.
            if (textLiveData != null) {
                textLiveDataGetValue = textLiveData.getValue();
            }
            valueNull = textLiveDataGetValue == null ? 1 : 0;
            if (bindValueNull != 0) {
                if (valueNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            valueNull = 0;
        }

        // The label and divider are shown only when a label text is set and the input is not empty
        boolean textLiveDataValueEmpty = (dirtyFlags & 0x100L) != 0 && textLiveDataGetValue != null
                ? textLiveDataGetValue.isEmpty() : false;
        // Example: with the label text set and a value of "300", bits 0x80 and 0x100 are set and
        // the value is not empty, so the label is visible. A value of "" is empty, so the label is
        // hidden. A null label text leaves 0x80 clear, so the label is hidden.
        boolean isVisible = (dirtyFlags & 0x80L) != 0 ? !(valueNull != 0 ? true : textLiveDataValueEmpty) : false;
        final long dirtyText = dirtyFlags & 0x25L;
        // Forces the label hidden when no visibility input changed or the label text is null.
        if (dirtyText == 0 || textNotNull == 0) {
            isVisible = false;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.card.setStrokeColor(state);
            this.rootLayout.setBackground(new ColorDrawable(statusState));
        }
        // Bit 0x20 alone runs one-time setup: it clears the input and label backgrounds, makes the
        // input focusable and attaches the watcher that drives unitsChangeCallback.
        if ((dirtyFlags & 0x20L) != 0) {
            this.input.setBackground(null);
            BindingAdapters.setFocusable(input, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, unitsChangeCallback);
            this.label.setBackground(null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.input.setHint(hint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the watcher's own live data update from rewriting the input in a loop.
            TextViewBindingAdapter.setText(this.input, textLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setCardFieldEditable(this.input, this.card, enabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        // Visibility is pushed only when one of its inputs (mask 0x25) changed, so a status-only
        // pass leaves it as it is.
        if (dirtyText != 0) {
            BindingAdapters.setVisible(this.label, isVisible);
            BindingAdapters.setVisible(this.divider, isVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough, because every setter-bit mask tested in
            // executeBindings includes 0x20.
            dirtyFlags = 0x20;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Local field ids match the updateLiveDataRegistration slots: 0 is the text live data and
        // 1 is the status. Returning true makes the base class request a rebind.
        switch(localFieldID) {
            case 0:
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldID);
            case 1:
                return onChangeStatus((LiveData<InputFieldState>) object, fieldID);
        }
        return false;
    }

    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData<String> object, int fieldID) {
        // Field id 0 is the only id handled. It sets the same bit as setTextLiveData, so the next
        // pass re-reads the value.
        switch (fieldID) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatus(LiveData<InputFieldState> object, int fieldID) {
        switch (fieldID) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Rejects every variable id; values are set only through the typed setters.
        return false;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            // Bit 0x8 drives only the hint block (mask 0x28).
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x10 drives only the editability call (mask 0x30).
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

}
