/*
 * Builds the single child row of the pacer options section. The row binds the view model's pacer
 * mode and three inputs fed from its pace-time, watts and calorie values, each with its own unit
 * data. A units label is chosen from the device type, and each mode option gets a click listener
 * carrying one MetricUnit. Drawing the group header writes its expanded flag into pacerEnabled.
 */
package app.options;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.ergdata.R;

import app.ui.binding.PacerOptionsBinding;

import app.focusscroll.IntRangeInputFilter;
import app.units.MetricUnit;

import heartratezone.SingleWorkoutViewModel;

import kotlin.jvm.functions.Function0;

import workout.options.PaceTimeClickHandler;

import kotlin.Pair;
import kotlin.Unit;

public final class PacerOptionsAdapter extends OptionsSwitchAdapter {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the pace-time click handler as a no-argument callback.
     */
    public final Function0<Unit> callback;
    public final LifecycleOwner lifecycleOwner;
    public final SingleWorkoutViewModel viewModel;

    public PacerOptionsAdapter(Pair labels, SingleWorkoutViewModel viewModel, LifecycleOwner lifecycleOwner, PaceTimeClickHandler paceTimeClickHandler) {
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
        // An ordinal plus one equal to 1 means the first DeviceType constant, which picks the bike
        // pace unit. Any other type, or no device type, picks the row/ski unit. Without a context
        // the label stays null.
        if (context != null) {
            DeviceType deviceType = this.viewModel.getDeviceType();
            unitsLabel = context.getString((deviceType == null ? -1
                    : deviceType.ordinal() + 1) == 1
                    ? R.string.workout_create_single_common_pacer_pace_bike_unit
                    : R.string.workout_create_single_common_pacer_pace_row_ski_unit);
        }
        pacerOptionsBinding.setUnitsLabel(unitsLabel);
        pacerOptionsBinding.paceOption.setOnClick(new PacerModeClickListener(this, MetricUnit.PACE));
        pacerOptionsBinding.calsOption.setOnClick(new PacerModeClickListener(this, MetricUnit.WATTS));
        pacerOptionsBinding.wattsOption.setOnClick(new PacerModeClickListener(this, MetricUnit.CALS));
        pacerOptionsBinding.paceUnitsLabel.setInputText(this.viewModel.paceTimeInput);
        // The pace field gets a click handler rather than an input filter.
        pacerOptionsBinding.paceUnitsLabel.inputField.setOnClickListener(new PaceInputClickListener(this));
        pacerOptionsBinding.calsUnitsLabel.setInputText(this.viewModel.wattsInput);
        // setFilters replaces any filters already on the field, so a reused row ends up with only
        // this range filter.
        pacerOptionsBinding.calsUnitsLabel.inputField.setFilters(new InputFilter[]{new IntRangeInputFilter(999)});
        pacerOptionsBinding.wattsUnitsLabel.setInputText(this.viewModel.calorieInput);
        pacerOptionsBinding.wattsUnitsLabel.inputField.setFilters(new InputFilter[]{new IntRangeInputFilter(9999)});
        pacerOptionsBinding.paceUnitsLabel.setUnitsData(this.viewModel.pacerUnitLive);
        pacerOptionsBinding.calsUnitsLabel.setUnitsData(this.viewModel.wattsUnitLive);
        pacerOptionsBinding.wattsUnitsLabel.setUnitsData(this.viewModel.calorieUnitLive);
        // The lifecycle owner lets the binding observe the view model's live values.
        // executePendingBindings then applies them at once instead of on the next frame.
        pacerOptionsBinding.setLifecycleOwner(this.lifecycleOwner);
        pacerOptionsBinding.executePendingBindings();
        return pacerOptionsBinding.getRoot();
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        this.viewModel.pacerEnabled.setValue(Boolean.valueOf(z));
        return super.getGroupView(i, z, view, viewGroup);
    }
}
