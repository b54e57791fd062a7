/*
 * A Dagger factory that, on each get, takes the current Context and returns the pace-per-500 m
 * unit label from string resources.
 */
package ui.units;

import android.content.Context;

import com.ixravik.ergdata.R;

public final class Pace500mUnitProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public Pace500mUnitProvider(javax.inject.Provider contextFactory) {
        this.contextProvider = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int begin = Defaults.BEGIN;
        // The string resolves against this context's current locale and configuration.
        String string = context.getString(R.string.units_pace_500m);
        return string;
    }
}
