package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.galtavan.GaltaVanViewModel;

/**
 * Case 3 of the merged click listener app.clicklisteners2.MultiActionClickListener, in a class of its
 * own so that SettingsGaltaVanFragment does not wait on the other cases of that file: a click flips
 * the stored cue GaltaVanViewModel.splitAlertsEnabled is read from. kind is kept as the merged
 * listener's index.
 */
public final class SplitAlertsClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public SplitAlertsClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
                SettingsGaltaVanFragment settingsGaltaVanFragment = (SettingsGaltaVanFragment) this.fragment;
                GaltaVanViewModel viewModel = settingsGaltaVanFragment.getViewModel();
                Boolean bool = (Boolean) viewModel.splitAlertsEnabled.getValue();
                // An unset value counts as off, so the first tap turns split alerts on; no
                // analytics event is sent for this toggle.
                if (bool == null) {
                    bool = Boolean.FALSE;
                }
                viewModel.preferences.setCompact(!bool.booleanValue());
                return;
    }
}
