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

import adapters.TextBindingAdapters;
import app.base.SingleWorkoutBaseViewModel;
import app.binding2.BindingAdapters;
import colors.ColorResources;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Bindings for a unit input card. Dirty bits: 1 = units LiveData, 2 = allowDecimal LiveData, 4 =
 * unitText, 8 = maxValue, 16 = enabled, 32 = hintText, 64 = full rebind.
 */
public final class RoundUnitsBinding extends EditTextWithLabelBinding {
    @NonNull
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public androidx.databinding.g_2 onTextChangedListener;
    @NonNull
    public final ConstraintLayout constraintRoot;
    public long dirtyFlags;
    @NonNull
    public final MaterialCardView strokeCard;

    static {
        VIEW_IDS.put(R.IdRes.include, 4);
        VIEW_IDS.put(R.IdRes.verticalGuideline, 5);
    }

    public RoundUnitsBinding(@NonNull androidx.databinding.e_2 bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.n(bindings, root, 6, null, VIEW_IDS));
    }

    private RoundUnitsBinding(androidx.databinding.e_2 bindings, View root, Object[] views) {
        super(bindings, root, (EditText) views[2], (TextView) views[3]);
        // Built before l() runs at the end of this constructor, so the first full-rebind pass has
        // a listener to attach.
        this.onTextChangedListener = new androidx.databinding.g_2() {
            @Override
            public final void a() {
                TextBindingAdapters.handleInputChange(RoundUnitsBinding.this.input);
                RoundUnitsBinding.this.getClass();
            }
        };
        // All bits are set until l() replaces them with 64.
        this.dirtyFlags = -1L;
        input.setTag(null);
        this.strokeCard = (MaterialCardView) views[0];
        this.strokeCard.setTag(null);
        this.constraintRoot = (ConstraintLayout) views[1];
        this.constraintRoot.setTag(null);
        label.setTag(null);
        root.setTag(R.IdRes.dataBinding, this);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnits((androidx.lifecycle.i0_2) obj, fieldId);
            case 1:
                return onChangeViewModelAllowDecimal((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUnits(androidx.lifecycle.i0_2 viewModelUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllowDecimal(LiveData viewModelAllowDecimal, int fieldId) {
        // Only field id 0 counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean v(@Nullable SingleWorkoutBaseViewModel owner) {
        return false;
    }

    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        c(35);
        q();
    }

    @Override
    public final void setHint(@Nullable String Hint) {
        this.unitText = Hint;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        c(127);
        q();
    }

    @Override
    public final void setMaxValue(@Nullable Integer MaxValue) {
        this.maxValue = MaxValue;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        c(78);
        q();
    }

    @Override
    public final void setUnit(@Nullable String Unit) {
        this.hintText = Unit;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        c(41);
        q();
    }

    @Override
    public final void e() {
        long dirty;
        // Snapshot and clear under the lock. A bit set by a setter after this point starts another
        // pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = this.unitText;
        Integer maxValue = this.maxValue;
        Boolean enabled = this.enabled;
        String unit = this.hintText;
        // Each mask is one input bit joined with 64, e.g. 0x44 = 4 | 64 and 0x48 = 8 | 64, so
        // every block also runs on a full rebind.
        long labelDirty = dirty & 0x44L;
        long textDirty = dirty & 0x41L;
        long maxLengthDirty = dirty & 0x48L;
        int backgroundColor = 0;
        // This is 0 when the max value is unchanged, but then it is never applied, because the
        // block below checks the same mask.
        int maxLength = maxLengthDirty != 0L ? ViewDataBinding.r(maxValue) : 0;

        long colorsDirty = dirty & 0x42L;
        ColorStateList dividerColor;
        if (colorsDirty != 0L) {
            dividerColor = ColorResources.getColorStateList(this.e_4.getContext(), 0);
            backgroundColor = ColorResources.ColorAttrResolver.resolveColor(this.e_4.getContext(), 0);
        } else {
            dividerColor = null;
        }
        long enabledDirty = dirty & 0x50L;
        long unitDirty = dirty & 0x60L;
        // Only a full rebind reaches this block, so the text watcher is attached and the
        // backgrounds cleared once rather than on every change.
        if ((dirty & 0x40L) != 0L) {
            input.setBackground(null);
            TextBindingAdapters.setTextWatcher(input, this.onTextChangedListener);
            label.setBackground(null);
        }
        if (unitDirty != 0L) {
            input.setHint(unit);
        }
        if (maxLengthDirty != 0L) {
            TextBindingAdapters.setMaxLength(input, maxLength);
        }
        if (textDirty != 0L) {
            TextBindingAdapters.setText(input, null);
        }
        if (enabledDirty != 0L) {
            BindingAdapters.setInputEnabled(input, enabled);
        }
        // Both colors are resolved above under mask 0x42 = 2 | 64. They only hold real values when
        // this same mask is set.
        if (colorsDirty != 0L) {
            strokeCard.setStrokeColor(dividerColor);
            constraintRoot.setBackground(new ColorDrawable(backgroundColor));
        }
        if (labelDirty != 0L) {
            TextBindingAdapters.setText(label, hint);
        }
    }
}
