package app.observers2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.audio.GaltaVanService;
import app.auth3.AuthorizationStateProvider;
import app.auth3.CalibrationStatusProvider;
import app.data.ConnectionPreferences;
import app.data.DevicesPreferencesProvider;
import app.data.OfflineSyncManager;
import app.data.SolriToMonitor;
import app.data.SyncController;
import app.data.WorkoutPreferences;
import app.helpers.AnalyticsHelper;
import app.helpers.FirmwareUpdateState;
import app.helpers.LocationHelper;
import app.onboarding.IsOnboardingDoneUseCase;
import app.permission.PermissionsHelper;
import app.soldezo.SoldeZoProvider;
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
import app.usecases.AuthenticationPreferencesHolder;
import app.usecases.UseCase;

import com.ixravik.domain.models.AuthenticationState;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.pm.SoldeZo;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.Job;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import fu.j1_2;
import kotlinx.coroutines.flow.StateFlow;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.b0_2;

import kotlin.Unit;

/**
 * Each xxxSource field is written by this class and exposed through a paired LiveData built with
 * one of the Resource.Success mappers. Only firmwareUpdate and syncStatus break this pattern and
 * expose the source object itself.
 */
public final class SolriToViewModel extends ViewModel {
    /**
     * Has a single entry, the property reference for currentTagContent. The getter and setter both
     * pass index 0 to the delegate, so this array and the property name must stay in step.
     */
    public static final rr.k_2<Object>[] delegatedProperties = {b0_2.b(new kr.n_2(b0_2.a(SolriToViewModel.class), "currentTagContent",
            "getCurrentTagContent()Ljava/lang/String;"))};
    public Job pmJob;
    public boolean screenShown;
    public boolean isCalibrating;
    public SolriTo connectedSolriTo;
    public final SolriToMonitor bluetoothManager;
    public final ConnectionPreferences bluetoothPreferences;
    public final SyncController autoConnectManager;
    public final OfflineSyncManager autoSyncManager;
    public final DevicesPreferencesProvider devicesPreferences;
    public final PermissionsHelper permissionsHelper;
    public final LocationHelper locationHelper;
    public final DisconnectFromSolriToUseCase disconnectFromSolriTo;
    public final GetSolriToDateTimeUseCase getSolriToDateTimeUseCase;
    public final SetSolriToDateTimeUseCase setSolriToDateTimeUseCase;
    public final StartScanForGalviFenUseCase startScanForGalviFen;
    public final ConnectToSolriToUseCase connectToSolriTo;
    public final StopScanForGalviFenUseCase stopScanForGalviFen;
    public final DetectHeartRateMonitorUseCase detectHeartRateMonitor;
    public final DetectNewHeartRateMonitorUseCase detectNewHeartRateMonitor;
    public final GetConnectedHeartRateMonitorUseCase getConnectedHeartRateMonitor;
    public final AddHeartRateMonitorToSavedUseCase addHeartRateMonitorToSaved;
    public final ConnectToSavedHeartRateMonitorUseCase connectToSavedHeartRateMonitor;
    public final GaltaVanService galtaVanService;
    public final AnalyticsHelper analyticsHelper;
    public final GetMachineDataUseCase getMachineDataUseCase;
    public final IsBluetoothReadyForScanUseCase isBluetoothReadyForScan;
    public final IsOnboardingDoneUseCase isOnboardingDone;
    public final AuthenticationPreferencesHolder tryMigrateLegacyErgDataTokens;
    public final TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase;
    public final LogOutUseCase logOutUseCase;
    public final CalibrationStatusProvider calibrationStatusProvider;
    /**
     * isConnecting and pendingScan both start false. Because they are AtomicBoolean, a value can
     * be tested and changed in one step from any thread.
     */
    public AtomicBoolean isConnecting;
    public final MutableLiveData<Integer> progressSource;
    public final LiveData progress;
    public final MutableLiveData<Boolean> bluetoothReadySource;
    public final LiveData bluetoothReady;
    public final MutableLiveData<Unit> connectSource;
    public final LiveData connectResult;
    public final MutableLiveData<Unit> scanSource;
    public final LiveData scanResult;
    public final MutableLiveData<String> stringSource;
    public final LiveData stringResult;
    public final MutableLiveData<Unit> disconnectSource;
    public final LiveData disconnectResult;
    public final MutableLiveData<Unit> setDateTimeSource;
    public final LiveData setDateTimeResult;
    public final MutableLiveData<Unit> readDateTimeSource;
    public final LiveData readDateTimeResult;
    public final MutableLiveData<FirmwareUpdateState> firmwareUpdateSource;
    public final MutableLiveData firmwareUpdate;
    public final StateFlow<Boolean> isLocationEnabled;
    public final LiveData isAuthenticated;
    public final MutableLiveData<Resource<Unit>> syncStatusSource;
    public final MutableLiveData syncStatus;
    public final nr.b_2<String> currentTagContent;
    public AtomicBoolean pendingScan;
    public final StateFlow<SoldeZo> soldeZoState;
    public final StateFlow<DarkModeVisibilityType> darkModeVisibility;
    public final AuthorizationObserver authorizationObserver;
    public HeartRateMonitorInfo heartRateMonitorInfo;

