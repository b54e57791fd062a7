/*
 * Binds the label and value strings and a selected flag onto a ConstraintLayout cell with an
 * indicator image. Each setter stores its field, sets its own dirty bit and requests a rebind.
 * executeBindings then writes only the parts whose bit, or the full-invalidation bit 0x8, is set.
 * Selection drives three things at once: the label's selected state, the root background color and
 * the indicator's visibility.
 */
package app.databinding5;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

/**
 * Binding for a TitleValue instance as a cell.
 */
public final class TitleValueCellBinding extends TitleValueBinding {

    /**
     * Bits: 0x1 selected, 0x2 label, 0x4 value, 0x8 full invalidation. Starts with all bits set
     * until invalidateAll assigns 0x8.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final ImageView indicator;

    /**
     * Expected root should be ConstraintLayout.
     */
    public TitleValueCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TitleValueCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the label and value views, slot 0 the ConstraintLayout and slot 3
        // the indicator; each cast throws ClassCastException if the layout differs.
        super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2]);

        labelView.setTag(null);
        valueView.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        indicator = (ImageView)bindings[3];
        indicator.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as unknown, so values reach this binding only through the
        // typed setters.
        return false;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then schedule a pass. Setters called before that pass combine their bits into one rebind.
     */
    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setLabelText(String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setValueText(String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means a setter running during the pass marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        String labelText = this.labelText;
        String valueText = this.valueText;
        boolean selectedSafeUnboxSelected = false;
        int rootLayoutAndroidColorDataConfigurationSetSelectionColorRootLayoutAndroidColorAppBackground = 0;

        // field: java.lang.Boolean selected
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(selected)
            selectedSafeUnboxSelected = safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedSafeUnboxSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // safeUnbox maps a null selected to false, so an unset selection paints the
                // appBackground color.
                if (selectedSafeUnboxSelected) {
                    // read R.color.dataConfigurationSetSelectionColor
                    rootLayoutAndroidColorDataConfigurationSetSelectionColorRootLayoutAndroidColorAppBackground = getColorFromResource(rootLayout, R.color.dataConfigurationSetSelectionColor);
                }
                else {
                    // read R.color.appBackground
                    rootLayoutAndroidColorDataConfigurationSetSelectionColorRootLayoutAndroidColorAppBackground = getColorFromResource(rootLayout, R.color.appBackground);
                }
        }

        // Worked example: after only setLabelText the flags are 0x2. 0x2 & 0xa is non-zero, so the
        // label is rewritten, while 0x2 & 0x9 and 0x2 & 0xc are zero, so selection and value are
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setSelected(labelView, selected);
            // A new ColorDrawable is built on each pass where selection or invalidation is dirty,
            // using the color resolved above.
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutAndroidColorDataConfigurationSetSelectionColorRootLayoutAndroidColorAppBackground));
            BindingAdapters.setVisible(this.indicator, selected);
        }
        // Value text follows its own bit 0x4 or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
}
