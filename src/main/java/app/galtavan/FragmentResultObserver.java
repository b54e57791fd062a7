package app.galtavan;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

// Case 1 of the merged observer app.clicklisteners2.FragmentResultObserver, in a class of its own
// so that GaltaVanViewModel does not wait on the fragment cases of that file. The level is the
// voice speed: the settings store keeps it under setSelectedIndex (read back by getSelectedIndex),
// and the guidance player takes it through onPowerChanged (speech rate = level / 100).
public final class FragmentResultObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public FragmentResultObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        GaltaVanViewModel galtaVanViewModel = (GaltaVanViewModel) this.target;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(galtaVanViewModel, "this$0");
        // maps the 0..100 input onto a 0..200 volume level
        int volumeLevel = MathKt.roundToInt((num.intValue() - 0.0d) * 200.0d / 100.0d + 0.0d);
        // Worked example: 37 becomes 74 and 50 becomes 100. The same level goes to
        // preferences and to the live service, so the two stay in step. The value must be
        // non-null.
        galtaVanViewModel.preferences.setSelectedIndex(volumeLevel);
        galtaVanViewModel.guidanceService.onPowerChanged(volumeLevel);
    }
}
