/*
 * Stores one provider per SolriToViewModel constructor parameter, then in get() resolves them all
 * in the view model's parameter order and passes the results positionally to its constructor. The
 * constructor only stores references, plus one cast, so no dependency is created until get() runs.
 * The typed fields let get() assign each result to a typed local, and that is where a provider of
 * the wrong type throws. The factory keeps no mutable state, so get() can be called any number of
 * times.
 */
package app.observers2;

import app.speech.GaltaVanPlayer;
import app.auth3.AuthorizationStateProvider;
import app.auth3.CalibrationStatusProvider;
import app.data.ActivityToggle;
import app.data.SolriToRepository;
import app.data.OfflineSyncManager;
import app.data.SolriToMonitor;
import app.data.SyncController;
import app.data.WorkoutPreferences;
import app.di.SettingsWorkoutPreferencesProvider;
import workout.support.AnalyticsListener;
import app.di.onboarding.OnboardingPrefsProvider;
import app.permission.PermissionChecker;
import app.permissions.PermissionHelperProvider;
import app.soldezo.PmContextProvider;
import app.usecases.HeartRateMonitorSaver;
import app.usecases.ConnectToSolriToUseCase;
import app.usecases.BluetoothDevicesUseCase;
import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.HeartRateMonitorUseCases;
import app.usecases.BluetoothStateFlow;
import app.usecases.ObserveHeartRateMonitorSavedUseCase;
import app.usecases.MobileDeviceBundle;
import app.usecases.BluetoothSessionUseCase;
import app.usecases.BluetoothReadinessChecker;
import app.usecases.LogOutUseCase;
import app.usecases.SetSolriToDateTimeUseCase;
import app.usecases.StartScanForDevicesUseCase;
import app.usecases.ObserveBluetoothUseCase;
import app.usecases.TryMigrateFavoritesPreferencesToDbUseCase;
import app.usecases.AuthenticationPreferencesHolder;

/**
 * Builds a SolriToViewModel from thirty providers. Every get() call constructs a new view model,
 * and whether the dependencies inside it are shared is left to each provider.
 */
