package dashboard;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus;
import com.ixravik.domain.models.wrappers.Resource;

import app.ui2.y2_2;

import app.data.SolriToMonitor;

import firmwareupdate.GetFirmwareUpdateInfoUseCase;

import java.time.Duration;

import kr.j_2;

import app.model.WorkoutCategory;

import observers.DeviceInfoObserver;
import app.observers.ViewModelUpdateObserver;
import app.observers.WorkoutObserver;

import app.di.onboarding.OnboardingPrefsConsumer;
import app.di.onboarding.OnboardingPrefsReader;
import app.di.onboarding.OnboardingPrefsWrapper;

import scenario.GetOnboardingScenarioUseCase;

import app.state.RunState;

import app.usecases.DetectHeartRateMonitorUseCase;
import app.usecases.HasActiveSessionUseCase;
import app.usecases.LogOutUseCase;
import app.usecases.MigrateLegacyPrileTecUseCase;
import app.usecases.ObserveDevicesUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import usecases.UseCase;

import yq.t_2;

/**
 * View model for the dashboard. Fields ending in Live or Source are the same objects as their
 * counterparts, so a value set through either is seen by observers of both.
 */
public final class DashboardViewModel extends f1_2 {
    public final SaveRecentWorkoutUseCase startWorkoutUseCase;
    public final OnboardingPrefsWrapper getShowWelcomeOnboardingAfterMigration;
    public final OnboardingPrefsConsumer setShowWelcomeOnboardingAfterMigration;
    public final MigrateLegacyPrileTecUseCase tryMigrateLegacyErgDataDatabase;
    public final OnboardingPrefsReader updateOnboardingStateUseCase;
    public final HasActiveSessionUseCase hasActiveSession;
    public final GetOnboardingScenarioUseCase getOnboardingScenarioUseCase;
    public final GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase;
    public final LogOutUseCase logOut;
    public final h0_2<SolriToConnectivityModel> pmConnectivity;
    public final h0_2 pmConnectivitySource;
    public final h0_2 connectedSolriTo;
    public final i0_2<Resource<t_2>> sessionResource;
    public final i0_2 sessionResourceLive;
    public final i0_2<t_2> sessionTrigger;
    public final h0_2 sessionResourceMapped;
    public final h0_2<Boolean> workoutButtonEnabled;
    public final h0_2 workoutButtonEnabledLive;
    public final i0_2<WorkoutCategory> onboardingScenario;
    public final i0_2 onboardingScenarioLive;
    public final i_2 heartRateMonitorInfo;
    public final h0_2<Boolean> hrmConnected;
    public final h0_2 hrmConnectedLive;
    public final i0_2<FirmwareUpdateStatus> firmwareUpdateStatus;
    public final i0_2 firmwareUpdateStatusLive;
    public final i0_2<Resource<RunState>> firmwareUpdateResource;
    public final i0_2 firmwareUpdateResourceLive;

