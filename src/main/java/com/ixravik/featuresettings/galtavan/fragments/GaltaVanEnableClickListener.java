package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.galtavan.GaltaVanViewModel;
import app.data.SettingsStore;
import com.ixravik.domain.models.analytics.AnalyticsEvent;

/**
 * Case 3 of the merged click listener app.clicklisteners2.DataScreenClickListener, moved into a class
 * of its own so that SettingsGaltaVanFragment does not wait on the other cases of that file: a click
 * toggles audio guidance and tracks the new state. kind is kept as the merged listener's index.
 */
public final class GaltaVanEnableClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public GaltaVanEnableClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
                SettingsGaltaVanFragment settingsGaltaVanFragment = (SettingsGaltaVanFragment) this.fragment;
                GaltaVanViewModel audioViewModel = settingsGaltaVanFragment.getViewModel();
                Boolean bool = (Boolean) audioViewModel.guidanceEnabled.getValue();
                // An unset value counts as off, so the first tap turns guidance on; the tracked
                // event carries the value just written.
                boolean enabled = bool == null ? Boolean.FALSE : bool;
                SettingsStore preferences = audioViewModel.preferences;
                boolean newValue = !enabled;
                preferences.setAutoSave(newValue);
                audioViewModel.analyticsHelper.logEvent(new AnalyticsEvent.Settings.GaltaVanState(newValue));
                return;
    }
}
