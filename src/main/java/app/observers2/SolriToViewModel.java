/*
 * Holds the state for finding and connecting to a PM: it turns use cases, preferences and flows
 * into LiveData and StateFlow outputs, and starts connect, heart-rate and NFC work in its own
 * coroutine scope. Most outputs pair a MutableLiveData source, written here and by helper classes,
 * with a mapped LiveData that wraps each value in Resource.Success; firmwareUpdate and syncStatus
 * expose their sources unwrapped. Writing currentTagContent switches the auto-connect manager on
 * or off. The constructor attaches authorizationObserver to isAuthenticated for good, and
 * onCleared detaches it, launches a disconnect, destroys galtaVanService and clears the
 * calibration provider.
 */
package app.observers2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.speech.GaltaVanPlayer;
import app.auth3.AuthorizationStateProvider;
import app.auth3.CalibrationStatusProvider;
import app.data.ActivityToggle;
import app.data.SolriToRepository;
import app.data.OfflineSyncManager;
import app.data.SolriToMonitor;
import app.data.SyncController;
import app.data.WorkoutPreferences;
import workout.support.AnalyticsListener;
import workout.support.ViewState;
import app.di.onboarding.OnboardingPrefsProvider;
import app.permission.PermissionChecker;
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
import app.usecases.UseCase;

