/*
 * Builds a new ObserveDevicesUseCase on each get, pulling the monitor, repository and dispatcher
 * from its three providers in that order.
 */
package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;

public final class ObserveDevicesFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<SolriToRepository> devicesPreferences;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcher;

    /**
     * The dispatcher argument is an AppModuleFactory stored in a Provider field, so that type must
     * be a Provider of CoroutineDispatcher for this to compile.
     */
    public ObserveDevicesFactory(javax.inject.Provider bluetoothManager, javax.inject.Provider devicesPreferences, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // Each get calls all three providers anew; whether they return shared instances depends on
        // those providers.
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        SolriToRepository solriToRepository = this.devicesPreferences.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher.get();
        return new ObserveDevicesUseCase(solriToMonitor, solriToRepository, coroutineDispatcher);
    }
}
