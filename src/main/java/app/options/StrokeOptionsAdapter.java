/*
 * Builds the single child row of the stroke options section: one rounded input bound to the view
 * model's stroke input and unit data. The device type, read from the view model three separate
 * times, sets the hint, the maximum input length and the helper unit text. Drawing the group
 * header writes its expanded flag into strokeEnabled.
 */
package app.options;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.ergdata.R;

import app.ui.binding.RoundEditTextBaseBinding;
import app.ui.binding.RoundUnitsBindingBase;

import app.navbar.DeviceTypeNames;

import heartratezone.SingleWorkoutViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class StrokeOptionsAdapter extends OptionsSwitchAdapter {
    public final SingleWorkoutViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public StrokeOptionsAdapter(Pair labels, SingleWorkoutViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(labels);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        this.viewModel.strokeEnabled.setValue(Boolean.valueOf(z));
        return super.getGroupView(i, z, view, viewGroup);
    }

    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        String string;
        Context context = viewGroup == null ? null : viewGroup.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        RoundUnitsBindingBase roundUnitsBindingBase = (RoundUnitsBindingBase) OptionsSwitchAdapter.bindOrInflate(view, layoutInflaterFrom, viewGroup, R.layout.options_stroke_child_item);
        roundUnitsBindingBase.roundUnitsEditText.setInputText(this.viewModel.strokeInput);
        roundUnitsBindingBase.roundUnitsEditText.setUnitsData(this.viewModel.strokeUnitLive);
        RoundEditTextBaseBinding roundEditTextBaseBinding = roundUnitsBindingBase.roundUnitsEditText;
        // Without a context no strings can be read, so the hint is left null. The length filter
        // below is still applied.
        if (context == null) {
            string = null;
        } else {
            DeviceType deviceType = this.viewModel.getDeviceType();
            // The when-mapping follows DeviceType order: 1 Bike, 2 Row, 3 Ski.
            // Map values 1 and 3 get the triple-zero hint. Value 2 and no device type get the
            // double-zero hint. Any other value throws NoWhenBranchMatchedException.
            int i4 = deviceType == null ? -1 : deviceType.ordinal() + 1;
            if (i4 != -1) {
                if (i4 == 1) {
                    string = context.getString(R.string.text_input_hint_triple_zero);
                } else if (i4 == 2) {
                    string = context.getString(R.string.text_input_hint_double_zero);
                } else {
                    if (i4 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    string = context.getString(R.string.text_input_hint_triple_zero);
                }
            } else {
                string = context.getString(R.string.text_input_hint_double_zero);
            }
        }
        roundEditTextBaseBinding.setHintText(string);
        TextView textView = roundUnitsBindingBase.roundUnitsEditText.inputField;
        // The maximum length follows the same mapping as the hint. Values 1 and 3 allow three
        // characters, while value 2 or no device type allows two. For example, value 2 builds
        // LengthFilter(2).
        InputFilter.LengthFilter[] lengthFilterArr = new InputFilter.LengthFilter[1];
        DeviceType deviceType2 = this.viewModel.getDeviceType();
        int i5 = deviceType2 == null ? -1 : deviceType2.ordinal() + 1;
        int maxLength;
        if (i5 != -1) {
            if (i5 == 1) {
                maxLength = 3;
            } else if (i5 == 2) {
                maxLength = 2;
            } else {
                if (i5 != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                maxLength = 3;
            }
        } else {
            maxLength = 2;
        }
        lengthFilterArr[0] = new InputFilter.LengthFilter(maxLength);
        // setFilters replaces the field's existing filters, so a reused row drops whatever limit
        // it had for another device type.
        textView.setFilters(lengthFilterArr);
        RoundEditTextBaseBinding roundEditTextBaseBinding2 = roundUnitsBindingBase.roundUnitsEditText;
        String string2 = null;
        // Only mapped value 1, the first device type, shows revolutions per minute. Every other
        // type, or a missing type, shows strokes per minute. With no context the helper text is
        // null.
        if (context != null) {
            DeviceType deviceType3 = this.viewModel.getDeviceType();
            string2 = context.getString((deviceType3 != null
                    ? deviceType3.ordinal() + 1 : -1) == 1
                    ? R.string.units_rpm : R.string.units_stroke_per_minute);
        }
        roundEditTextBaseBinding2.setHelperText(string2);
        // The lifecycle owner lets the binding follow the live stroke input and unit values.
        // executePendingBindings applies them before the view is returned.
        roundUnitsBindingBase.setLifecycleOwner(this.lifecycleOwner);
        roundUnitsBindingBase.executePendingBindings();
        return roundUnitsBindingBase.getRoot();
    }
}
