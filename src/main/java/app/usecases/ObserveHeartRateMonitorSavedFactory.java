package app.usecases;

import app.auth2.SessionInterceptorFactory;
import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;

/**
 * Each get() builds a new use case and reads every dependency from its provider at that moment.
 */
public final class ObserveHeartRateMonitorSavedFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<IsHeartRateMonitorSavedUseCase> isHeartRateMonitorSavedUseCase;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcher;

    /**
     * The typed parameters are stored in javax.inject.Provider fields, so each one must be assignable to javax.inject.Provider.
     */
    public ObserveHeartRateMonitorSavedFactory(javax.inject.Provider bluetoothManager, SessionInterceptorFactory isHeartRateMonitorSavedUseCase, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase = this.isHeartRateMonitorSavedUseCase.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher.get();
        return new ObserveHeartRateMonitorSavedUseCase(solriToMonitor, isHeartRateMonitorSavedUseCase, coroutineDispatcher);
    }
}
