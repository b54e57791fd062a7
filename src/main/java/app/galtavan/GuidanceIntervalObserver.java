package app.galtavan;

import androidx.lifecycle.Observer;

import app.lanrirex.VoiceInterval;

import kotlin.jvm.internal.Intrinsics;

// Case 0 of the merged observer app.galtavan.ChangeObserver, in a class of its own so that
// GaltaVanViewModel does not wait on the fragment cases of that file. The interval time is stored
// under the settings store's voiceInterval-seconds entry (setTheme, read back by getTheme into
// GaltaVanViewModel.intervalSeconds).
public final class GuidanceIntervalObserver implements Observer {
    public final int kind;
    public final Object target;

    public GuidanceIntervalObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        GaltaVanViewModel prefs = (GaltaVanViewModel) this.target;
        Intrinsics.checkNotNullParameter(prefs, "this$0");
        prefs.preferences.setTheme(((VoiceInterval) value).intervalTime);
    }
}