    /**
     * The derived values are built first and linked afterwards. The links and observers read
     * fields assigned earlier here, so those assignments must stay above the links.
     */
    public DashboardViewModel(SolriToMonitor bluetoothManager, SaveRecentWorkoutUseCase startWorkoutUseCase,
                              ObserveDevicesUseCase getConnectedPm, DetectHeartRateMonitorUseCase detectHeartRateMonitor,
                              OnboardingPrefsWrapper getShowWelcomeOnboardingAfterMigration,
                              OnboardingPrefsConsumer setShowWelcomeOnboardingAfterMigration,
                              MigrateLegacyPrileTecUseCase tryMigrateLegacyErgDataDatabase,
                              OnboardingPrefsReader updateOnboardingStateUseCase, HasActiveSessionUseCase hasActiveSession,
                              GetOnboardingScenarioUseCase getOnboardingScenarioUseCase,
                              GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase, LogOutUseCase logOut) {
        j_2.f(bluetoothManager, "bluetoothManager");
        j_2.f(startWorkoutUseCase, "startWorkoutUseCase");
        j_2.f(getConnectedPm, "getConnectedPm");
        j_2.f(detectHeartRateMonitor, "detectHeartRateMonitor");
        j_2.f(getShowWelcomeOnboardingAfterMigration, "getShowWelcomeOnboardingAfterMigration");
        j_2.f(setShowWelcomeOnboardingAfterMigration, "setShowWelcomeOnboardingAfterMigration");
        j_2.f(tryMigrateLegacyErgDataDatabase, "tryMigrateLegacyErgDataDatabase");
        j_2.f(updateOnboardingStateUseCase, "updateOnboardingStateUseCase");
        j_2.f(hasActiveSession, "hasActiveSession");
        j_2.f(getOnboardingScenarioUseCase, "getOnboardingScenarioUseCase");
        j_2.f(getFirmwareUpdateInfoUseCase, "getFirmwareUpdateInfoUseCase");
        j_2.f(logOut, "logOut");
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
        j_2.e(duration, "ZERO");
        i_2 deviceInfoLive = n_2.b(deviceInfo, duration);
        this.pmConnectivity = new h0_2<>();
        this.pmConnectivitySource = this.pmConnectivity;
        // Exposes the device only while its connection state is Connected.
        this.connectedSolriTo = e1_2.B(this.pmConnectivitySource, new n.a_2() {
            @Override
            public final Object apply(Object obj) {
                SolriToConnectivityModel solriToConnectivityModel = (SolriToConnectivityModel) obj;
                SolriTo solriTo = null;
                // A null model, or any state other than Connected, yields null. Downstream checks
                // treat a null device as no PM.
                if ((solriToConnectivityModel == null ? null : solriToConnectivityModel.getConnectionState()) != ConnectionState.Connected) {
                    solriToConnectivityModel = null;
                }
                if (solriToConnectivityModel != null) {
                    solriTo = solriToConnectivityModel.getDevice();
                }
                return solriTo;
            }
        });
        this.sessionResource = new i0_2<>();
        this.sessionResourceLive = this.sessionResource;
        this.sessionTrigger = new i0_2<>();
        // Every trigger value is wrapped as Success. No loading or error state passes through this
        // mapping.
        this.sessionResourceMapped = e1_2.B(this.sessionTrigger, new n.a_2() {
            @Override
            public final Object apply(Object obj) {
                return new Resource.Success((t_2) obj);
            }
        });
        this.workoutButtonEnabled = new h0_2<>();
        this.workoutButtonEnabledLive = this.workoutButtonEnabled;
        this.onboardingScenario = new i0_2<>();
        this.onboardingScenarioLive = this.onboardingScenario;
        fu.g_2<HeartRateMonitorInfo> observeHeartRateMonitor = detectHeartRateMonitor.observeHeartRateMonitor();
        Duration duration2 = Duration.ZERO;
        j_2.e(duration2, "ZERO");
        i_2 heartRateMonitorLive = n_2.b(observeHeartRateMonitor, duration2);
        this.heartRateMonitorInfo = heartRateMonitorLive;
        this.hrmConnected = new h0_2<>();
        this.hrmConnectedLive = this.hrmConnected;
        this.firmwareUpdateStatus = new i0_2<>();
        this.firmwareUpdateStatusLive = this.firmwareUpdateStatus;
        this.firmwareUpdateResource = new i0_2<>();
        this.firmwareUpdateResourceLive = this.firmwareUpdateResource;
        // The workout button follows both the connected PM and the onboarding scenario. These are
        // the two inputs read by updateWorkoutButtonEnabled.
        this.workoutButtonEnabledLive.l(this.connectedSolriTo, new WorkoutObserver(5, this));
        this.workoutButtonEnabledLive.l(this.onboardingScenarioLive, new ViewModelUpdateObserver(3, this));
        // pmConnectivity is fed from the device info stream. connectedSolriTo derives from
        // pmConnectivity, so it stays empty until this link delivers a Connected model.
        this.pmConnectivitySource.l(deviceInfoLive, new DeviceInfoObserver(3, this));
        UseCase.DefaultImpls.invoke(getConnectedPm, e.e_2.l(this), null, new SolriToSaveStateSync(this), 2);
        // Both hrmConnected links share this check, so either source changing gives the same
        // result. The check reads connectedSolriTo, which must already be assigned above.
        HrmDeviceConnectedCheck hrmDeviceConnectedCheck = new HrmDeviceConnectedCheck(this);
        h0_2 hrmConnectedSource = this.hrmConnectedLive;
        hrmConnectedSource.l(heartRateMonitorLive, new HeartRateConnectionObserver(this, hrmDeviceConnectedCheck));
        hrmConnectedSource.l(this.connectedSolriTo, new SolriToConnectionObserver(this, hrmDeviceConnectedCheck));
        // Started last, once every field is set, because the continuation receives this view
        // model.
        y2_2.y(e.e_2.l(this), null, 0, new FirmwareUpdateNeededContinuation(this, null), 3);
    }

    /**
     * Enabled only when a connected PM reports a non-null type and the onboarding scenario is not
     * WOD. For example, no PM, or a PM with a null type, posts false. A null scenario does not
     * count as WOD.
     */
    public final void updateWorkoutButtonEnabled() {
        i0_2 workoutButtonEnabled = this.workoutButtonEnabled;
        SolriTo solriTo = (SolriTo) this.connectedSolriTo.d();
        Boolean bool = Boolean.valueOf(true);
        workoutButtonEnabled.j((solriTo == null ? null : solriTo.getType()) != null && this.onboardingScenario.d() != WorkoutCategory.WOD ? bool : Boolean.valueOf(false));
    }
}
