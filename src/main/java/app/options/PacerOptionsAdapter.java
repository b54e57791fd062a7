package app.options;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.ergdata.R;

import app.ui.binding.PacerOptionsBinding;

import app.click2.ClickHandler;
import app.click2.ViewClickListener;
import app.focusscroll.IntRangeInputFilter;
import app.listeners.FragmentClickListener;
import listeners.SwitchClickListener;

import heartratezone.SingleWorkoutViewModel;

import jr.a_2;

import workout.options.PaceTimeClickHandler;

import yq.i_2;
import yq.t_2;

/**
 * Expandable pacer option. Expanding the header drives pacerEnabled, and the child holds pace,
 * calorie and watt inputs bound to the view model.
 */
public final class PacerOptionsAdapter extends OptionsSwitchAdapter {
    public static final int DEFAULT_VALUE = 0;
    public final a_2<t_2> callback;
    public final LifecycleOwner lifecycleOwner;
    public final SingleWorkoutViewModel viewModel;

    public PacerOptionsAdapter(i_2 labels, SingleWorkoutViewModel viewModel, p0_2 lifecycleOwner, PaceTimeClickHandler paceTimeClickHandler) {
        super(labels);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = paceTimeClickHandler;
    }

    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        Context context = viewGroup == null ? null : viewGroup.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        PacerOptionsBinding pacerOptionsBinding = (PacerOptionsBinding) OptionsSwitchAdapter.bindOrInflate(view, layoutInflaterFrom, viewGroup, R.layout.options_pacer_child_item);
        pacerOptionsBinding.setUnitType(this.viewModel.pacerModeLive);
        String unitsLabel = null;
        if (context != null) {
            DeviceType deviceType = this.viewModel.getDeviceType();
            // Only a device type that the view model's map sends to 1 gets the bike pace unit. Any
            // other type, or no device type, gets the row/ski unit.
            unitsLabel = context.getString((deviceType == null ? -1
                    : SingleWorkoutViewModel.SwitchMapHolder.$SwitchMap$com$concept2$domain$models$DeviceType[deviceType.ordinal()]) == 1
                    ? R.string.workout_create_single_common_pacer_pace_bike_unit
                    : R.string.workout_create_single_common_pacer_pace_row_ski_unit);
        }
        pacerOptionsBinding.setUnitsLabel(unitsLabel);
        pacerOptionsBinding.paceOption.setClickListener(new ClickHandler(4, this));
        pacerOptionsBinding.calsOption.setClickListener(new SwitchClickListener(3, this));
        pacerOptionsBinding.wattsOption.setClickListener(new ViewClickListener(3, this));
        // The pace field gets a click listener instead of an input filter, so its value comes from
        // paceTimeInput rather than typed digits.
        pacerOptionsBinding.paceUnitsLabel.setInputText(this.viewModel.paceTimeInput);
        pacerOptionsBinding.paceUnitsLabel.inputField.setOnClickListener(new FragmentClickListener(3, this));
        // Each limit belongs to the input it sits on: 999 on the field showing wattsInput, and
        // 9999 on the field showing calorieInput. Keep limit and input together when renaming.
        pacerOptionsBinding.calsUnitsLabel.setInputText(this.viewModel.wattsInput);
        pacerOptionsBinding.calsUnitsLabel.inputField.setFilters(new InputFilter[]{new IntRangeInputFilter(999)});
        pacerOptionsBinding.wattsUnitsLabel.setInputText(this.viewModel.calorieInput);
        pacerOptionsBinding.wattsUnitsLabel.inputField.setFilters(new InputFilter[]{new IntRangeInputFilter(9999)});
        pacerOptionsBinding.paceUnitsLabel.setUnitsData(this.viewModel.pacerUnitLive);
        pacerOptionsBinding.calsUnitsLabel.setUnitsData(this.viewModel.wattsUnitLive);
        pacerOptionsBinding.wattsUnitsLabel.setUnitsData(this.viewModel.calorieUnitLive);
        // The lifecycle owner lets the bound live values keep these fields current after this
        // bind.
        pacerOptionsBinding.setLifecycleOwner(this.lifecycleOwner);
        pacerOptionsBinding.g();
        return pacerOptionsBinding.mRoot;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        // Rendering the header records its expanded state in pacerEnabled.
        this.viewModel.pacerEnabled.j(Boolean.valueOf(z));
        return super.getGroupView(i, z, view, viewGroup);
    }
}
