/*
 * A Dagger factory that builds a SyncErgDataSettingsRepository from four providers, resolving them
 * in order on each get() call. The third and fourth constructor parameters are declared as
 * DirtyFlagStoreFactory and DispatcherFactory but stored as providers of DirtyFlagStore and b0_2.
 * Those factory types must therefore implement Provider of those types for the assignments to
 * compile.
 */
package app.domain;

import app.data.DirtyFlagStore;
import app.di.DirtyFlagStoreFactory;
import app.di.DispatcherFactory;
import app.data3.ErgDataSettingsRepository;
import app.data3.ErgDataSettingsStore;
import app.core.b0_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceBundleProvider implements Factory {
    public final Provider<ErgDataSettingsRepository> firstSource;
    public final Provider<ErgDataSettingsStore> secondSource;
    public final Provider<DirtyFlagStore> thirdSource;
    public final Provider<b0_2> fourthSource;

    public ServiceBundleProvider(
        Provider source1,
        Provider source2,
        DirtyFlagStoreFactory source3,
        DispatcherFactory source4) {
        firstSource = source1;
        secondSource = source2;
        thirdSource = source3;
        fourthSource = source4;
    }

    @Override
    public final Object get() {
        ErgDataSettingsRepository repository = firstSource.get();
        ErgDataSettingsStore store = secondSource.get();
        DirtyFlagStore dirtyFlags = thirdSource.get();
        b0_2 dispatcher = fourthSource.get();
        return new SyncErgDataSettingsRepository(repository, store, dirtyFlags, dispatcher);
    }
}
