package branodor;

import android.content.Context;

import crashlytics.CrashlyticsModule;
import fitsession.FitSessionHelper;
import fitsessionmodule.FitSessionHelperModule;

/**
 * Every get() builds a new uploader with its own lastWorkoutEnd. The session helper always comes
 * from the module's single instance, never from a constructor argument.
 */
public final class FitUploaderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<FitSessionHelper> sessionHelperProvider;
    public final javax.inject.Provider<sm.f_2> crashlyticsProvider;

    public FitUploaderFactory(
        final javax.inject.Provider contextProvider,
        final CrashlyticsModule crashlyticsProvider
    ) {
        final FitSessionHelperModule sessionHelperProvider = FitSessionHelperModule.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public Object get() {
        return new FitWorkoutUploader(
            contextProvider.get(),
            sessionHelperProvider.get(),
            crashlyticsProvider.get()
        );
    }
}
