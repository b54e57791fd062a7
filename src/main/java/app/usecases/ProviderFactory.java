/*
 * Dagger factory that builds a new use case on every get(), choosing the type by kind. Kind 0
 * yields DetectHeartRateMonitorUseCase and any other kind yields LibsListUseCase, each fed from
 * the two stored providers.
 */
package app.usecases;

import app.auth3.OpensourceLibrarySource;
import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;

public final class ProviderFactory implements dagger.internal.Factory {

    public final int kind;
    public final javax.inject.Provider bluetoothProvider;
    public final javax.inject.Provider dispatcherProvider;

    /**
     * The dispatcher provider is declared as AppModuleFactory but stored as a
     * javax.inject.Provider, and get() only needs it to return a CoroutineDispatcher.
     */
    public ProviderFactory(javax.inject.Provider bluetoothProvider, AppModuleFactory dispatcherProvider, int kind) {
        this.kind = kind;
        this.bluetoothProvider = bluetoothProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override public final Object get() {

        switch (kind) {

            default: {
                // The first provider's result is cast according to kind. It must supply an
                // OpensourceLibrarySource here and a SolriToMonitor for kind 0.
                return new LibsListUseCase((OpensourceLibrarySource) bluetoothProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) dispatcherProvider.get());
            }

            case 0: {
                return new DetectHeartRateMonitorUseCase((SolriToMonitor) bluetoothProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) dispatcherProvider.get());
            }
        }
    }
}
