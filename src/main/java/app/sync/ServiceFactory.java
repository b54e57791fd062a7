/*
 * Builds AutoConnectManager instances for Dagger from six providers. Each get() asks every
 * provider for its current value, in the order of the AutoConnectManager constructor, and passes
 * the values straight in, so a new manager is created on every call. Whether those inputs are
 * shared between managers is up to the providers.
 */
package app.sync;

import kotlinx.coroutines.CoroutineDispatcher;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.usecases.BluetoothReadinessChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import workout.support.AnalyticsListener;
import workout.support.StateSource;

public final class ServiceFactory implements Factory<AutoConnectManager> {
    public final Provider<SolriToRepository> solriToRepositoryProvider;
    public final Provider<SolriToMonitor> solriToMonitorProvider;
    public final Provider<StateSource> stateSourceProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<AnalyticsListener> analyticsListenerProvider;
    public final Provider<BluetoothReadinessChecker> readinessCheckerProvider;

    /**
     * Providers are stored unresolved; nothing is fetched until get() is called.
     */
    public ServiceFactory(Provider<SolriToRepository> solriToRepositoryProvider, Provider<SolriToMonitor> solriToMonitorProvider, Provider<StateSource> stateSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<AnalyticsListener> analyticsListenerProvider, Provider<BluetoothReadinessChecker> readinessCheckerProvider) {
        this.solriToRepositoryProvider = solriToRepositoryProvider;
        this.solriToMonitorProvider = solriToMonitorProvider;
        this.stateSourceProvider = stateSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsListenerProvider = analyticsListenerProvider;
        this.readinessCheckerProvider = readinessCheckerProvider;
    }

    @Override
    public final AutoConnectManager get() {
        // Fetched in the same order as the constructor arguments below, so a provider that fails
        // stops construction before later providers are touched.
        SolriToRepository solriToRepository = this.solriToRepositoryProvider.get();
        SolriToMonitor solriToMonitor = this.solriToMonitorProvider.get();
        StateSource stateSource = this.stateSourceProvider.get();
        CoroutineDispatcher coroutineDispatcher = this.dispatcherProvider.get();
        AnalyticsListener analyticsListener = this.analyticsListenerProvider.get();
        BluetoothReadinessChecker readinessChecker = this.readinessCheckerProvider.get();
        // Each call returns a distinct AutoConnectManager.
        return new AutoConnectManager(solriToRepository, solriToMonitor, stateSource, coroutineDispatcher, analyticsListener, readinessChecker);
    }
}
