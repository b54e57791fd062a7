package com.ixravik.featuresettings.galtavan.fragments;

import androidx.lifecycle.Observer;

/**
 * Case 4 of the merged observer app.observers.ViewModelEventObserver, moved into a class of its own
 * so that SettingsGaltaVanFragment does not wait on the other cases of that file: the voice-speed
 * slider position (0..200) is scaled to 0..100 and handed to GaltaVanViewModel.durationSelection,
 * which stores it. caseIndex is kept as the merged observer's index.
 */
public final class VoiceSpeedObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public VoiceSpeedObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                SettingsGaltaVanFragment fragment = (SettingsGaltaVanFragment) owner;
                Integer sliderValue = (Integer) data;
                int defaultValue = SettingsGaltaVanFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Maps the slider range 0..200 onto 0..100
                int volume = kotlin.math.MathKt.roundToInt((sliderValue.intValue() - 0.0) * 100.0 / 200.0 + 0.0);
                Integer current = fragment.getViewModel().durationSelection.getValue();
                // The write happens only when no volume is set yet or the value changed, so
                // repeating the same slider position writes nothing.
                if (current == null || volume != current.intValue()) {
                    fragment.getViewModel().durationSelection.setValue(volume);
                }
                return;
    }
}
