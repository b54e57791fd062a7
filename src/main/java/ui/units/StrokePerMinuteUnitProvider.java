/*
 * A Dagger factory that, on each get, takes the current Context and returns the strokes-per-minute
 * unit label from string resources.
 */
package ui.units;

import android.content.Context;

import com.ixravik.ergdata.R;

public final class StrokePerMinuteUnitProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public StrokePerMinuteUnitProvider(javax.inject.Provider contextFactory) {
        this.contextProvider = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int begin = Defaults.BEGIN;
        // The string resolves against this context's current locale and configuration.
        String string = context.getString(R.string.units_stroke_per_minute);
        return string;
    }
}