public final class SolriToViewModelFactory implements dagger.internal.Factory {
    /**
     * Fields are declared in name order, not constructor order, and their order has no effect. A
     * new dependency needs a field, a constructor parameter, an assignment, a get() call and a
     * view-model argument, all added together.
     */
    public final javax.inject.Provider<HeartRateMonitorSaver> addHeartRateMonitorToSavedProvider;
    public final javax.inject.Provider<AnalyticsListener> analyticsHelperProvider;
    public final javax.inject.Provider<GaltaVanPlayer> galtaVanServiceProvider;
    /**
     * The name has no Provider suffix, but this holds a Provider of AuthorizationStateProvider.
     */
    public final javax.inject.Provider<AuthorizationStateProvider> authorizationStateProvider;
    /**
     * Gives the app.data SyncController used for auto-connect. locationHelperProvider holds a
     * different SyncController type from workout.support; mixing the two up passes the raw-typed
     * constructor but fails in get().
     */
    public final javax.inject.Provider<SyncController> autoConnectManagerProvider;
    public final javax.inject.Provider<OfflineSyncManager> autoSyncManagerProvider;
    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<ActivityToggle> bluetoothPreferencesProvider;
    /**
     * Like authorizationStateProvider, the name lacks a Provider suffix, but this still holds one.
     */
    public final javax.inject.Provider<CalibrationStatusProvider> calibrationStatusProvider;
    public final javax.inject.Provider<ConnectToSolriToUseCase> connectToSolriToProvider;
    public final javax.inject.Provider<BluetoothDevicesUseCase> connectToSavedHeartRateMonitorProvider;
    public final javax.inject.Provider<DetectHeartRateMonitorUseCase> detectHeartRateMonitorProvider;
    public final javax.inject.Provider<HeartRateMonitorUseCases> detectNewHeartRateMonitorProvider;
    public final javax.inject.Provider<SolriToRepository> devicesPreferencesProvider;
    public final javax.inject.Provider<BluetoothStateFlow> disconnectFromSolriToProvider;
    public final javax.inject.Provider<ObserveHeartRateMonitorSavedUseCase> getConnectedHeartRateMonitorProvider;
    public final javax.inject.Provider<MobileDeviceBundle> getMachineDataUseCaseProvider;
    public final javax.inject.Provider<BluetoothSessionUseCase> getSolriToDateTimeUseCaseProvider;
    public final javax.inject.Provider<BluetoothReadinessChecker> isBluetoothReadyForScanProvider;
    public final javax.inject.Provider<OnboardingPrefsProvider> isOnboardingDoneProvider;
    public final javax.inject.Provider<workout.support.SyncController> locationHelperProvider;
    public final javax.inject.Provider<LogOutUseCase> logOutUseCaseProvider;
    public final javax.inject.Provider<PermissionChecker> permissionsHelperProvider;
    public final javax.inject.Provider<PmContextProvider> pmContextProvider;
    public final javax.inject.Provider<SetSolriToDateTimeUseCase> setSolriToDateTimeUseCaseProvider;
    /**
     * Its constructor parameter is typed SettingsWorkoutPreferencesProvider; get() must yield a
     * WorkoutPreferences, which the view model uses for its dark-mode flow.
     */
    public final javax.inject.Provider<WorkoutPreferences> settingsWorkoutPreferencesProvider;
    public final javax.inject.Provider<StartScanForDevicesUseCase> startScanForDevicesProvider;
    public final javax.inject.Provider<ObserveBluetoothUseCase> stopScanForDevicesProvider;
    public final javax.inject.Provider<TryMigrateFavoritesPreferencesToDbUseCase> tryMigrateFavoritesPreferencesToDbUseCaseProvider;
    /**
     * Yields the AuthenticationPreferencesHolder that is passed to the view model's
     * tryMigrateLegacyErgDataTokens parameter.
     */
    public final javax.inject.Provider<AuthenticationPreferencesHolder> tryMigrateLegacyErgDataTokensProvider;

