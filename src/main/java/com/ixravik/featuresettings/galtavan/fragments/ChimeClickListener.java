package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.galtavan.GaltaVanViewModel;

/**
 * Case 2 of the merged click listener app.dialogs.FragmentClickListener, moved into a class of its
 * own so that SettingsGaltaVanFragment does not wait on the other cases of that file: a click flips
 * the stored cue GaltaVanViewModel.chimeEnabled is read from. kind is kept as the merged listener's
 * index.
 */
public final class ChimeClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public ChimeClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
                SettingsGaltaVanFragment this$0 = (SettingsGaltaVanFragment) target;
                int i = SettingsGaltaVanFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                GaltaVanViewModel galtaVanVM = this$0.getViewModel();
                Boolean isEnabled = (Boolean) galtaVanVM.chimeEnabled.getValue();
                // A chime state not yet emitted counts as disabled, so the first click enables it.
                if (isEnabled == null) isEnabled = Boolean.FALSE;
                galtaVanVM.preferences.setVibrationEnabled(!isEnabled);
                return;
    }
}
