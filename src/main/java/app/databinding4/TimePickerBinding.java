/*
 * Binds a time-picker layout with no variables. The binding only locates the label, the four
 * pickers, their dividers and the two buttons by id and hands them to the base class as fields.
 * executeBindings only clears the flags, so the values in the pickers and the button actions are
 * handled outside this binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;

public final class TimePickerBinding extends TimePickerBindingBase {

    /**
     * Eleven slots: 0 is the root, and 1 to 10 are the id-only views listed here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        TimePickerBinding.VIEW_IDS.put(R.id.pickerLabel, 1);
        TimePickerBinding.VIEW_IDS.put(R.id.hoursPicker, 2);
        TimePickerBinding.VIEW_IDS.put(R.id.hoursDivider, 3);
        TimePickerBinding.VIEW_IDS.put(R.id.minutesPicker, 4);
        TimePickerBinding.VIEW_IDS.put(R.id.minutesDivider, 5);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsPicker, 6);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsDecimalDivider, 7);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsTenthsPicker, 8);
        TimePickerBinding.VIEW_IDS.put(R.id.negativeButton, 9);
        TimePickerBinding.VIEW_IDS.put(R.id.positiveButton, 10);
    }

    public TimePickerBinding(final DataBindingComponent component, final View root) {
        // mapBindings fills the slots from VIEW_IDS because no view has a binding expression.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, TimePickerBinding.VIEW_IDS));
    }

    private TimePickerBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, hoursDivider is slot 3 and hoursPicker is slot 2, so each index must match its
        // id above. Slot 5 is passed nowhere.
        super(component, root, (TextView) bindings[3], (NumberPicker) bindings[2], (NumberPicker) bindings[4], (Button) bindings[9], (TextView) bindings[1], (Button) bindings[10], (TextView) bindings[7], (NumberPicker) bindings[6], (NumberPicker) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass runs and clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to push, so resetting the flags ends the pass.
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Reports every id as handled and ignores the value.
        return true;
    }

    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
