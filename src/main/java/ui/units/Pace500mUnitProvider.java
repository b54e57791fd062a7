package ui.units;

import android.content.Context;

import com.ixravik.ergdata.R;

/**
 * Supplies the 500 m pace unit label, looked up from resources again on every get() call.
 */
public final class Pace500mUnitProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public Pace500mUnitProvider(mp.d_2 contextFactory) {
        this.contextProvider = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int begin = Defaults.BEGIN;
        String string = context.getString(R.string.units_pace_500m);
        return string;
    }
}