    /**
     * Most parameters are raw javax.inject.Provider, so passing providers in the wrong order still compiles. The
     * mistake only surfaces as a ClassCastException inside get(). Only the four parameters typed
     * as specific factories are checked by the compiler. Each parameter must land in the field
     * whose type matches what it provides.
     */
    public SolriToViewModelFactory(javax.inject.Provider bluetoothManagerProvider, javax.inject.Provider bluetoothPreferencesProvider, javax.inject.Provider autoConnectManagerProvider, javax.inject.Provider autoSyncManagerProvider, javax.inject.Provider devicesPreferencesProvider, PermissionHelperProvider permissionsHelperProvider, javax.inject.Provider locationHelperProvider, javax.inject.Provider disconnectFromSolriToProvider, javax.inject.Provider getSolriToDateTimeUseCaseProvider, javax.inject.Provider setSolriToDateTimeUseCaseProvider, javax.inject.Provider startScanForDevicesProvider, javax.inject.Provider connectToSolriToProvider, javax.inject.Provider stopScanForDevicesProvider, javax.inject.Provider detectHeartRateMonitorProvider, javax.inject.Provider detectNewHeartRateMonitorProvider, javax.inject.Provider getConnectedHeartRateMonitorProvider, javax.inject.Provider addHeartRateMonitorToSavedProvider, javax.inject.Provider connectToSavedHeartRateMonitorProvider, javax.inject.Provider galtaVanServiceProvider, javax.inject.Provider authorizationStateProvider, javax.inject.Provider analyticsHelperProvider, javax.inject.Provider getMachineDataUseCaseProvider, javax.inject.Provider isBluetoothReadyForScanProvider, javax.inject.Provider isOnboardingDoneProvider, javax.inject.Provider tryMigrateLegacyErgDataTokensProvider, javax.inject.Provider tryMigrateFavoritesPreferencesToDbUseCaseProvider, javax.inject.Provider logOutUseCaseProvider, javax.inject.Provider calibrationStatusProvider, SettingsWorkoutPreferencesProvider settingsWorkoutPreferencesProvider, javax.inject.Provider pmContextProvider) {
        // A null provider is stored without complaint; the NullPointerException only comes when
        // get() calls it.
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.bluetoothPreferencesProvider = bluetoothPreferencesProvider;
        this.autoConnectManagerProvider = autoConnectManagerProvider;
        this.autoSyncManagerProvider = autoSyncManagerProvider;
        this.devicesPreferencesProvider = devicesPreferencesProvider;
        // The double cast only changes the static type. If the factory is not an javax.inject.Provider, this
        // throws ClassCastException while the factory itself is built. Whether it yields a
        // PermissionsHelper is not checked until get().
        this.permissionsHelperProvider = (javax.inject.Provider<PermissionChecker>) (javax.inject.Provider) permissionsHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.disconnectFromSolriToProvider = disconnectFromSolriToProvider;
        this.getSolriToDateTimeUseCaseProvider = getSolriToDateTimeUseCaseProvider;
        this.setSolriToDateTimeUseCaseProvider = setSolriToDateTimeUseCaseProvider;
        this.startScanForDevicesProvider = startScanForDevicesProvider;
        this.connectToSolriToProvider = connectToSolriToProvider;
        this.stopScanForDevicesProvider = stopScanForDevicesProvider;
        this.detectHeartRateMonitorProvider = detectHeartRateMonitorProvider;
        this.detectNewHeartRateMonitorProvider = detectNewHeartRateMonitorProvider;
        this.getConnectedHeartRateMonitorProvider = getConnectedHeartRateMonitorProvider;
        this.addHeartRateMonitorToSavedProvider = addHeartRateMonitorToSavedProvider;
        this.connectToSavedHeartRateMonitorProvider = connectToSavedHeartRateMonitorProvider;
        this.galtaVanServiceProvider = galtaVanServiceProvider;
        this.authorizationStateProvider = authorizationStateProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.getMachineDataUseCaseProvider = getMachineDataUseCaseProvider;
        // BluetoothReadyForScanFactory is assigned without a cast, so it must be an javax.inject.Provider subtype
        // for this to compile. The settings and PmContext factories assigned below follow the same
        // rule.
        this.isBluetoothReadyForScanProvider = isBluetoothReadyForScanProvider;
        this.isOnboardingDoneProvider = isOnboardingDoneProvider;
        this.tryMigrateLegacyErgDataTokensProvider = tryMigrateLegacyErgDataTokensProvider;
        this.tryMigrateFavoritesPreferencesToDbUseCaseProvider = tryMigrateFavoritesPreferencesToDbUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.settingsWorkoutPreferencesProvider = settingsWorkoutPreferencesProvider;
        // Every field is now set, so the factory is ready for get().
        this.pmContextProvider = pmContextProvider;
    }

