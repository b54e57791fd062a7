package ui.units;

import android.content.Context;

import com.ixravik.ergdata.R;

/**
 * Supplies the intervals unit label, looked up from resources again on every get() call.
 */
public final class IntervalsUnitProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public IntervalsUnitProvider(mp.d_2 contextFactory) {
        this.contextProvider = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int begin = Defaults.BEGIN;
        String string = context.getString(R.string.units_intervals);
        return string;
    }
}
