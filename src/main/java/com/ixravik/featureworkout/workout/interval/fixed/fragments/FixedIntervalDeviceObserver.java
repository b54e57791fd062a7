/*
 * On each deviceState change, the goal input field of the fixed-interval screen gets a fresh
 * single IntRangeInputFilter built from the view model's current maximum distance.
 */
package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import android.text.InputFilter;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;

import app.focusscroll.IntRangeInputFilter;
import app.ui.binding.WorkoutTypesPagerBinding;

/**
 * Caps the fixed-interval goal input at the connected device's maximum (the view model's
 * deviceState). Moved out of the merged app.observers.ViewModelStateObserver (case 5).
 */
public final class FixedIntervalDeviceObserver implements Observer<SolriTo> {
    public final Object owner;

    public FixedIntervalDeviceObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SolriTo data) {
                WorkoutFixedIntervalFragment fragment = (WorkoutFixedIntervalFragment) owner;
                SolriTo device = (SolriTo) data;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorkoutTypesPagerBinding goalLayout = fragment.getBinding().toolbarButtons;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(goalLayout, "binding.intervalFixedGoalLayout");
                // The bound is read from the view model at this moment, not from the delivered
                // device object.
                int maxValue = fragment.getViewModel().getMaxDistance();
                // setFilters replaces the field's whole filter array, so any filter set earlier on
                // this field, including one from XML, is dropped.
                goalLayout.firstTypeButton.inputField.setFilters((InputFilter[]) new IntRangeInputFilter[]{new IntRangeInputFilter(maxValue)});
                return;
    }
}