    @Override
    public final Object get() {
        // Each get() asks all thirty providers once each, from top to bottom. If one throws, the
        // providers asked earlier have already run and no view model is built.
        SolriToMonitor solriToMonitor = this.bluetoothManagerProvider.get();
        ActivityToggle connectionPreferences = this.bluetoothPreferencesProvider.get();
        SyncController syncController = this.autoConnectManagerProvider.get();
        OfflineSyncManager offlineSyncManager = this.autoSyncManagerProvider.get();
        SolriToRepository devicesPreferences = this.devicesPreferencesProvider.get();
        // This is where the cast-only permission provider is checked. If it yields anything but a
        // PermissionChecker, this line throws ClassCastException.
        PermissionChecker permissionsHelper = this.permissionsHelperProvider.get();
        // This is the workout.support SyncController, a different type from the one fetched for
        // syncController above.
        workout.support.SyncController locationHelper = this.locationHelperProvider.get();
        BluetoothStateFlow disconnectFromSolriTo = this.disconnectFromSolriToProvider.get();
        BluetoothSessionUseCase getSolriToDateTimeUseCase = this.getSolriToDateTimeUseCaseProvider.get();
        SetSolriToDateTimeUseCase setSolriToDateTimeUseCase = this.setSolriToDateTimeUseCaseProvider.get();
        StartScanForDevicesUseCase startScanForDevices = this.startScanForDevicesProvider.get();
        ConnectToSolriToUseCase connectToSolriTo = this.connectToSolriToProvider.get();
        ObserveBluetoothUseCase stopScanForDevices = this.stopScanForDevicesProvider.get();
        DetectHeartRateMonitorUseCase detectHeartRateMonitor = this.detectHeartRateMonitorProvider.get();
        HeartRateMonitorUseCases detectNewHeartRateMonitor = this.detectNewHeartRateMonitorProvider.get();
        ObserveHeartRateMonitorSavedUseCase getConnectedHeartRateMonitor = this.getConnectedHeartRateMonitorProvider.get();
        HeartRateMonitorSaver addHeartRateMonitorToSaved = this.addHeartRateMonitorToSavedProvider.get();
        BluetoothDevicesUseCase connectToSavedHeartRateMonitor = this.connectToSavedHeartRateMonitorProvider.get();
        // The view model destroys this in onCleared. An instance shared by several view models is
        // destroyed by whichever is cleared first.
        GaltaVanPlayer galtaVanService = this.galtaVanServiceProvider.get();
        // The view model keeps no field for this; its constructor only turns the authentication
        // flow into isAuthenticated.
        AuthorizationStateProvider authorizationState = this.authorizationStateProvider.get();
        AnalyticsListener analyticsHelper = this.analyticsHelperProvider.get();
        MobileDeviceBundle getMachineDataUseCase = this.getMachineDataUseCaseProvider.get();
        BluetoothReadinessChecker isBluetoothReadyForScan = this.isBluetoothReadyForScanProvider.get();
        OnboardingPrefsProvider isOnboardingDone = this.isOnboardingDoneProvider.get();
        AuthenticationPreferencesHolder tryMigrateLegacyErgDataTokens = this.tryMigrateLegacyErgDataTokensProvider.get();
        TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase = this.tryMigrateFavoritesPreferencesToDbUseCaseProvider.get();
        LogOutUseCase logOutUseCase = this.logOutUseCaseProvider.get();
        // The view model clears this in onCleared, so a shared instance is cleared by the first
        // view model to be cleared.
        CalibrationStatusProvider calibrationStatus = this.calibrationStatusProvider.get();
        // The view model keeps only its dark-mode flow, as darkModeVisibility.
        WorkoutPreferences workoutPreferences = this.settingsWorkoutPreferencesProvider.get();
        // Used once in the view model's constructor to start pmContextState eagerly in
        // viewModelScope.
        PmContextProvider pmContext = this.pmContextProvider.get();
        // Arguments are positional and follow the view model's parameter list, in which the
        // authorization state sits between galtaVanService and analyticsHelper and the workout
        // preferences and PmContext provider come last. Any reordering of that list must be
        // repeated here.
        return new SolriToViewModel(solriToMonitor, connectionPreferences, syncController, offlineSyncManager, devicesPreferences, permissionsHelper, locationHelper, disconnectFromSolriTo, getSolriToDateTimeUseCase, setSolriToDateTimeUseCase, startScanForDevices, connectToSolriTo, stopScanForDevices, detectHeartRateMonitor, detectNewHeartRateMonitor, getConnectedHeartRateMonitor, addHeartRateMonitorToSaved, connectToSavedHeartRateMonitor, galtaVanService, authorizationState, analyticsHelper, getMachineDataUseCase, isBluetoothReadyForScan, isOnboardingDone, tryMigrateLegacyErgDataTokens, tryMigrateFavoritesPreferencesToDbUseCase, logOutUseCase, calibrationStatus, workoutPreferences, pmContext);
    }
}
