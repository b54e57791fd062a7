package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.base.SingleWorkoutBaseViewModel;
import com.ixravik.ergdata.R;

/**
 * Has no bound variables: bit 1 only marks the initial pass, and e() just clears it.
 */
public final class TimePickerBinding extends TimePickerBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        TimePickerBinding.VIEW_IDS.put(R.id.pickerLabel, 1);
        TimePickerBinding.VIEW_IDS.put(R.id.hoursPicker, 2);
        TimePickerBinding.VIEW_IDS.put(R.id.hoursDivider, 3);
        TimePickerBinding.VIEW_IDS.put(R.id.minutesPicker, 4);
        // minutesDivider at index 5 is looked up but not passed to the base, so it has no field.
        TimePickerBinding.VIEW_IDS.put(R.id.minutesDivider, 5);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsPicker, 6);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsDecimalDivider, 7);
        TimePickerBinding.VIEW_IDS.put(R.id.secondsTenthsPicker, 8);
        TimePickerBinding.VIEW_IDS.put(R.id.negativeButton, 9);
        TimePickerBinding.VIEW_IDS.put(R.id.positiveButton, 10);
    }

    public TimePickerBinding(final e_2 component, final View root) {
        // Array size 11 covers the root at 0 and the ten ids at 1 to 10.
        this(component, root, ViewDataBinding.n(component, root, 11, null, TimePickerBinding.VIEW_IDS));
    }

    private TimePickerBinding(final e_2 component, final View root, final Object[] bindings) {
        // Base arguments go in alphabetical field order, hence the non-sequential indices (3, 2,
        // 4, 9, 1, 10, 7, 6, 8).
        super(component, root, (TextView) bindings[3], (NumberPicker) bindings[2], (NumberPicker) bindings[4], (Button) bindings[9], (TextView) bindings[1], (Button) bindings[10], (TextView) bindings[7], (NumberPicker) bindings[6], (NumberPicker) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean v(final SingleWorkoutBaseViewModel vm) {
        return true;
    }

    public long dirtyFlags = -1L;

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object obj) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
