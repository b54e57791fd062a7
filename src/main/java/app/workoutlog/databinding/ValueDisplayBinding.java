/*
 * Renders a value, its suffix, and a label taken from a HeartRateSummary. Each setter stores its
 * input, sets its own dirty bit (value 1, large 2, stat 4, suffix 8) and requests a rebind;
 * invalidateAll sets 16. executeBindings snapshots the bits and pairs each input bit with 16, so a
 * view is touched only when its input changed or everything was invalidated. The large flag picks
 * text sizes for the value and suffix, the stat supplies the label resource, and a null value or
 * suffix hides its view.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import heartrate.HeartRateSummary;
import com.ixravik.ergdata.R;

public final class ValueDisplayBinding extends ValueDisplayBaseBinding {

    /**
     * Bits 1, 2, 4 and 8 belong to value, large, stat and suffix, and bit 16 to invalidateAll;
     * higher bits are only ever added to the local copy in executeBindings.
     */
    public long dirtyFlags;

    public ValueDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        );
    }

    private ValueDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        dirtyFlags = -1L;

        // Setup layout
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        suffixView.setTag(null);
        valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSuffix(String suffix) {
        this.suffix = suffix;

        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public final void setValueText(String valueText) {
        this.value = valueText;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(142);
        requestRebind();
    }

    @Override
    public final void setLarge(Boolean large) {
        this.large = large;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setStat(HeartRateSummary stat) {
        this.stat = stat;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // This overwrites rather than OR-ing; bit 16 alone is enough because every mask in
        // executeBindings includes it.
        synchronized (this) {
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object state, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object pageState) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;

        synchronized (this) {
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bind:valueText
        String valueText = this.value;
        // bind:large
        Boolean large = this.large;
        // bind:stat
        HeartRateSummary stat = this.stat;
        // bind:suffix
        String suffix = this.suffix;

        // Value view visibility: setValueText(null) leaves the text null and hides the view on the
        // next pass, while "72" shows it.
        boolean dirtyFlag0 = (bindingDirtyFlags & 0x11L) != 0 && valueText != null;
        long dirtyFlag1 = bindingDirtyFlags & 0x12L;
        boolean dirtyFlag3 = false;

        float float0 = 0.0f;
        float float1 = 0.0f;

        if (dirtyFlag1 != 0) {
            // safeUnbox turns a null large into false, so an unset flag means the small sizes.
            dirtyFlag3 = ViewDataBinding.safeUnbox(large);
            if (dirtyFlag1 != 0) {
                bindingDirtyFlags |= dirtyFlag3
                        ? 0x100L | 0x400L
                        : 0x80L | 0x200L;
            }

            // getDimension returns pixels, which is why setTextSize below passes unit 0, the pixel
            // unit.
            float0 =
                    dirtyFlag3
                            ? valueView.getResources().getDimension(R.dimen.workout_log_details_value_large)
                            : valueView.getResources().getDimension(R.dimen.body3);
            float1 =
                    dirtyFlag3
                            ? suffixView.getResources().getDimension(R.dimen.p1)
                            : suffixView.getResources().getDimension(R.dimen.p2);
        }

        long dirtyFlag2 = bindingDirtyFlags & 0x14L;
        // bind:stat.labelResId
        Integer statLabelResId = null;
        boolean dirtyFlag4 = false;

        if (dirtyFlag2 != 0) {
            if (stat != null) {
                statLabelResId = stat.labelResId;
            }

            // This is also true when stat itself is null, since the id then stays null.
            dirtyFlag4 = statLabelResId == null;
            if (dirtyFlag2 != 0) {
                // 0x20 means a label resource must be resolved, and 0x40 means the label becomes
                // empty.
                bindingDirtyFlags |= dirtyFlag4
                        ? 0x40L
                        : 0x20L;
            }
        }

        long dirtyFlag5 = bindingDirtyFlags & 0x18L;
        // The suffix view shows only when a non-null suffix is being bound.
        boolean suffixVisible = dirtyFlag5 != 0 && suffix != null;

        String string0;

        // Stored flags never contain 0x20, so the string is looked up only in a pass where the
        // stat bit or 16 was set and the id was present. A present id resolves to its string; a
        // null id skips the lookup.
        if ((bindingDirtyFlags & 0x20L) != 0) {
            string0 = getRoot().getContext().getString(ViewDataBinding.safeUnbox(statLabelResId));
        } else {
            string0 = null;
        }

        long dirtyFlag6 = bindingDirtyFlags & 0x14L;

        // An absent id turns the label into an empty string, which clears labelView rather than
        // leaving old text.
        if (dirtyFlag6 != 0) {
            if (dirtyFlag4) {
                string0 = "";
            }
        } else {
            string0 = null;
        }

        if (dirtyFlag6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, string0);
        }

        if (dirtyFlag5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(suffixView, suffix);
            BindingAdapters.setVisible(suffixView, suffixVisible);
        }

        if ((bindingDirtyFlags & 0x12L) != 0) {
            suffixView.setTextSize(0, float1);
            valueView.setTextSize(0, float0);
        }

        if ((bindingDirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, valueText);
            BindingAdapters.setVisible(valueView, dirtyFlag0);
        }
    }
}
