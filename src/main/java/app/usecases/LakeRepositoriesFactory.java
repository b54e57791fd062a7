/*
 * Dagger factory that builds a new LakeAuthToggleFlow on each get() call from the current values
 * of three providers, with no null checks of its own; the flow's constructor rejects null values.
 */
package app.usecases;

import app.core2.AppModuleFactory;
import app.domain.LakeRoomSource;
import app.domain.SessionStore;
import app.mapping.AldeRexConfigurationsMapperProvider;

public final class LakeRepositoriesFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LakeRoomSource> lakeRoomSourceProvider;

    public final javax.inject.Provider<SessionStore> lakeAuthRepositoryProvider;

    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

    /**
     * Concrete provider types are accepted for the first and third arguments and stored under the
     * Provider interface, typed to yield a LakeRoomSource and a CoroutineDispatcher.
     */
    public LakeRepositoriesFactory(AldeRexConfigurationsMapperProvider lakeRoomSourceProvider, javax.inject.Provider lakeAuthRepositoryProvider, AppModuleFactory dispatcherProvider) {
        super();
        this.lakeRoomSourceProvider = lakeRoomSourceProvider;
        this.lakeAuthRepositoryProvider = lakeAuthRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new LakeAuthToggleFlow(this.lakeRoomSourceProvider.get(), this.lakeAuthRepositoryProvider.get(), this.dispatcherProvider.get());
    }
}
