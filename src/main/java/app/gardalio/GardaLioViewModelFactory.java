/*
 * Supplies GardaLioViewModel instances to Dagger: the constructor keeps eleven dependency sources
 * as Provider fields, and get() resolves each in turn and passes the results positionally to the
 * view model constructor. The factory caches nothing, so whether two view models share a
 * dependency rests entirely on the providers passed in.
 */
package app.gardalio;

import app.core2.ObserveBluetoothUseCaseFactory;
import app.core2.ServiceFactory;
import app.data.ActivityToggle;
import app.data.SolriToMonitor;
import app.mapping.BluetoothStateFlowFactory;
import app.permission.PermissionChecker;
import app.permissions.PermissionCheckerFactory;
import app.usecases.BluetoothStateFlow;
import app.usecases.ConnectToSolriToUseCase;
import app.usecases.ConnectToSolriToUseCaseFactory;
import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.DetectHeartRateMonitorUseCaseFactory;
import app.usecases.ObserveBluetoothUseCase;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.ObserveDevicesUseCaseFactory;
import app.usecases.StartScanForDevicesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import workout.support.AnalyticsListener;
import workout.support.SyncController;

/**
 * Dagger factory: each get() calls get() on all eleven providers and builds a new
 * GardaLioViewModel.
 */
public final class GardaLioViewModelFactory implements Factory {

    /**
     * What each argument supplies is fixed by its cast in get(), not by its name; for example,
     * sessionRepository supplies the SolriToMonitor. Arguments typed as factories are stored
     * through a raw Provider cast, so they must implement Provider or the constructor throws
     * ClassCastException.
     */
    public GardaLioViewModelFactory(
        final Provider<SolriToMonitor> sessionRepository,
        final Provider<ActivityToggle> lakeRepository,
        final PermissionCheckerFactory dataSource,
        final Provider<SyncController> workoutRepository, 
        final ServiceFactory pmRepository,
        final ObserveBluetoothUseCaseFactory connectivityRepository,
        final ConnectToSolriToUseCaseFactory deviceRepository,
        final BluetoothStateFlowFactory settingsRepository,
        final Provider<AnalyticsListener> analyticsTracker,
        final ObserveDevicesUseCaseFactory dataRepository,
        final DetectHeartRateMonitorUseCaseFactory bluetoothRepository
    ) {
        this.sessionRepository = (Provider)sessionRepository;
        this.lakeRepository = (Provider)lakeRepository;
        this.dataSource = (Provider)dataSource;
        this.workoutRepository = (Provider)workoutRepository;
        // pmRepository arrives as a ServiceFactory and dataSource as a PermissionCheckerFactory;
        // after the raw cast their generic field types are unchecked, so their outputs are tested
        // against StartScanForDevicesUseCase and PermissionChecker only when get() runs.
        this.pmRepository = (Provider)pmRepository;
        this.connectivityRepository = (Provider)connectivityRepository;
        this.deviceRepository = (Provider)deviceRepository;
        this.settingsRepository = (Provider)settingsRepository;
        this.analyticsTracker = (Provider)analyticsTracker;
        this.dataRepository = (Provider)dataRepository;
        this.bluetoothRepository = (Provider)bluetoothRepository;
    }

    /**
     * Each call returns a distinct GardaLioViewModel even when the providers return shared
     * instances, so reuse of one view model is left to the caller.
     */
    @Override
    public Object get() {
        // Providers are called in field order; if one throws, the later ones are never called and
        // no view model is built.
        SolriToMonitor solriToMonitor = (SolriToMonitor)sessionRepository.get();
        ActivityToggle lakeRepo = (ActivityToggle)lakeRepository.get();
        PermissionChecker dataSource = (PermissionChecker)this.dataSource.get();
        SyncController workoutRepo = (SyncController)workoutRepository.get();
        // Throws ClassCastException if the ServiceFactory does not yield a
        // StartScanForDevicesUseCase; the field's generic type does not guard this.
        StartScanForDevicesUseCase pmRepo = (StartScanForDevicesUseCase)pmRepository.get();
        // connectivityRepository must yield an ObserveBluetoothUseCase and deviceRepository a
        // ConnectToSolriToUseCase.
        ObserveBluetoothUseCase connRepo = (ObserveBluetoothUseCase)connectivityRepository.get();
        ConnectToSolriToUseCase deviceRepo = (ConnectToSolriToUseCase)deviceRepository.get();
        // settingsRepository must yield the BluetoothStateFlow, dataRepository the
        // ObserveDevicesUseCase and bluetoothRepository the DetectHeartRateMonitorUseCase.
        BluetoothStateFlow stateFlow = (BluetoothStateFlow)settingsRepository.get();
        AnalyticsListener analyticsListener = (AnalyticsListener)analyticsTracker.get();
        ObserveDevicesUseCase dataRepo = (ObserveDevicesUseCase)dataRepository.get();
        DetectHeartRateMonitorUseCase bluetoothRepo = (DetectHeartRateMonitorUseCase)bluetoothRepository
        .get();
        
        // The arguments must follow GardaLioViewModel's parameter order.
        return (Object)(new GardaLioViewModel(
            solriToMonitor, lakeRepo, dataSource, 
            workoutRepo, pmRepo, connRepo, deviceRepo, 
            stateFlow, analyticsListener, 
            dataRepo, bluetoothRepo
        ));
    }

    /**
     * Public but final, set once in the constructor; each is queried again on every get().
     */
    public final Provider<SolriToMonitor> sessionRepository;
    public final Provider<ActivityToggle> lakeRepository;
    public final Provider<PermissionChecker> dataSource;
    public final Provider<SyncController> workoutRepository;
    public final Provider<StartScanForDevicesUseCase> pmRepository;
    public final Provider<ObserveBluetoothUseCase> connectivityRepository;
    public final Provider<ConnectToSolriToUseCase> deviceRepository;
    public final Provider<BluetoothStateFlow> settingsRepository;
    public final Provider<AnalyticsListener> analyticsTracker;
    public final Provider<ObserveDevicesUseCase> dataRepository;
    public final Provider<DetectHeartRateMonitorUseCase> bluetoothRepository;
}
