package ui.units;

import android.content.Context;

import com.ixravik.ergdata.R;

/**
 * Supplies the meters-per-second unit label, looked up from resources again on every get() call.
 */
public final class MetersPerSecondUnitProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public MetersPerSecondUnitProvider(mp.d_2 contextFactory) {
        this.contextProvider = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int begin = Defaults.BEGIN;
        String string = context.getString(R.string.units_meters_per_second);
        return string;
    }
}
