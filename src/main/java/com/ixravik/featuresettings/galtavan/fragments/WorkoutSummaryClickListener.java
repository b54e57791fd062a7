package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import app.galtavan.GaltaVanViewModel;

/**
 * Case 2 of the merged click listener app.click2.ClickHandler, moved into a class of its own so
 * that SettingsGaltaVanFragment does not wait on the other cases of that file: a click flips the
 * last audio-cue toggle (GaltaVanViewModel.autoPauseEnabled, the only toggle no other case flips)
 * through the store's setGaltaVanEnabled. classId is kept as the merged listener's index.
 */
public final class WorkoutSummaryClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public WorkoutSummaryClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                    SettingsGaltaVanFragment fragment = (SettingsGaltaVanFragment) this.target;
                    GaltaVanViewModel viewModel = fragment.getViewModel();
                    Boolean enabled = (Boolean) viewModel.autoPauseEnabled.getValue();
                    // A missing value counts as disabled, so a tap with no stored value turns
                    // audio guidance on.
                    boolean booleanValue = enabled == null ? Boolean.FALSE : enabled;
                    viewModel.preferences.setGaltaVanEnabled(!booleanValue);
                    return;
    }
}