import com.ixravik.domain.models.AuthenticationState;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.pm.PmContext;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.Job;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public final class SolriToViewModel extends ViewModel {
    /**
     * Property handle for currentTagContent, passed to the ObservableProperty on every get and
     * set; index 0 is its only entry.
     */
    public static final kotlin.reflect.KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SolriToViewModel.class), "currentTagContent",
            "getCurrentTagContent()Ljava/lang/String;"))};
    public Job pmJob;
    public boolean screenShown;
    /**
     * In this class only resumeAutoConnect writes this, setting it to true; nothing here sets it
     * back to false.
     */
    public boolean isCalibrating;
    public SolriTo connectedSolriTo;
    public final SolriToMonitor bluetoothManager;
    public final ActivityToggle bluetoothPreferences;
    public final SyncController autoConnectManager;
    public final OfflineSyncManager autoSyncManager;
    public final SolriToRepository devicesPreferences;
    public final PermissionChecker permissionsHelper;
    public final workout.support.SyncController locationHelper;
    public final BluetoothStateFlow disconnectFromSolriTo;
    public final BluetoothSessionUseCase getSolriToDateTimeUseCase;
    public final SetSolriToDateTimeUseCase setSolriToDateTimeUseCase;
    public final StartScanForDevicesUseCase startScanForDevices;
    public final ConnectToSolriToUseCase connectToSolriTo;
    public final ObserveBluetoothUseCase stopScanForDevices;
    public final DetectHeartRateMonitorUseCase detectHeartRateMonitor;
    public final HeartRateMonitorUseCases detectNewHeartRateMonitor;
    public final ObserveHeartRateMonitorSavedUseCase getConnectedHeartRateMonitor;
    public final HeartRateMonitorSaver addHeartRateMonitorToSaved;
    public final BluetoothDevicesUseCase connectToSavedHeartRateMonitor;
    public final GaltaVanPlayer galtaVanService;
    public final AnalyticsListener analyticsHelper;
    public final MobileDeviceBundle getMachineDataUseCase;
    public final BluetoothReadinessChecker isBluetoothReadyForScan;
    public final OnboardingPrefsProvider isOnboardingDone;
    public final AuthenticationPreferencesHolder tryMigrateLegacyErgDataTokens;
    public final TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase;
    public final LogOutUseCase logOutUseCase;
    public final CalibrationStatusProvider calibrationStatusProvider;
    public AtomicBoolean isConnecting;
    /**
     * Each Source field below is the writable side and its paired field is what observers see;
     * Transformations.map runs the mapper only while the mapped LiveData has an active observer.
     */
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
    public final MutableLiveData<ViewState> firmwareUpdateSource;
    public final MutableLiveData firmwareUpdate;
    public final StateFlow<Boolean> isLocationEnabled;
    public final LiveData isAuthenticated;
    public final MutableLiveData<Resource<Unit>> syncStatusSource;
    public final MutableLiveData syncStatus;
    /**
     * Starts as "" through the ObservableProperty constructor, which does not call afterChange, so
     * construction leaves the auto-connect manager as it was.
     */
    public final kotlin.properties.ObservableProperty<String> currentTagContent;
    public AtomicBoolean pendingScan;
    /**
     * Latest PmContext from the provider; it holds IDLE until that flow first emits.
     */
    public final StateFlow<PmContext> pmContextState;
    public final StateFlow<DarkModeVisibilityType> darkModeVisibility;
    public final AuthorizationObserver authorizationObserver;
    public HeartRateMonitorInfo heartRateMonitorInfo;
    /**
     * Set (Unit) by ObserveConnectedDevice when a PM connects and a real (not Empty) heart rate
     * monitor is reported as connected.
     */
    public final MutableLiveData<Unit> heartRateMonitorConnected = new MutableLiveData<>();

    /**
     * Assignment order matters only where one initialiser uses another: every mapped LiveData
     * needs its source first, and the observer is attached last.
     */
    public SolriToViewModel(SolriToMonitor bluetoothManager, ActivityToggle bluetoothPreferences, SyncController autoConnectManager, OfflineSyncManager autoSyncManager, SolriToRepository devicesPreferences, PermissionChecker permissionsHelper, workout.support.SyncController locationHelper, BluetoothStateFlow disconnectFromSolriTo, BluetoothSessionUseCase getSolriToDateTimeUseCase, SetSolriToDateTimeUseCase setSolriToDateTimeUseCase, StartScanForDevicesUseCase startScanForDevices, ConnectToSolriToUseCase connectToSolriTo, ObserveBluetoothUseCase stopScanForDevices, DetectHeartRateMonitorUseCase detectHeartRateMonitor, HeartRateMonitorUseCases detectNewHeartRateMonitor, ObserveHeartRateMonitorSavedUseCase getConnectedHeartRateMonitor, HeartRateMonitorSaver addHeartRateMonitorToSaved, BluetoothDevicesUseCase connectToSavedHeartRateMonitor, GaltaVanPlayer galtaVanService, AuthorizationStateProvider authorizationStateProvider, AnalyticsListener analyticsHelper, MobileDeviceBundle getMachineDataUseCase, BluetoothReadinessChecker isBluetoothReadyForScan, OnboardingPrefsProvider isOnboardingDone, AuthenticationPreferencesHolder tryMigrateLegacyErgDataTokens, TryMigrateFavoritesPreferencesToDbUseCase tryMigrateFavoritesPreferencesToDbUseCase, LogOutUseCase logOutUseCase, CalibrationStatusProvider calibrationStatusProvider, WorkoutPreferences settingsWorkoutPreferences, PmContextProvider pmContextProvider) {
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
        this.startScanForDevices = startScanForDevices;
        this.connectToSolriTo = connectToSolriTo;
        this.stopScanForDevices = stopScanForDevices;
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
        // Example: connectToSolriToByTag setting progressSource to 112 makes progress deliver
        // Resource.Success(112) to its observers.
        this.progress = Transformations.map(this.progressSource, new IntegerResourceMapper<>()::apply);
        // Starting at false means the first observer of bluetoothReady receives Success(false) at
        // once instead of waiting for a write.
        this.bluetoothReadySource = new MutableLiveData<>(Boolean.FALSE);
        this.bluetoothReady = Transformations.map(this.bluetoothReadySource, new BooleanResourceMapper<>()::apply);
        this.connectSource = new MutableLiveData<>();
        this.connectResult = Transformations.map(this.connectSource, new ConnectResultMapper<>()::apply);
        this.scanSource = new MutableLiveData<>();
        this.scanResult = Transformations.map(this.scanSource, new ScanResultMapper<>()::apply);
        this.stringSource = new MutableLiveData<>();
        this.stringResult = Transformations.map(this.stringSource, new StringResourceMapper<>()::apply);
        // Passing null still counts as a set value, unlike the no-argument constructor, so
        // disconnectResult delivers one Success(null) to its first observer before
        // checkOnboardingDone posts anything.
        this.disconnectSource = new MutableLiveData<>(null);
        this.disconnectResult = Transformations.map(this.disconnectSource, new DisconnectResultMapper<>()::apply);
        this.setDateTimeSource = new MutableLiveData<>();
        this.setDateTimeResult = Transformations.map(this.setDateTimeSource, new SetDateTimeResultMapper<>()::apply);
        this.readDateTimeSource = new MutableLiveData<>();
        this.readDateTimeResult = Transformations.map(this.readDateTimeSource, new ReadDateTimeResultMapper<>()::apply);
        this.firmwareUpdateSource = new MutableLiveData<>();
        // The same object as firmwareUpdateSource, so its values reach observers without a
        // Resource wrapper and anyone holding it can write to it.
        this.firmwareUpdate = this.firmwareUpdateSource;
        Transformations.map(new MutableLiveData<>(), new FirmwareUpdateResourceMapper<>()::apply);
        this.isLocationEnabled = locationHelper.getLoadingState();
        Flow<AuthenticationState> authenticationStateFlow = authorizationStateProvider.authenticationStateFlow();
        Duration duration = Duration.ZERO;
        // With a zero timeout the flow is collected only while the LiveData has an active
        // observer; the observeForever call at the end of the constructor keeps it active until
        // onCleared.
        this.isAuthenticated = Transformations.map(androidx.lifecycle.FlowLiveDataConversions.asLiveData(authenticationStateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, duration), new AuthenticatedFlagMapper<>()::apply);
        this.syncStatusSource = new MutableLiveData<>();
        // The same object as syncStatusSource, so observers get the posted Resource<Unit> values
        // as they are, with no mapping.
        this.syncStatus = this.syncStatusSource;
        // Auto-connect runs only while no tag content is pending.
        this.currentTagContent = new kotlin.properties.ObservableProperty<String>("") {
            @Override
            public final void afterChange(kotlin.reflect.KProperty property, String oldValue, String newValue) {
                String content = (String) newValue;
                // areEqual is null-safe, so a null content counts as non-empty and stops
                // auto-connect. afterChange runs on every set, even an unchanged one, so setting
                // "" twice calls resume twice.
                if (kotlin.jvm.internal.Intrinsics.areEqual(content, "")) {
                    SolriToViewModel.this.autoConnectManager.resume();
                } else {
                    SolriToViewModel.this.autoConnectManager.stop();
                }
            }
        };
        this.pendingScan = new AtomicBoolean(false);
        // Eager sharing starts collecting at once and keeps going until viewModelScope is
        // cancelled when the view model is cleared, so the value stays current even with no
        // collector.
        this.pmContextState = kotlinx.coroutines.flow.FlowKt.stateIn(pmContextProvider.observePmContext(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), PmContext.IDLE);
        this.darkModeVisibility = settingsWorkoutPreferences.observeDarkMode();
        this.authorizationObserver = new AuthorizationObserver(this);
        this.heartRateMonitorInfo = HeartRateMonitorInfo.Empty.INSTANCE;
        // Attaching is the last step, after all fields are assigned; it makes isAuthenticated
        // active, which starts collecting the authentication flow.
        this.isAuthenticated.observeForever(this.authorizationObserver);
    }

    public static final void access$connectToSolriToByTag(SolriToViewModel solriToViewModel, String str) {
        boolean isConnected;
        // The location check comes first. With location off, only bluetoothReadySource is set to
        // true and the Bluetooth manager is not asked. Both branches may call setValue, so this
        // must run on the main thread.
        if (solriToViewModel.isLocationEnabled.getValue().booleanValue()) {
            isConnected = !solriToViewModel.bluetoothManager.isDisconnected();
            if (!isConnected) {
                // Example: location on and isDisconnected() true sets progress to Success(112) and
                // returns without trying to connect.
                solriToViewModel.progressSource.setValue(112);
            }
            if (isConnected) {
                // Example: location on and the manager not disconnected runs NfcBluetoothConnect
                // with the tag in viewModelScope, so clearing the view model cancels it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(solriToViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> new NfcBluetoothConnect(solriToViewModel, str).run(scope, completion));
                return;
            }
            return;
        }
        solriToViewModel.bluetoothReadySource.setValue(Boolean.TRUE);
    }

    @Override
    public final void onCleared() {
        // Balances the constructor's observeForever; without it isAuthenticated would stay active
        // and keep referring to this view model.
        this.isAuthenticated.removeObserver(this.authorizationObserver);
        // GlobalScope is used because viewModelScope is cancelled when the view model is cleared,
        // so the disconnect runs on after it. The mask 6 leaves the two null arguments at their
        // defaults.
        UseCase.DefaultImpls.launch(this.disconnectFromSolriTo, kotlinx.coroutines.GlobalScope.INSTANCE, null, null, 6);
        this.galtaVanService.destroy();
        this.calibrationStatusProvider.clear();
    }

    public final String getCurrentTagContent() {
        // Reads through the delegate with the shared property handle; it returns the last value
        // set, "" at first.
        return (String) this.currentTagContent.getValue(this, delegatedProperties[0]);
    }

    public final void setCurrentTagContent(String content) {
        // Writing through the delegate is what calls afterChange, so each call resumes
        // auto-connect for "" and stops it for anything else.
        this.currentTagContent.setValue(this, delegatedProperties[0], content);
    }

    public final void resumeAutoConnect() {
        // The flag is set before the check, so it becomes true even when nothing is paused.
        this.isCalibrating = true;
        // With no saved devices the auto-connect manager is left as it was; it is paused only when
        // hasSavedDevices() is true.
        if (this.devicesPreferences.hasSavedDevices()) {
            this.autoConnectManager.pause();
        }
    }

    /**
     * Name of the PM saved in devicesPreferences (the first saved one), or "" while none is
     * saved. MainFragment reads it once on its first start.
     */
    public final String savedDeviceName() {
        java.util.List<SolriTo> savedDevices = this.devicesPreferences.getDevices();
        // get(0) takes the first entry in the order getDevices() returns it; the isEmpty check
        // keeps an empty list from throwing IndexOutOfBoundsException.
        return savedDevices.isEmpty() ? "" : savedDevices.get(0).getName();
    }

    /**
     * Posts Unit.INSTANCE to disconnectSource only once onboarding is done. Otherwise nothing is posted
     * and the source keeps its previous value.
     */
    public final void checkOnboardingDone() {
        // postValue may be called from any thread; if it is posted several times before the main
        // thread runs, observers get only the last value.
        if (this.isOnboardingDone.preferences.isDone()) {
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
        // Behaves exactly as the static helper, so it must also be called on the main thread.
        access$connectToSolriToByTag(this, tag);
    }

    public final String currentTagContent() {
        // Returns the same value as getCurrentTagContent().
        return getCurrentTagContent();
    }

    /**
     * Set by the main screen on its first start, so the observers below are launched once per view
     * model.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public final Object initAutoConnect(kotlin.coroutines.Continuation<? super Unit> completion) {
        // Each of these suspend-style entry points builds a new helper around this view model and
        // returns whatever the helper's method returns, which the caller's coroutine machinery
        // handles.
        return new InitAutoConnect(this).run(completion);
    }

    public final Object observeConnectedDevice(kotlin.coroutines.Continuation<? super Unit> completion) {
        // Unlike the others, this helper is also given viewModelScope.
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
     * Handles the text of a scanned NFC tag in the view model's scope.
     */
    public final void nfcTextProcess(String text) {
        // Each call starts its own coroutine in viewModelScope, so two tags read in quick
        // succession are handled in overlapping coroutines, and all of them are cancelled when the
        // view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> new NewTagDiscoveredHandler(this, text).handle(completion));
    }
}
