/*
 * Dagger factory that builds a new AppBuildContext on each get, from a Context provider and an
 * AdditionalStatus3Support provider.
 */
package appconfig;

import android.content.Context;

import app.auth3.AdditionalStatus3Support;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class AppBuildContextFactory implements Factory {
    public final javax.inject.Provider<AdditionalStatus3Support> buildInfoProviderFactory;
    public final javax.inject.Provider<Context> contextProvider;

    public AppBuildContextFactory(InstanceFactory contextProvider, javax.inject.Provider buildInfoProviderFactory) {
        this.contextProvider = contextProvider;
        this.buildInfoProviderFactory = buildInfoProviderFactory;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each get reads both providers again, and a null from either makes the
        // AppBuildContext constructor throw.
        Context provider = contextProvider.get();
        AdditionalStatus3Support provider2 = buildInfoProviderFactory.get();
        return new AppBuildContext(provider, provider2);
    }
}
