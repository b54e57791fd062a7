/*
 * Supplies DeviceDetailsViewModel instances to Dagger: eight dependency sources are stored as
 * Provider fields, and each get() resolves all of them in order and builds a new view model from
 * the results. Nothing is cached here, so the providers decide whether view models share a
 * dependency.
 */
package app.gardalio;

import app.core2.ServiceFactory;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import firmwareupdate.GetFirmwareUpdateInfoUseCase;
import app.mapping.BluetoothStateFlowFactory;
import app.mapping.GetFirmwareUpdateInfoUseCaseFactory;
import app.usecases.AddToSavedDevicesUseCase;
import app.usecases.BluetoothStateFlow;
import app.usecases.ObserveDeviceUseCase;
import app.usecases.ObserveSavedDevicesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import workout.support.AnalyticsListener;

final public class StateViewModelFactory implements Factory {

    /**
     * Three arguments arrive as factory types and are raw-cast to Provider, so they must implement
     * Provider or the constructor throws ClassCastException; the other five are stored as given.
     */
    public StateViewModelFactory(
        Provider<SolriToMonitor> solriToMonitor,
        Provider<SolriToRepository> solriToRepository,
        BluetoothStateFlowFactory bluetoothStateFlow,
        Provider<AddToSavedDevicesUseCase> addToSavedDevicesUseCase,
        Provider<ObserveDeviceUseCase> observeDeviceUseCase,
        ServiceFactory observeSavedDevicesUseCase,
        Provider<AnalyticsListener> analyticsListener,
        GetFirmwareUpdateInfoUseCaseFactory getFirmwareUpdateInfoUseCase
    ) {
        this.solriToMonitor = solriToMonitor;
        this.solriToRepository = solriToRepository;
        this.bluetoothStateFlow = (Provider)bluetoothStateFlow;
        this.addToSavedDevicesUseCase = addToSavedDevicesUseCase;
        this.observeDeviceUseCase = observeDeviceUseCase;
        // A ServiceFactory passed here must yield an ObserveSavedDevicesUseCase, while
        // GardaLioViewModelFactory expects its ServiceFactory to yield a
        // StartScanForDevicesUseCase; the cast in get() decides which is required, and a wrong one
        // fails only there.
        this.observeSavedDevicesUseCase = (Provider)observeSavedDevicesUseCase;
        this.analyticsListener = analyticsListener;
        this.getFirmwareUpdateInfoUseCase = (Provider)getFirmwareUpdateInfoUseCase;
    }

    @Override
    public Object get() {
        // Providers are called one after another; an exception from any of them stops get() before
        // the remaining ones run.
        SolriToMonitor solriToMonitor = (SolriToMonitor)this.solriToMonitor.get();
        SolriToRepository solriToRepository = (SolriToRepository)this.solriToRepository.get();
        BluetoothStateFlow bluetoothStateFlow = (BluetoothStateFlow)this.bluetoothStateFlow.get();
        AddToSavedDevicesUseCase addToSavedDevicesUseCase = (AddToSavedDevicesUseCase)this.addToSavedDevicesUseCase.get();
        ObserveDeviceUseCase observeDeviceUseCase = (ObserveDeviceUseCase)this.observeDeviceUseCase.get();
        ObserveSavedDevicesUseCase observeSavedDevicesUseCase = (ObserveSavedDevicesUseCase)this.observeSavedDevicesUseCase.get();
        AnalyticsListener analyticsListener = (AnalyticsListener)this.analyticsListener.get();
        GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase = (GetFirmwareUpdateInfoUseCase)this.getFirmwareUpdateInfoUseCase.get();

        // Each call returns a new DeviceDetailsViewModel, so reuse of one instance is left to the
        // caller.
        return new DeviceDetailsViewModel(
            solriToMonitor, 
            solriToRepository, 
            bluetoothStateFlow, 
            addToSavedDevicesUseCase, 
            observeDeviceUseCase, 
            observeSavedDevicesUseCase, 
            analyticsListener, 
            getFirmwareUpdateInfoUseCase
        );
    }

    /**
     * Public but final: set once by the constructor and read again on every get().
     */
    public final Provider<SolriToMonitor> solriToMonitor;
    public final Provider<SolriToRepository> solriToRepository;
    public final Provider<BluetoothStateFlow> bluetoothStateFlow;
    public final Provider<AddToSavedDevicesUseCase> addToSavedDevicesUseCase;
    public final Provider<ObserveDeviceUseCase> observeDeviceUseCase;
    public final Provider<ObserveSavedDevicesUseCase> observeSavedDevicesUseCase;
    public final Provider<AnalyticsListener> analyticsListener;
    public final Provider<GetFirmwareUpdateInfoUseCase> getFirmwareUpdateInfoUseCase;
}
