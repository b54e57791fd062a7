package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import datasources.PmDeviceRepository;

/**
 * Creates a new ObserveDevicesUseCase on every get() and reads each dependency from its provider
 * at that moment.
 */
public final class ObserveDevicesFactory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<PmDeviceRepository> devicesPreferences;
    public final xq.a_2<cu.b0_2> dispatcher;

    public ObserveDevicesFactory(xq.a_2 bluetoothManager, xq.a_2 devicesPreferences, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        PmDeviceRepository solriToRepository = this.devicesPreferences.get();
        cu.b0_2 coroutineDispatcher = this.dispatcher.get();
        // The order is monitor, repository, dispatcher.
        return new ObserveDevicesUseCase(solriToMonitor, solriToRepository, coroutineDispatcher);
    }
}
