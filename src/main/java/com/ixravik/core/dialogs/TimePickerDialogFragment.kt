/*
 * Shows a dialog of NumberPicker wheels for entering a time, configured from a
 * TimePickerDialogModel in the "model" argument. Minutes and seconds are always shown, while the
 * hours and tenths-of-second pickers and their dividers appear only when the model has an entry
 * for them. configurePicker maps each entry's range and step onto picker indices with formatted
 * labels. The confirm listener receives the model, the binding and this fragment.
 */
package com.ixravik.core.dialogs

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import app.databinding4.TimePickerBindingBase as TimePickerBinding
import app.dialogs.BaseBindingDialogFragment
import app.dialogs.TimePickerCancelListener
import app.dialogs.IntToStringFunction
import app.dialogs.TimePickerConfirmListener
import app.dialogs.TwoDigitFormatter
import com.ixravik.core.models.TimePickerDialogModel
import com.ixravik.core.models.TimePickerEntry
import com.ixravik.core.models.TimePickerValueFormat
import com.ixravik.ergdata.R

class TimePickerDialogFragment : BaseBindingDialogFragment<TimePickerBinding>() {
    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun configurePicker(picker: NumberPicker, entry: TimePickerEntry) {
            // The when must cover every TimePickerValueFormat; each value in the range is passed
            // through the chosen function to produce its label.
            val filter: (Int) -> String = when (entry.valueFormat) {
                TimePickerValueFormat.SINGLE -> IntToStringFunction.instance
                TimePickerValueFormat.DOUBLE -> TwoDigitFormatter.instance
            }

            picker.minValue = entry.minValue
            // Picker values are step indices rather than real values, for example min 0, max 55,
            // step 5 gives maxValue 11 and twelve labels for 0, 5, …, 55, and a current value of
            // 20 selects index 4.
            picker.maxValue = entry.maxValue / entry.step

            return picker.run {
                displayedValues = (entry.minValue..entry.maxValue step entry.step)
                    .map(filter)
                    .toTypedArray()
                value = entry.currentValue / entry.step
            }
        }
    }

    interface TimePickerCallback {
        fun isValid() : Boolean
    }


    override fun getLayoutId(): Int = R.layout.dialog_time_picker


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().run {
            arguments?.getParcelable<TimePickerDialogModel>("model")?.run {
                pickerLabel.text = label

                // Without an hours entry the hours picker and divider keep their layout visibility
                // and are left unconfigured.
                hoursEntry?.apply {
                    hoursDivider.visibility = View.VISIBLE
                    hoursPicker.visibility = View.VISIBLE
                    configurePicker(hoursPicker, this)
                }
                configurePicker(minutesPicker, minutesEntry)
                configurePicker(secondsPicker, secondsEntry)
                secondTenthsEntry?.apply {
                    secondsDecimalDivider.visibility = View.VISIBLE
                    secondsTenthsPicker.visibility = View.VISIBLE
                    configurePicker(secondsTenthsPicker, this)
                }

                negativeButton.setOnClickListener(TimePickerCancelListener(this@TimePickerDialogFragment))
                // The listener gets the model and the binding, so it can read the selected picker
                // indices together with their entries.
                positiveButton.setOnClickListener(TimePickerConfirmListener(this, getBinding(), this@TimePickerDialogFragment))
            }


            Unit
        }
    }
}