    public SolriToViewModel(SolriToMonitor bluetoothManager, ConnectionPreferences bluetoothPreferences, SyncController autoConnectManager, OfflineSyncManager autoSyncManager, DevicesPreferencesProvider devicesPreferences, PermissionsHelper permissionsHelper, LocationHelper locationHelper, DisconnectFromSolriToUseCase disconnectFromSolriTo, GetSolriToDateTimeUseCase getSolriToDateTimeUseCase, SetSolriToDateTimeUseCase setSolriToDateTimeUseCase, StartScanForGalviFenUseCase startScanForGalviFen, ConnectToSolriToUseCase connectToSolriTo, StopScanForGalviFenUseCase stopScanForGalviFen, DetectHeartRateMonitorUseCase detectHeartRateMonitor, DetectNewHeartRateMonitorUseCase detectNewHeartRateMonitor, GetConnectedHeartRateMonitorUseCase getConnectedHeartRateMonitor, AddHeartRateMonitorToSavedUseCase addHeartRateMonitorToSaved, ConnectToSavedHeartRateMonitorUseCase connectToSavedHeartRateMonitor, GaltaVanService galtaVanService, AuthorizationStateProvider authorizationStateProvider, AnalyticsHelper analyticsHelper, GetMachineDataUseCase getMachineDataUseCase, IsBluetoothReadyForScanUseCase isBluetoothReadyForScan, IsOnboardingDoneUseCase isOnboardingDone, AuthenticationPreferencesHolder tryMigrateLegacyErgDataTokens, TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase, LogOutUseCase logOutUseCase, CalibrationStatusProvider calibrationStatusProvider, WorkoutPreferences settingsWorkoutPreferences, SoldeZoProvider soldeZoProvider) {
        this.bluetoothManager = bluetoothManager;
        this.bluetoothPreferences = bluetoothPreferences;
        this.autoConnectManager = autoConnectManager;
        this.autoSyncManager = autoSyncManager;
        this.devicesPreferences = devicesPreferences;
        this.permissionsHelper = permissionsHelper;
        this.locationHelper = locationHelper;
        this.disconnectFromSolriTo = disconnectFromSolriTo;
        this.getSolriToDateTimeUseCase = getSolriToDateTimeUseCase;
        this.setSolriToDateTimeUseCase = setSolriToDateTimeUseCase;
        this.startScanForGalviFen = startScanForGalviFen;
        this.connectToSolriTo = connectToSolriTo;
        this.stopScanForGalviFen = stopScanForGalviFen;
        this.detectHeartRateMonitor = detectHeartRateMonitor;
        this.detectNewHeartRateMonitor = detectNewHeartRateMonitor;
        this.getConnectedHeartRateMonitor = getConnectedHeartRateMonitor;
        this.addHeartRateMonitorToSaved = addHeartRateMonitorToSaved;
        this.connectToSavedHeartRateMonitor = connectToSavedHeartRateMonitor;
        this.galtaVanService = galtaVanService;
        this.analyticsHelper = analyticsHelper;
        this.getMachineDataUseCase = getMachineDataUseCase;
        this.isBluetoothReadyForScan = isBluetoothReadyForScan;
        this.isOnboardingDone = isOnboardingDone;
        this.tryMigrateLegacyErgDataTokens = tryMigrateLegacyErgDataTokens;
        this.tryMigrateFavoritesPreferencesToDbUseCase = tryMigrateFavoritesPreferencesToDbUseCase;
        this.logOutUseCase = logOutUseCase;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.isConnecting = new AtomicBoolean(false);
        this.progressSource = new MutableLiveData<>();
        this.progress = Transformations.map(this.progressSource, new IntegerResourceMapper<>()::apply);
        // This source holds FALSE from the start rather than holding no value, so readers see
        // false before any readiness check has run.
        this.bluetoothReadySource = new MutableLiveData<>(Boolean.FALSE);
        this.bluetoothReady = Transformations.map(this.bluetoothReadySource, new BooleanResourceMapper<>()::apply);
        this.connectSource = new MutableLiveData<>();
        this.connectResult = Transformations.map(this.connectSource, new ConnectResultMapper<>()::apply);
        this.scanSource = new MutableLiveData<>();
        this.scanResult = Transformations.map(this.scanSource, new ScanResultMapper<>()::apply);
        this.stringSource = new MutableLiveData<>();
        this.stringResult = Transformations.map(this.stringSource, new StringResourceMapper<>()::apply);
        // The explicit null means that, unlike the other sources, this one already counts as set,
        // holding null, before anything is posted.
        this.disconnectSource = new MutableLiveData<>(null);
        this.disconnectResult = Transformations.map(this.disconnectSource, new DisconnectResultMapper<>()::apply);
        this.setDateTimeSource = new MutableLiveData<>();
        this.setDateTimeResult = Transformations.map(this.setDateTimeSource, new SetDateTimeResultMapper<>()::apply);
        this.readDateTimeSource = new MutableLiveData<>();
        this.readDateTimeResult = Transformations.map(this.readDateTimeSource, new ReadDateTimeResultMapper<>()::apply);
        this.firmwareUpdateSource = new MutableLiveData<>();
        // This is an alias, not a mapped copy: firmwareUpdate is the same object as
        // firmwareUpdateSource, so its values arrive without a Resource.Success wrapper.
        // syncStatus below works the same way, and its source already holds Resource values.
        this.firmwareUpdate = this.firmwareUpdateSource;
        Transformations.map(new MutableLiveData<>(), new FirmwareUpdateResourceMapper<>()::apply);
        this.isLocationEnabled = locationHelper.observeLocationEnabled();
        Flow<AuthenticationState> authenticationStateFlow = authorizationStateProvider.authenticationStateFlow();
        Duration duration = Duration.ZERO;
        this.isAuthenticated = Transformations.map(androidx.lifecycle.n_2.b(authenticationStateFlow, duration), new AuthenticatedFlagMapper<>()::apply);
        this.syncStatusSource = new MutableLiveData<>();
        this.syncStatus = this.syncStatusSource;
        // Auto-connect runs only while no tag content is pending.
        this.currentTagContent = new nr.b_2<String>("") {
            @Override
            public final void a(Object oldValue, Object newValue, rr.k_2 property) {
                // Only the new value decides the branch. The old value and the property reference
                // are never read.
                String content = (String) newValue;
                if (kotlin.jvm.internal.Intrinsics.areEqual(content, "")) {
                    SolriToViewModel.this.autoConnectManager.resume();
                } else {
                    SolriToViewModel.this.autoConnectManager.stop();
                }
            }
        };
        this.pendingScan = new AtomicBoolean(false);
        this.soldeZoState = e1_2.F(soldeZoProvider.observeSoldeZo(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), j1_2.a_2.b, SoldeZo.IDLE);
        this.darkModeVisibility = settingsWorkoutPreferences.observeDarkMode();
        this.authorizationObserver = new AuthorizationObserver(0, this);
        // Starts as HeartRateMonitorInfo.Empty instead of null, so the field holds a value before
        // any monitor is detected.
        this.heartRateMonitorInfo = HeartRateMonitorInfo.Empty.INSTANCE;
        // Kept last so authorizationObserver, which was handed this, is attached only after every
        // field above is assigned. onCleared detaches this same instance.
        this.isAuthenticated.f(this.authorizationObserver);
    }

