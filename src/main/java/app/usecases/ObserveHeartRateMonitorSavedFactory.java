/*
 * Supplies a new ObserveHeartRateMonitorSavedUseCase on each get, built from a monitor, an
 * IsHeartRateMonitorSavedUseCase and a dispatcher read from its three fields.
 */
package app.usecases;

import app.auth2.SessionInterceptorFactory;
import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;

public final class ObserveHeartRateMonitorSavedFactory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<IsHeartRateMonitorSavedUseCase> isHeartRateMonitorSavedUseCase;
    public final xq.a_2<cu.b0_2> dispatcher;

    /**
     * The second and third arguments are a SessionInterceptorFactory and an AppModuleFactory, so
     * each must be assignable to the field type it is stored in.
     */
    public ObserveHeartRateMonitorSavedFactory(xq.a_2 bluetoothManager, SessionInterceptorFactory isHeartRateMonitorSavedUseCase, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase = this.isHeartRateMonitorSavedUseCase.get();
        // The value read from dispatcher is passed where the use case constructor declares a
        // CoroutineDispatcher.
        cu.b0_2 coroutineDispatcher = this.dispatcher.get();
        return new ObserveHeartRateMonitorSavedUseCase(solriToMonitor, isHeartRateMonitorSavedUseCase, coroutineDispatcher);
    }
}
