package com.ixravik.featuresettings.galtavan.fragments;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import settingsnavigation.SettingsNavigator;

/**
 * Case 1 of the merged click listener listeners.SwitchClickListener, in a class of its own so that
 * SettingsGaltaVanFragment does not wait on the other cases of that file: the toolbar's navigation
 * click goes up through the fragment's navigator. caseId is kept as the merged listener's index.
 */
public final class GaltaVanBackClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object field;

    public GaltaVanBackClickListener(int caseId, Object field) {
        this.caseId = caseId;
        this.field = field;
    }

    @Override
    public final void onClick(View v) {
                SettingsGaltaVanFragment settingsFragment = (SettingsGaltaVanFragment) this.field;
                int defaultFlag2 = SettingsGaltaVanFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsNavigator navigator = settingsFragment.navigator;
                // An unset navigator throws UninitializedPropertyAccessException instead of
                // ignoring the click.
                if (navigator != null) {
                    navigator.navigateUp();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
    }
}