    /**
     * If location is disabled, this only sets bluetoothReadySource to TRUE and nothing connects.
     * If location is enabled but no device is connected, it posts progress 112 and returns.
     * NfcBluetoothConnect starts with the tag content str only when bluetoothManager already
     * reports a connection.
     */
    public static final void access$connectToSolriToByTag(SolriToViewModel solriToViewModel, String str) {
        boolean isConnected;
        // getValue() must not be null here, because unboxing a null Boolean throws
        // NullPointerException.
        if (solriToViewModel.isLocationEnabled.getValue().booleanValue()) {
            isConnected = !solriToViewModel.bluetoothManager.isDisconnected();
            if (!isConnected) {
                solriToViewModel.progressSource.setValue(112);
            }
            if (isConnected) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(solriToViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NfcBluetoothConnect(solriToViewModel, str, null));
                return;
            }
            return;
        }
        solriToViewModel.bluetoothReadySource.setValue(Boolean.TRUE);
    }

    /**
     * Undoes the constructor's setup. The authorization observer is removed first, then the device
     * is disconnected, audio guidance is destroyed and the calibration status is cleared.
     */
    @Override
    public final void onCleared() {
        this.isAuthenticated.i(this.authorizationObserver);
        UseCase.DefaultImpls.invokeWithDefaults(this.disconnectFromSolriTo, cu.e1_2.n, null, null, 6);
        this.galtaVanService.destroy();
        this.calibrationStatusProvider.clear();
    }

    /**
     * Reads through the delegate and returns "" until setCurrentTagContent is called.
     */
    public final String getCurrentTagContent() {
        return (String) this.currentTagContent.c(delegatedProperties[0]);
    }

    /**
     * Writes through the delegate, whose callback above resumes auto-connect for "" and stops it
     * for any other content.
     */
    public final void setCurrentTagContent(String content) {
        this.currentTagContent.d(content, delegatedProperties[0]);
    }

    /**
     * isCalibrating is set on every call. autoConnectManager is paused only while
     * devicesPreferences reports a scan, and nothing in this method resumes it.
     */
    public final void resumeAutoConnect() {
        this.isCalibrating = true;
        if (this.devicesPreferences.isScanning()) {
            this.autoConnectManager.pause();
        }
    }

    /**
     * Posts Unit.INSTANCE to disconnectSource only once onboarding is done. Otherwise nothing is posted
     * and the source keeps its previous value.
     */
    public final void checkOnboardingDone() {
        if (this.isOnboardingDone.onboardingPreferences.isDone()) {
            this.disconnectSource.postValue(Unit.INSTANCE);
        }
    }

    /**
     * Set while the location or Bluetooth settings were opened from the main screen; read and
     * cleared when the activity restarts.
     */
    public final MutableLiveData<Boolean> isBluetoothSettingsEvent = new MutableLiveData<>();

    /**
     * The request code (111) for asking the user to enable Bluetooth; set when Bluetooth is off.
     */
    public final MutableLiveData<Integer> bluetoothEnableRequest = new MutableLiveData<>();

    public final void connectToSolriToByTag(String tag) {
        access$connectToSolriToByTag(this, tag);
    }

    public final String currentTagContent() {
        return getCurrentTagContent();
    }

    /**
     * Set by the main screen on its first start, so the observers below are launched once per view
     * model.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public final Object initAutoConnect(kotlin.coroutines.Continuation<? super Unit> completion) {
        return new InitAutoConnect(this).run(completion);
    }

    public final Object observeConnectedDevice(kotlin.coroutines.Continuation<? super Unit> completion) {
        return new ObserveConnectedDevice(this).run(androidx.lifecycle.ViewModelKt.getViewModelScope(this), completion);
    }

    public final Object checkBluetoothConnection(kotlin.coroutines.Continuation<? super Unit> completion) {
        return new CheckBluetoothConnection(this).run(completion);
    }

    public final Object observeHeartRateMonitor(kotlin.coroutines.Continuation<? super Unit> completion) {
        return new HeartRateMonitorObserver(this).observeHeartRateMonitor(completion);
    }

    public final Object observeHeartRateValidity(kotlin.coroutines.Continuation<? super Unit> completion) {
        return new HeartRateValidityObserver(this).observeValidity(completion);
    }

    /**
     * The name of the saved device; empty when none is saved.
     */
    public final String savedDeviceName() {
        return this.devicesPreferences.getSavedDeviceName();
    }

    /**
     * Handles the text of a scanned NFC tag in the view model's scope.
     */
    public final void nfcTextProcess(String text) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> new NewTagDiscoveredHandler(this, text).handle(completion));
    }
}
