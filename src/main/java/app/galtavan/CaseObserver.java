package app.galtavan;

import androidx.lifecycle.Observer;

// Case 2 of the merged observer app.clicklisteners2.CaseObserver, in a class of its own so that
// GaltaVanViewModel does not wait on the fragment cases of that file. The volume goes to the
// settings store's voice-volume entry (setDisplayMode, read back by getDisplayMode) and to the
// guidance player through onStrokeRateChanged (volume = value / 100).
public final class CaseObserver implements Observer<Object> {
    private final int subId;
    private final Object fragment;

    public CaseObserver(int subId, Object fragment) {
        this.subId = subId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int volume = (Integer) value;
        GaltaVanViewModel model = (GaltaVanViewModel) this.fragment;
        model.preferences.setDisplayMode(volume);
        model.guidanceService.onStrokeRateChanged(volume);
    }
}
