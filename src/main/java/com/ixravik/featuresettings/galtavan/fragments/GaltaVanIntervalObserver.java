package com.ixravik.featuresettings.galtavan.fragments;

import androidx.lifecycle.Observer;
import com.ixravik.ergdata.R;
import app.lanrirex.VoiceInterval;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 4 of the merged observer app.clicklisteners2.MultiCaseObserver, in a class of its own so that
 * SettingsGaltaVanFragment does not wait on the other cases of that file: the stored voice interval
 * becomes a spinner row (VoiceInterval) handed to GaltaVanViewModel.pendingEvent, which stores it.
 * caseId is kept as the merged observer's index.
 */
public final class GaltaVanIntervalObserver implements Observer {
    public final int caseId;
    public final Object target;

    public GaltaVanIntervalObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                SettingsGaltaVanFragment settingsGaltaVanFragment = (SettingsGaltaVanFragment) this.target;
                Integer num = (Integer) obj;
                int i10 = SettingsGaltaVanFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsGaltaVanFragment, "this$0");
                // This fails fast if the observed interval is null.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                String intervalRow = settingsGaltaVanFragment.getString(R.string.settings_audio_guidance_voice_interval_row, String.valueOf(num));
                Intrinsics.checkNotNullExpressionValue(intervalRow, "getString(R.string.settings_audio_guidance_voice_interval_row, it.toString())");
                VoiceInterval voiceInterval = new VoiceInterval(num.intValue(), intervalRow);
                // setValue notifies observers even when the value is unchanged. This check keeps
                // an equal interval from being re-dispatched.
                if (Intrinsics.areEqual(voiceInterval, settingsGaltaVanFragment.getViewModel().pendingEvent.getValue())) {
                    return;
                }
                settingsGaltaVanFragment.getViewModel().pendingEvent.setValue(voiceInterval);
                return;
    }
}
