package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import app.galtavan.GaltaVanViewModel;

/**
 * Case 2 of the merged click listener app.handlers.WorkoutClickListener, moved into a class of its
 * own so that SettingsGaltaVanFragment does not wait on the other cases of that file: a click flips
 * the stored voice-coaching cue (the entry GaltaVanViewModel.voiceCoachingEnabled is read from).
 * type is kept as the merged listener's index.
 */
public final class VoiceCoachingClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.Fragment fragment;

    public VoiceCoachingClickListener(int type, androidx.fragment.app.Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
                SettingsGaltaVanFragment settingsGaltaVanFragment = (SettingsGaltaVanFragment) this.fragment;
                int defaultValue = SettingsGaltaVanFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsGaltaVanFragment, "this$0");
                GaltaVanViewModel viewModel = settingsGaltaVanFragment.getViewModel();
                Boolean enabled = (Boolean) viewModel.voiceCoachingEnabled.getValue();
                // An unset value counts as disabled, so the first tap enables voice coaching.
                if (enabled == null) {
                    enabled = Boolean.FALSE;
                }
                boolean booleanValue = enabled.booleanValue();
                // The stored preference is flipped rather than the observed value; the screen
                // updates only through what is observed.
                viewModel.preferences.setSoundEnabled(!booleanValue);
                return;
    }
}
