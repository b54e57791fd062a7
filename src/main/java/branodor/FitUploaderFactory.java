/*
 * Builds a new FitWorkoutUploader on each get call. Its three providers are the context provider
 * and crashlytics module passed in, plus the fixed session helper module instance.
 */
package branodor;

import android.content.Context;

import crashlytics.CrashlyticsModule;
import fitsession.FitSessionHelper;
import fitsessionmodule.FitSessionHelperModule;

public final class FitUploaderFactory implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;
    public final xq.a_2<FitSessionHelper> sessionHelperProvider;
    public final xq.a_2<sm.f_2> crashlyticsProvider;

    public FitUploaderFactory(
        final mp.d_2 contextProvider,
        final CrashlyticsModule crashlyticsProvider
    ) {
        final FitSessionHelperModule sessionHelperProvider = FitSessionHelperModule.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public Object get() {
        // Each provider is read here, at get time, so every uploader gets its values when it is
        // made rather than when the factory is constructed.
        return new FitWorkoutUploader(
            contextProvider.get(),
            sessionHelperProvider.get(),
            crashlyticsProvider.get()
        );
    }
}
