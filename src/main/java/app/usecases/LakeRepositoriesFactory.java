package app.usecases;

import app.core2.AppModuleFactory;
import app.domain.LakeRoomSource;
import app.domain.SessionStore;
import app.mapping.AldeRexConfigurationsMapperProvider;

public final class LakeRepositoriesFactory implements mp.c_2 {
    public final xq.a_2<LakeRoomSource> lakeRoomSourceProvider;

    public final xq.a_2<SessionStore> lakeAuthRepositoryProvider;

    public final xq.a_2<cu.b0_2> dispatcherProvider;

    /**
     * No null checks are done here. The providers are resolved only in get().
     */
    public LakeRepositoriesFactory(AldeRexConfigurationsMapperProvider lakeRoomSourceProvider, xq.a_2 lakeAuthRepositoryProvider, AppModuleFactory dispatcherProvider) {
        super();
        this.lakeRoomSourceProvider = lakeRoomSourceProvider;
        this.lakeAuthRepositoryProvider = lakeAuthRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new LakeAuthToggleFlow from the three providers in this order.
        return new LakeAuthToggleFlow(this.lakeRoomSourceProvider.get(), this.lakeAuthRepositoryProvider.get(), this.dispatcherProvider.get());
    }
}
