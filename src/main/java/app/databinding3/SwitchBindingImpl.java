/*
 * Binds a checked state and a label to a switch row, one way from values to views. setLabel raises
 * bit 0x1 and setChecked raises 0x2, and each requests a rebind. invalidateAll raises 0x4, which
 * both masks in executeBindings include, so the constructor's call sets both views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchBindingImpl extends SwitchBinding {

    public long dirtyFlags = -1;

    public SwitchBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData) {
        // There are three slots: 0 for the root layout, 1 for the label and 2 for the switch.
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.mapBindings(LIFECYCLE_OWNER, liveData, 3, null, null));
    }

    private SwitchBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData, Object[] binding) {
        super(LIFECYCLE_OWNER, liveData,
                (SwitchCompat) binding[2],
                (TextView) binding[1]);
        final ConstraintLayout pagerViewId = (ConstraintLayout) binding[0];
        pagerViewId.setTag(null);
        this.switchView.setTag(null);
        this.labelView.setTag(null);
        liveData.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final String promptView;
        final Boolean checkedValue;
        final long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a bit raised meanwhile for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        promptView = this.label;
        checkedValue = this.checked;
        long activityId = dirtyFlags & 0x5L;
        long checkedFlags = dirtyFlags & 0x6L;

        // A null checked value unboxes to false, so the switch turns off. Without the checked
        // mask, the value is not used.
        boolean isForceFlatPlayEnabled = checkedFlags != 0 ? safeUnbox(checkedValue) : false;
        if ((checkedFlags) != 0) {
            // Calling setChecked only when the state differs leaves an already matching switch
            // untouched.
            if (this.switchView.isChecked() != isForceFlatPlayEnabled) {
                this.switchView.setChecked((isForceFlatPlayEnabled));
            }
        }
        if ((activityId) != 0) {
            TextViewBindingAdapter.setText(this.labelView, (promptView));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int LIFECYCLE_OWNER, Object lee, int LIVE_DATA) {
        return false;
    }

    /**
     * Accepts no variable by id, so the typed setters must be used.
     */
    @Override
    public final boolean setVariable(int variableId, Object SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    /**
     * Example: calling setChecked(true) and then setLabel before a pass leaves 0x3. Both 0x3 & 0x6
     * and 0x3 & 0x5 are non-zero, so one pass updates both the switch and the label.
     */
    @Override
    public final void setChecked(@Nullable Boolean isAutoHandInstructionEnabled) {
        this.checked = isAutoHandInstructionEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String promptView) {
        this.label = promptView;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }
}
