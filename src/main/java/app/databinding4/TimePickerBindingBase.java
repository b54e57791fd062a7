/*
 * Holds the time picker's views as final fields: the label, pickers for hours, minutes, seconds
 * and tenths, the dividers between them, and the two buttons. The subclass supplies them from its
 * mapped slots, and the base registers zero observable fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBindingBase extends ViewDataBinding {

    public final TextView hoursDivider;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;
    public final Button negativeButton;
    public final TextView pickerLabel;
    public final Button positiveButton;
    public final TextView secondsDecimalDivider;
    public final NumberPicker secondsPicker;
    public final NumberPicker secondsTenthsPicker;

    /**
     * Each view is stored as given, and the subclass decides which slot fills which parameter. A
     * view missing from the layout is stored as null.
     */
    public TimePickerBindingBase(final Object component, final View root_, final TextView hoursDivider, final NumberPicker hoursPicker, final NumberPicker minutesPicker, final Button negativeButton, final TextView pickerLabel, final Button positiveButton, final TextView secondsDecimalDivider, final NumberPicker secondsPicker, final NumberPicker secondsTenthsPicker) {
        super(component, root_, 0);
        this.hoursDivider = hoursDivider;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.negativeButton = negativeButton;
        this.pickerLabel = pickerLabel;
        this.positiveButton = positiveButton;
        this.secondsDecimalDivider = secondsDecimalDivider;
        this.secondsPicker = secondsPicker;
        this.secondsTenthsPicker = secondsTenthsPicker;
    }

}
