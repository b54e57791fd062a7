/*
 * Binds a labeled number input inside a stroked card. The label text, the input's hint, its
 * maximum length, its enabled state and its text are each applied from their own step. On a full
 * rebind, backgrounds are cleared and a text watcher is attached. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears dirtyFlags and
 * runs only the steps whose mask overlaps the result.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import androidx.core.content.ContextCompat;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class RoundUnitsBinding extends EditTextWithLabelBinding {
    /**
     * Maps the ids of the include and the vertical guideline, which carry no binding tag, to slots
     * 4 and 5 of the 6-slot view array.
     */
    @NonNull
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Passed to the text watcher that is attached to the input on each full rebind.
     */
    public androidx.databinding.InverseBindingListener onTextChangedListener;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Bit 1 is the units LiveData, 2 the allow-decimal LiveData, 4 the hint, 8 the max value, 16
     * enabled, 32 the unit, and 64 a full rebind.
     */
    public long dirtyFlags;
    @NonNull
    public final MaterialCardView strokeCard;

    static {
        VIEW_IDS.put(R.id.include, 4);
        VIEW_IDS.put(R.id.verticalGuideline, 5);
    }

    public RoundUnitsBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, VIEW_IDS));
    }

    private RoundUnitsBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slots 2 and 3, the EditText and the label TextView, go to the base class. Slots 0 and 1,
        // the card and its ConstraintLayout, are kept in this class's own fields.
        super(bindings, root, (EditText) views[2], (TextView) views[3]);
        this.onTextChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                TextViewBindingAdapter.getTextString(RoundUnitsBinding.this.input);
                RoundUnitsBinding.this.getClass();
            }
        };
        this.dirtyFlags = -1L;
        input.setTag(null);
        // These final fields can only be assigned after super returns. Their tags are then cleared
        // like the others.
        this.strokeCard = (MaterialCardView) views[0];
        this.strokeCard.setTag(null);
        this.constraintRoot = (ConstraintLayout) views[1];
        this.constraintRoot.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so this reapplies every step.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnits((androidx.lifecycle.MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewModelAllowDecimal((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 drives the text step, so each emission of the units LiveData clears the input.
     */
    private boolean onChangeViewModelUnits(androidx.lifecycle.MutableLiveData viewModelUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives only the color step.
     */
    private boolean onChangeViewModelAllowDecimal(LiveData viewModelAllowDecimal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object owner) {
        return false;
    }

    /**
     * Bit 16 reruns the step that passes this value to setInputEnabled.
     */
    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * The hint set here becomes the label's text through bit 4. The input's own hint comes from
     * setUnit.
     */
    @Override
    public final void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    /**
     * Bit 8 reruns the max-length step.
     */
    @Override
    public final void setMaxValue(@Nullable Integer MaxValue) {
        this.mMaxValue = MaxValue;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    /**
     * Bit 32 sets the input's hint to this unit string.
     */
    @Override
    public final void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = this.mHint;
        Integer maxValue = this.mMaxValue;
        Boolean enabled = this.mEnabled;
        String unit = this.mUnit;
        // The masks are 0x44 for hint or full, 0x41 for units or full, and 0x48 for max value or
        // full; 0x42, 0x50 and 0x60 below cover colors, enabled and unit. For example,
        // setMaxValue(4) alone gives dirty 8, so only maxLengthDirty is nonzero and the input gets
        // a max length of 4.
        long labelDirty = dirty & 0x44L;
        long textDirty = dirty & 0x41L;
        long maxLengthDirty = dirty & 0x48L;
        int backgroundColor = 0;
        // safeUnbox turns a null MaxValue into 0, and that 0 is passed on as the max length.
        int maxLength = maxLengthDirty != 0L ? ViewDataBinding.safeUnbox(maxValue) : 0;

        long colorsDirty = dirty & 0x42L;
        ColorStateList dividerColor;
        if (colorsDirty != 0L) {
            // Both colors come from fixed resources and are read only when the color step runs.
            dividerColor = ContextCompat.getColorStateList(this.getRoot().getContext(), R.color.velreTroStateStrokeDefault);
            backgroundColor = ContextCompat.getColor(this.getRoot().getContext(), R.color.velreTroStateBackgroundDefault);
        } else {
            dividerColor = null;
        }
        long enabledDirty = dirty & 0x50L;
        long unitDirty = dirty & 0x60L;
        // On a full rebind the input and label backgrounds are removed. onTextChangedListener is
        // attached through a text watcher with no before, on or after callbacks.
        if ((dirty & 0x40L) != 0L) {
            input.setBackground(null);
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, this.onTextChangedListener);
            label.setBackground(null);
        }
        if (unitDirty != 0L) {
            input.setHint(unit);
        }
        if (maxLengthDirty != 0L) {
            TextViewBindingAdapter.setMaxLength(input, maxLength);
        }
        if (textDirty != 0L) {
            // The text step always writes null, so each units change clears whatever was typed.
            TextViewBindingAdapter.setText(input, null);
        }
        if (enabledDirty != 0L) {
            BindingAdapters.setInputEnabled(input, enabled);
        }
        if (colorsDirty != 0L) {
            strokeCard.setStrokeColor(dividerColor);
            // A new ColorDrawable is built from the resolved color each time the color step runs.
            constraintRoot.setBackground(new ColorDrawable(backgroundColor));
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(label, hint);
        }
    }
}
