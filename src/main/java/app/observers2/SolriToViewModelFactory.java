package app.observers2;

import app.audio.GaltaVanService;
import app.auth3.AuthorizationStateProvider;
import app.auth3.CalibrationStatusProvider;
import app.contextmodule.SoldeZoProviderFactory;
import app.data.ConnectionPreferences;
import app.data.DevicesPreferencesProvider;
import app.data.OfflineSyncManager;
import app.data.SolriToMonitor;
import app.data.SyncController;
import app.data.WorkoutPreferences;
import app.di.SettingsWorkoutPreferencesProvider;
import app.helpers.AnalyticsHelper;
import app.helpers.LocationHelper;
import app.onboarding.IsOnboardingDoneUseCase;
import app.permission.PermissionsHelper;
import app.permissionmodule.PermissionsHelperFactory;
import app.soldezo.SoldeZoProvider;
import app.scanmodule.BluetoothReadyForScanFactory;
import app.usecases.AddHeartRateMonitorToSavedUseCase;
import app.usecases.ConnectToSolriToUseCase;
import app.usecases.ConnectToSavedHeartRateMonitorUseCase;
import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.DetectNewHeartRateMonitorUseCase;
import app.usecases.DisconnectFromSolriToUseCase;
import app.usecases.GetConnectedHeartRateMonitorUseCase;
import app.usecases.GetMachineDataUseCase;
import app.usecases.GetSolriToDateTimeUseCase;
import app.usecases.IsBluetoothReadyForScanUseCase;
import app.usecases.LogOutUseCase;
import app.usecases.SetSolriToDateTimeUseCase;
import app.usecases.StartScanForGalviFenUseCase;
import app.usecases.StopScanForGalviFenUseCase;
import app.usecases.TryMigrateFavoritesPreferencesToDbUseCase;
import app.usecases.TryMigrateLegacyErgDataTokensUseCase;

/**
 * Builds a SolriToViewModel from thirty providers. Every get() call constructs a new view model,
 * and whether the dependencies inside it are shared is left to each provider.
 */
public final class SolriToViewModelFactory implements mp.c_2 {
    public final xq.a_2<AddHeartRateMonitorToSavedUseCase> addHeartRateMonitorToSavedProvider;
    public final xq.a_2<AnalyticsHelper> analyticsHelperProvider;
    public final xq.a_2<GaltaVanService> galtaVanServiceProvider;
    public final xq.a_2<AuthorizationStateProvider> authorizationStateProvider;
    public final xq.a_2<SyncController> autoConnectManagerProvider;
    public final xq.a_2<OfflineSyncManager> autoSyncManagerProvider;
    public final xq.a_2<SolriToMonitor> bluetoothManagerProvider;
    public final xq.a_2<ConnectionPreferences> bluetoothPreferencesProvider;
    public final xq.a_2<CalibrationStatusProvider> calibrationStatusProvider;
    public final xq.a_2<ConnectToSolriToUseCase> connectToSolriToProvider;
    public final xq.a_2<ConnectToSavedHeartRateMonitorUseCase> connectToSavedHeartRateMonitorProvider;
    public final xq.a_2<DetectHeartRateMonitorUseCase> detectHeartRateMonitorProvider;
    public final xq.a_2<DetectNewHeartRateMonitorUseCase> detectNewHeartRateMonitorProvider;
    public final xq.a_2<DevicesPreferencesProvider> devicesPreferencesProvider;
    public final xq.a_2<DisconnectFromSolriToUseCase> disconnectFromSolriToProvider;
    public final xq.a_2<GetConnectedHeartRateMonitorUseCase> getConnectedHeartRateMonitorProvider;
    public final xq.a_2<GetMachineDataUseCase> getMachineDataUseCaseProvider;
    public final xq.a_2<GetSolriToDateTimeUseCase> getSolriToDateTimeUseCaseProvider;
    public final xq.a_2<IsBluetoothReadyForScanUseCase> isBluetoothReadyForScanProvider;
    public final xq.a_2<IsOnboardingDoneUseCase> isOnboardingDoneProvider;
    public final xq.a_2<LocationHelper> locationHelperProvider;
    public final xq.a_2<LogOutUseCase> logOutUseCaseProvider;
    public final xq.a_2<PermissionsHelper> permissionsHelperProvider;
    public final xq.a_2<SoldeZoProvider> soldeZoProvider;
    public final xq.a_2<SetSolriToDateTimeUseCase> setSolriToDateTimeUseCaseProvider;
    public final xq.a_2<WorkoutPreferences> settingsWorkoutPreferencesProvider;
    public final xq.a_2<StartScanForGalviFenUseCase> startScanForGalviFenProvider;
    public final xq.a_2<StopScanForGalviFenUseCase> stopScanForGalviFenProvider;
    public final xq.a_2<TryMigrateFavoritesPreferencesToDbUseCase> tryMigrateFavoritesPreferencesToDbUseCaseProvider;
    public final xq.a_2<TryMigrateLegacyErgDataTokensUseCase> tryMigrateLegacyErgDataTokensProvider;

