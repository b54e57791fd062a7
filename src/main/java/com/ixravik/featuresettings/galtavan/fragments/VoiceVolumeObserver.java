package com.ixravik.featuresettings.galtavan.fragments;

import androidx.lifecycle.Observer;

/**
 * Case 4 of the merged observer app.observers.ViewModelStateObserver, moved into a class of its own
 * so that SettingsGaltaVanFragment does not wait on the other cases of that file: a changed volume is
 * handed to GaltaVanViewModel.paceSelection, which stores it as the voice volume. caseIndex is kept
 * as the merged observer's index.
 */
public final class VoiceVolumeObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public VoiceVolumeObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                SettingsGaltaVanFragment fragment = (SettingsGaltaVanFragment) owner;
                Integer value = (Integer) data;
                int defaultValue = SettingsGaltaVanFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value, fragment.getViewModel().paceSelection.getValue())) {
                    fragment.getViewModel().paceSelection.setValue(value);
                }
                return;
    }
}
