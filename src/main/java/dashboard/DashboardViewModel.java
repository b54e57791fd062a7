/*
 * Builds the dashboard's observable state from two device streams, the PM connection-state flow
 * and the heart-rate monitor flow, each turned into LiveData. The connection model feeds
 * pmConnectivity, and connectedSolriTo keeps only a connected device from it. That device and the
 * onboarding scenario drive workoutButtonEnabled, while the device and the monitor info drive
 * hrmConnected through one shared check. All wiring happens in the constructor, and its order
 * matters because later links read fields built earlier. Mediators pull from their sources only
 * while observed, and the coroutine launched last runs in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package dashboard;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus;
import com.ixravik.domain.models.wrappers.Resource;


import app.data.SolriToMonitor;

import firmwareupdate.GetFirmwareUpdateInfoUseCase;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

import app.model.WorkoutCategory;




import app.di.onboarding.OnboardingPrefsConsumer;
import app.di.onboarding.OnboardingPrefsReader;
import app.di.onboarding.OnboardingPrefsWrapper;

import onboarding2.OnboardingFlow;

import app.state.RunState;

import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.HasActiveSessionUseCase;
import app.usecases.LogOutUseCase;
import app.usecases.MigrateLegacyPrileTecUseCase;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import app.usecases.UseCase;

import kotlin.Unit;

public final class DashboardViewModel extends ViewModel {
    /**
     * Collaborators kept for use outside the constructor; the constructor itself uses none of
     * them, only the bluetoothManager, getConnectedPm and detectHeartRateMonitor arguments, which
     * are not stored.
     */
    public final SaveRecentWorkoutUseCase startWorkoutUseCase;
    public final OnboardingPrefsWrapper getShowWelcomeOnboardingAfterMigration;
    public final OnboardingPrefsConsumer setShowWelcomeOnboardingAfterMigration;
    public final MigrateLegacyPrileTecUseCase tryMigrateLegacyErgDataDatabase;
    public final OnboardingPrefsReader updateOnboardingStateUseCase;
    public final HasActiveSessionUseCase hasActiveSession;
    public final OnboardingFlow getOnboardingScenarioUseCase;
    public final GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase;
    public final LogOutUseCase logOut;
    /**
     * Each field ending in Live, and pmConnectivitySource, holds the same object as the typed
     * field just above it, so a value set through one is read through the other;
     * sessionResourceMapped is different, a separate LiveData mapped from sessionTrigger.
     */
    public final MediatorLiveData<SolriToConnectivityModel> pmConnectivity;
    public final MediatorLiveData pmConnectivitySource;
    public final MediatorLiveData connectedSolriTo;
    public final MutableLiveData<Resource<Unit>> sessionResource;
    public final MutableLiveData sessionResourceLive;
    public final MutableLiveData<Unit> sessionTrigger;
    public final MediatorLiveData sessionResourceMapped;
    public final MediatorLiveData<Boolean> workoutButtonEnabled;
    public final MediatorLiveData workoutButtonEnabledLive;
    public final MutableLiveData<WorkoutCategory> onboardingScenario;
    public final MutableLiveData onboardingScenarioLive;
    /**
     * Holds null until the monitor flow first emits, and HrmDeviceConnectedCheck reads it through
     * getValue.
     */
    public final LiveData heartRateMonitorInfo;
    public final MediatorLiveData<Boolean> hrmConnected;
    public final MediatorLiveData hrmConnectedLive;
    public final MutableLiveData<FirmwareUpdateStatus> firmwareUpdateStatus;
    public final MutableLiveData firmwareUpdateStatusLive;
    public final MutableLiveData<Resource<RunState>> firmwareUpdateResource;
    public final MutableLiveData firmwareUpdateResourceLive;

    /**
     * Only wiring: no LiveData gets a value here, so every field starts empty and fills only once
     * its source emits and something observes it. Arguments are null-checked first, and a null
     * fails fast with an exception naming the parameter before any field is set.
     */
    public DashboardViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase,
                              ObserveDevicesUseCase getConnectedPm, DetectHeartRateMonitorUseCase detectHeartRateMonitor,
                              OnboardingPrefsWrapper getShowWelcomeOnboardingAfterMigration,
                              OnboardingPrefsConsumer setShowWelcomeOnboardingAfterMigration,
                              MigrateLegacyPrileTecUseCase tryMigrateLegacyErgDataDatabase,
                              OnboardingPrefsReader updateOnboardingStateUseCase, HasActiveSessionUseCase hasActiveSession,
                              OnboardingFlow getOnboardingScenarioUseCase,
                              GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase, LogOutUseCase logOut) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(startWorkoutUseCase, "startWorkoutUseCase");
        Intrinsics.checkNotNullParameter(getConnectedPm, "getConnectedPm");
        Intrinsics.checkNotNullParameter(detectHeartRateMonitor, "detectHeartRateMonitor");
        Intrinsics.checkNotNullParameter(getShowWelcomeOnboardingAfterMigration, "getShowWelcomeOnboardingAfterMigration");
        Intrinsics.checkNotNullParameter(setShowWelcomeOnboardingAfterMigration, "setShowWelcomeOnboardingAfterMigration");
        Intrinsics.checkNotNullParameter(tryMigrateLegacyErgDataDatabase, "tryMigrateLegacyErgDataDatabase");
        Intrinsics.checkNotNullParameter(updateOnboardingStateUseCase, "updateOnboardingStateUseCase");
        Intrinsics.checkNotNullParameter(hasActiveSession, "hasActiveSession");
        Intrinsics.checkNotNullParameter(getOnboardingScenarioUseCase, "getOnboardingScenarioUseCase");
        Intrinsics.checkNotNullParameter(getFirmwareUpdateInfoUseCase, "getFirmwareUpdateInfoUseCase");
        Intrinsics.checkNotNullParameter(logOut, "logOut");
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.getShowWelcomeOnboardingAfterMigration = getShowWelcomeOnboardingAfterMigration;
        this.setShowWelcomeOnboardingAfterMigration = setShowWelcomeOnboardingAfterMigration;
        this.tryMigrateLegacyErgDataDatabase = tryMigrateLegacyErgDataDatabase;
        this.updateOnboardingStateUseCase = updateOnboardingStateUseCase;
        this.hasActiveSession = hasActiveSession;
        this.getOnboardingScenarioUseCase = getOnboardingScenarioUseCase;
        this.getFirmwareUpdateInfoUseCase = getFirmwareUpdateInfoUseCase;
        this.logOut = logOut;
        Flow deviceInfo = bluetoothManager.pmConnectionStateFlow();
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        // With a Duration.ZERO timeout, collection of the flow is cancelled as soon as the
        // LiveData loses its last active observer, and a fresh collection starts when an observer
        // returns.
        LiveData deviceInfoLive = FlowLiveDataConversions.asLiveData(deviceInfo, EmptyCoroutineContext.INSTANCE, duration);
        this.pmConnectivity = new MediatorLiveData<>();
        this.pmConnectivitySource = this.pmConnectivity;
        // Exposes the device only while its connection state is Connected.
        this.connectedSolriTo = (MediatorLiveData) Transformations.map(this.pmConnectivitySource, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                SolriToConnectivityModel solriToConnectivityModel = (SolriToConnectivityModel) obj;
                SolriTo solriTo = null;
                // A null model and every state other than Connected both map to null, so observers
                // see the same value for a missing device and a disconnected one.
                if ((solriToConnectivityModel == null ? null : solriToConnectivityModel.getConnectionState()) != ConnectionState.Connected) {
                    solriToConnectivityModel = null;
                }
                if (solriToConnectivityModel != null) {
                    solriTo = solriToConnectivityModel.getDevice();
                }
                return solriTo;
            }
        });
        this.sessionResource = new MutableLiveData<>();
        this.sessionResourceLive = this.sessionResource;
        this.sessionTrigger = new MutableLiveData<>();
        // Each Unit set on sessionTrigger becomes a new Resource.Success wrapping it; the mapping
        // runs only while sessionResourceMapped is observed.
        this.sessionResourceMapped = (MediatorLiveData) Transformations.map(this.sessionTrigger, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                return new Resource.Success((Unit) obj);
            }
        });
        this.workoutButtonEnabled = new MediatorLiveData<>();
        this.workoutButtonEnabledLive = this.workoutButtonEnabled;
        this.onboardingScenario = new MutableLiveData<>();
        this.onboardingScenarioLive = this.onboardingScenario;
        Flow<HeartRateMonitorInfo> observeHeartRateMonitor = detectHeartRateMonitor.observeHeartRateMonitor();
        Duration duration2 = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration2, "ZERO");
        LiveData heartRateMonitorLive = FlowLiveDataConversions.asLiveData(observeHeartRateMonitor, EmptyCoroutineContext.INSTANCE, duration2);
        this.heartRateMonitorInfo = heartRateMonitorLive;
        this.hrmConnected = new MediatorLiveData<>();
        this.hrmConnectedLive = this.hrmConnected;
        this.firmwareUpdateStatus = new MutableLiveData<>();
        this.firmwareUpdateStatusLive = this.firmwareUpdateStatus;
        this.firmwareUpdateResource = new MutableLiveData<>();
        this.firmwareUpdateResourceLive = this.firmwareUpdateResource;
        // A change in either the connected device or the onboarding scenario notifies a
        // WorkoutButtonObserver bound to this view model. The mediator subscribes to these sources
        // only while it has an active observer, so adding them before pmConnectivity gets its own
        // source dispatches nothing early.
        this.workoutButtonEnabledLive.addSource(this.connectedSolriTo, new WorkoutButtonObserver(this));
        this.workoutButtonEnabledLive.addSource(this.onboardingScenarioLive, new WorkoutButtonObserver(this));
        // pmConnectivity is fed from the device info stream. connectedSolriTo derives from
        // pmConnectivity, so it stays empty until this link delivers a Connected model.
        this.pmConnectivitySource.addSource(deviceInfoLive, new PmConnectivityObserver(this));
        // getConnectedPm is launched in viewModelScope, which is cancelled when the view model is
        // cleared, and is handed a SolriToSaveStateSync bound to this view model.
        UseCase.DefaultImpls.launch(getConnectedPm, ViewModelKt.getViewModelScope(this), null, new SolriToSaveStateSync(this), 2);
        // Both hrmConnected links share this check, so either source changing gives the same
        // result. The check reads connectedSolriTo, which must already be assigned above.
        HrmDeviceConnectedCheck hrmDeviceConnectedCheck = new HrmDeviceConnectedCheck(this);
        MediatorLiveData hrmConnectedSource = this.hrmConnectedLive;
        hrmConnectedSource.addSource(heartRateMonitorLive, new HeartRateConnectionObserver(this, hrmDeviceConnectedCheck));
        hrmConnectedSource.addSource(this.connectedSolriTo, new SolriToConnectionObserver(this, hrmDeviceConnectedCheck));
        // Launched last, after every field is assigned, in viewModelScope with default start, so
        // it is scheduled at once and cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirmwareUpdateNeededContinuation(this, null));
    }

    /**
     * Enables the button only when a connected device reports a non-null type and the onboarding
     * scenario is anything but WOD, null included. Example: a device with a type and a null
     * scenario gives true; the same device with WOD gives false; no connected device gives false
     * whatever the scenario. It reads current values and writes with setValue, so it must be
     * called on the main thread.
     */
    public final void updateWorkoutButtonEnabled() {
        MutableLiveData workoutButtonEnabled = this.workoutButtonEnabled;
        SolriTo solriTo = (SolriTo) this.connectedSolriTo.getValue();
        Boolean bool = Boolean.valueOf(true);
        workoutButtonEnabled.setValue((solriTo == null ? null : solriTo.getType()) != null && this.onboardingScenario.getValue() != WorkoutCategory.WOD ? bool : Boolean.valueOf(false));
    }
}