    /**
     * Most parameters are raw xq.a_2, so passing providers in the wrong order still compiles. The
     * mistake only surfaces as a ClassCastException inside get(). Only the four parameters typed
     * as specific factories are checked by the compiler. Each parameter must land in the field
     * whose type matches what it provides.
     */
    public SolriToViewModelFactory(xq.a_2 bluetoothManagerProvider, xq.a_2 bluetoothPreferencesProvider, xq.a_2 autoConnectManagerProvider, xq.a_2 autoSyncManagerProvider, xq.a_2 devicesPreferencesProvider, PermissionsHelperFactory permissionsHelperProvider, xq.a_2 locationHelperProvider, xq.a_2 disconnectFromSolriToProvider, xq.a_2 getSolriToDateTimeUseCaseProvider, xq.a_2 setSolriToDateTimeUseCaseProvider, xq.a_2 startScanForGalviFenProvider, xq.a_2 connectToSolriToProvider, xq.a_2 stopScanForGalviFenProvider, xq.a_2 detectHeartRateMonitorProvider, xq.a_2 detectNewHeartRateMonitorProvider, xq.a_2 getConnectedHeartRateMonitorProvider, xq.a_2 addHeartRateMonitorToSavedProvider, xq.a_2 connectToSavedHeartRateMonitorProvider, xq.a_2 galtaVanServiceProvider, xq.a_2 authorizationStateProvider, xq.a_2 analyticsHelperProvider, xq.a_2 getMachineDataUseCaseProvider, BluetoothReadyForScanFactory isBluetoothReadyForScanProvider, xq.a_2 isOnboardingDoneProvider, xq.a_2 tryMigrateLegacyErgDataTokensProvider, xq.a_2 tryMigrateFavoritesPreferencesToDbUseCaseProvider, xq.a_2 logOutUseCaseProvider, xq.a_2 calibrationStatusProvider, SettingsWorkoutPreferencesProvider settingsWorkoutPreferencesProvider, SoldeZoProviderFactory soldeZoProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.bluetoothPreferencesProvider = bluetoothPreferencesProvider;
        this.autoConnectManagerProvider = autoConnectManagerProvider;
        this.autoSyncManagerProvider = autoSyncManagerProvider;
        this.devicesPreferencesProvider = devicesPreferencesProvider;
        // The double cast only changes the static type. If the factory is not an xq.a_2, this
        // throws ClassCastException while the factory itself is built. Whether it yields a
        // PermissionsHelper is not checked until get().
        this.permissionsHelperProvider = (xq.a_2<PermissionsHelper>) (xq.a_2) permissionsHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.disconnectFromSolriToProvider = disconnectFromSolriToProvider;
        this.getSolriToDateTimeUseCaseProvider = getSolriToDateTimeUseCaseProvider;
        this.setSolriToDateTimeUseCaseProvider = setSolriToDateTimeUseCaseProvider;
        this.startScanForGalviFenProvider = startScanForGalviFenProvider;
        this.connectToSolriToProvider = connectToSolriToProvider;
        this.stopScanForGalviFenProvider = stopScanForGalviFenProvider;
        this.detectHeartRateMonitorProvider = detectHeartRateMonitorProvider;
        this.detectNewHeartRateMonitorProvider = detectNewHeartRateMonitorProvider;
        this.getConnectedHeartRateMonitorProvider = getConnectedHeartRateMonitorProvider;
        this.addHeartRateMonitorToSavedProvider = addHeartRateMonitorToSavedProvider;
        this.connectToSavedHeartRateMonitorProvider = connectToSavedHeartRateMonitorProvider;
        this.galtaVanServiceProvider = galtaVanServiceProvider;
        this.authorizationStateProvider = authorizationStateProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.getMachineDataUseCaseProvider = getMachineDataUseCaseProvider;
        // BluetoothReadyForScanFactory is assigned without a cast, so it must be an xq.a_2 subtype
        // for this to compile. The settings and SoldeZo factories assigned below follow the same
        // rule.
        this.isBluetoothReadyForScanProvider = isBluetoothReadyForScanProvider;
        this.isOnboardingDoneProvider = isOnboardingDoneProvider;
        this.tryMigrateLegacyErgDataTokensProvider = tryMigrateLegacyErgDataTokensProvider;
        this.tryMigrateFavoritesPreferencesToDbUseCaseProvider = tryMigrateFavoritesPreferencesToDbUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.settingsWorkoutPreferencesProvider = settingsWorkoutPreferencesProvider;
        this.soldeZoProvider = soldeZoProvider;
    }

