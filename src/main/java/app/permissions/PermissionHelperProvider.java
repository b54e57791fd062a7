/*
 * Dagger factory that assembles a DexterPermissionChecker from four injected providers: the
 * context, a permission name mapper, and two converters that turn Dexter granted and denied
 * responses into PermissionReport values. Each get call asks every provider for its current value
 * and builds a new checker. Whether those dependencies are shared between checkers therefore
 * depends on the providers themselves, not on this factory.
 */
package app.permissions;

import android.content.Context;

import app.permission.PermissionNameMapper;
import app.permission.PermissionReport;
import app.template.Converter;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;


public final class PermissionHelperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<PermissionNameMapper> settingsProvider;
    public final javax.inject.Provider<Converter<PermissionGrantedResponse, PermissionReport>> grantedListenerProvider;
    public final javax.inject.Provider<Converter<PermissionDeniedResponse, PermissionReport>> deniedListenerProvider;

    /**
     * The providers are stored without null checks, so a null provider only fails when get is
     * first called.
     */
    public PermissionHelperProvider(javax.inject.Provider<Context> provider, javax.inject.Provider<PermissionNameMapper> settingsProvider, javax.inject.Provider<Converter<PermissionGrantedResponse, PermissionReport>> grantedListenerProvider, javax.inject.Provider<Converter<PermissionDeniedResponse, PermissionReport>> deniedListenerProvider) {
        this.contextProvider = provider;
        this.settingsProvider = settingsProvider;
        this.grantedListenerProvider = grantedListenerProvider;
        this.deniedListenerProvider = deniedListenerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved lazily here, in the order of the checker's constructor
        // parameters, not when the factory is created.
        Context context = this.contextProvider.get();
        PermissionNameMapper settings = this.settingsProvider.get();
        Converter<PermissionGrantedResponse, PermissionReport> grantedListener = this.grantedListenerProvider.get();
        Converter<PermissionDeniedResponse, PermissionReport> deniedListener = this.deniedListenerProvider.get();
        DexterPermissionChecker dexterPermissionChecker = new DexterPermissionChecker(context, settings, grantedListener, deniedListener);
        return dexterPermissionChecker;
    }
}