    @Override
    public final Object get() {
        // The typed locals are where the erased raw providers finally get checked: a provider of
        // the wrong type fails here with ClassCastException instead of inside the view model.
        SolriToMonitor solriToMonitor = this.bluetoothManagerProvider.get();
        ConnectionPreferences connectionPreferences = this.bluetoothPreferencesProvider.get();
        SyncController syncController = this.autoConnectManagerProvider.get();
        OfflineSyncManager offlineSyncManager = this.autoSyncManagerProvider.get();
        DevicesPreferencesProvider devicesPreferences = this.devicesPreferencesProvider.get();
        PermissionsHelper permissionsHelper = this.permissionsHelperProvider.get();
        LocationHelper locationHelper = this.locationHelperProvider.get();
        DisconnectFromSolriToUseCase disconnectFromSolriTo = this.disconnectFromSolriToProvider.get();
        GetSolriToDateTimeUseCase getSolriToDateTimeUseCase = this.getSolriToDateTimeUseCaseProvider.get();
        SetSolriToDateTimeUseCase setSolriToDateTimeUseCase = this.setSolriToDateTimeUseCaseProvider.get();
        StartScanForGalviFenUseCase startScanForGalviFen = this.startScanForGalviFenProvider.get();
        ConnectToSolriToUseCase connectToSolriTo = this.connectToSolriToProvider.get();
        StopScanForGalviFenUseCase stopScanForGalviFen = this.stopScanForGalviFenProvider.get();
        DetectHeartRateMonitorUseCase detectHeartRateMonitor = this.detectHeartRateMonitorProvider.get();
        DetectNewHeartRateMonitorUseCase detectNewHeartRateMonitor = this.detectNewHeartRateMonitorProvider.get();
        GetConnectedHeartRateMonitorUseCase getConnectedHeartRateMonitor = this.getConnectedHeartRateMonitorProvider.get();
        AddHeartRateMonitorToSavedUseCase addHeartRateMonitorToSaved = this.addHeartRateMonitorToSavedProvider.get();
        ConnectToSavedHeartRateMonitorUseCase connectToSavedHeartRateMonitor = this.connectToSavedHeartRateMonitorProvider.get();
        GaltaVanService galtaVanService = this.galtaVanServiceProvider.get();
        AuthorizationStateProvider authorizationState = this.authorizationStateProvider.get();
        AnalyticsHelper analyticsHelper = this.analyticsHelperProvider.get();
        GetMachineDataUseCase getMachineDataUseCase = this.getMachineDataUseCaseProvider.get();
        IsBluetoothReadyForScanUseCase isBluetoothReadyForScan = this.isBluetoothReadyForScanProvider.get();
        IsOnboardingDoneUseCase isOnboardingDone = this.isOnboardingDoneProvider.get();
        TryMigrateLegacyErgDataTokensUseCase tryMigrateLegacyErgDataTokens = this.tryMigrateLegacyErgDataTokensProvider.get();
        TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase = this.tryMigrateFavoritesPreferencesToDbUseCaseProvider.get();
        LogOutUseCase logOutUseCase = this.logOutUseCaseProvider.get();
        CalibrationStatusProvider calibrationStatus = this.calibrationStatusProvider.get();
        WorkoutPreferences workoutPreferences = this.settingsWorkoutPreferencesProvider.get();
        SoldeZoProvider soldeZo = this.soldeZoProvider.get();
        // Every argument has a distinct type, so swapping two of them here fails to compile
        // instead of wiring the wrong dependency.
        return new SolriToViewModel(solriToMonitor, connectionPreferences, syncController, offlineSyncManager, devicesPreferences, permissionsHelper, locationHelper, disconnectFromSolriTo, getSolriToDateTimeUseCase, setSolriToDateTimeUseCase, startScanForGalviFen, connectToSolriTo, stopScanForGalviFen, detectHeartRateMonitor, detectNewHeartRateMonitor, getConnectedHeartRateMonitor, addHeartRateMonitorToSaved, connectToSavedHeartRateMonitor, galtaVanService, authorizationState, analyticsHelper, getMachineDataUseCase, isBluetoothReadyForScan, isOnboardingDone, tryMigrateLegacyErgDataTokens, tryMigrateFavoritesPreferencesToDbUseCase, logOutUseCase, calibrationStatus, workoutPreferences, soldeZo);
    }
}
