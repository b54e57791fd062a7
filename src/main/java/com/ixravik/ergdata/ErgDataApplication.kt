/*
 * Application subclass that wires the app together at startup. It starts App Center analytics and
 * crash reporting, builds the AppComponent from nine freshly constructed objects plus the
 * application context, and stores it on FeatureComponent. It then builds a workout-results sync
 * use case from that graph, creates notification channels and launches the sync. Every
 * component-provider interface the class implements is delegated to FeatureComponent.INSTANCE, so
 * code holding the application as any of those interfaces is served by that single object. Its two
 * lateinit fields are only valid once onCreate has run.
 */
package com.ixravik.ergdata

import app.callbacks.ProgressStateProvider as AccountComponentProvider
import android.app.Application
import ui.factory.ScreenComponentFactory as ChallengesComponentProvider
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import app.navigation2.DialogActionProvider as ConnectionComponentProvider
import core.AppModule
import app.coroutines.CoroutinesModule
import app.provider2.ScreenFactory as DashboardComponentProvider
import app.navigation2.ForgotNavigator as DeviceComponentProvider
import app.provider2.ServiceBindingProvider as DeviceServiceComponentProvider
import app.di5.AppComponent
import app.di5.FeatureComponent
import dispatchers.DispatchersModule
import dispatchers.ProvidesChecks
import fragment.factory.FragmentBinderFactory as GoalDetailComponentProvider
import ui.coordinator.NavigationDelegate as GoalsComponentProvider
import records.RecordsScope as HistoryComponentProvider
import workout.navigation2.NavigationFactory as IntervalsComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import layout.LayoutModule
import records.RecordsProvider as LogbookComponentProvider
import navigation3.FlowFactory as LoginActivityComponentProvider
import app.di3.PermissionChecker as LoginComponentProvider
import app.callbacks.FirmwareUpdateCallback as MainActivityComponentProvider
import ui.units.FragmentComponentBuilderProvider as NotesComponentProvider
import workout.support.NotificationChannelProvider
import app.navigation2.BottomSheetProvider as OnboardingComponentProvider
import persistence.PersistenceModule
import workout.fragmentnav.FragmentRouter as ProfileComponentProvider
import records.RecordsFactory as RankingsComponentProvider
import app.overlay.OverlayDialogFactory as RecordsComponentProvider
import remote.RemoteModule
import records.RecordsHandle as ResultsComponentProvider
import app.di.DefaultSessionSource
import app.presenter.ScreenPresenter as SettingsComponentProvider
import app.binding.FragmentBinder as SharingComponentProvider
import scenario.ScenarioFactory as StatsChartComponentProvider
import details.DetailsProvider as StatsComponentProvider
import editor.EditorProvider as StatsDetailComponentProvider
import components.ComponentFactory as StatsSummaryComponentProvider
import sync.SyncComponentFactory as SyncComponentProvider
import ui.workers.WorkerComponentFactory as SyncWorkerComponentProvider
import ui.coordinator.DialogCreator as TeamsComponentProvider
import app.usecases.SyncWorkoutsResultsUseCase
import utils.AppUtils
import ui.workers.FragmentComponentFactory as WorkoutComponentProvider
import progress.ProgressHost as WorkoutDetailComponentProvider
import app.workout.screen.WorkoutCellFactory as WorkoutListComponentProvider
import app.alderex.SettingsFetchState

// Every component interface is served by the shared component holder.
class ErgDataApplication :
    Application(),
    MainActivityComponentProvider by FeatureComponent.INSTANCE,
    LoginActivityComponentProvider by FeatureComponent.INSTANCE,
    LoginComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featurelogin.di.LoginComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featurelogin.di.SignUpComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featurelogin.di.ForgotUsernameComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featureonboarding.di.OnboardingComponentProvider by FeatureComponent.INSTANCE,
    branodor.LakeComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featureworkout.workout.interval.fixed.di.WorkoutFixedIntervalComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featureworkout.workout.interval.variable.di.WorkoutVariableIntervalSummaryComponentProvider by FeatureComponent.INSTANCE,
    SyncComponentProvider by FeatureComponent.INSTANCE,
    SyncWorkerComponentProvider by FeatureComponent.INSTANCE,
    DeviceComponentProvider by FeatureComponent.INSTANCE,
    DeviceServiceComponentProvider by FeatureComponent.INSTANCE,
    WorkoutComponentProvider by FeatureComponent.INSTANCE,
    WorkoutListComponentProvider by FeatureComponent.INSTANCE,
    WorkoutDetailComponentProvider by FeatureComponent.INSTANCE,
    LogbookComponentProvider by FeatureComponent.INSTANCE,
    SettingsComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featuresettings.galtavan.di.SettingsGaltaVanComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featuresettings.connections.di.AppConnectionsComponentProvider by FeatureComponent.INSTANCE,
    com.ixravik.featuresettings.workout.di.SettingsWorkoutComponentProvider by FeatureComponent.INSTANCE,
    ProfileComponentProvider by FeatureComponent.INSTANCE,
    HistoryComponentProvider by FeatureComponent.INSTANCE,
    DashboardComponentProvider by FeatureComponent.INSTANCE,
    ChallengesComponentProvider by FeatureComponent.INSTANCE,
    RankingsComponentProvider by FeatureComponent.INSTANCE,
    ResultsComponentProvider by FeatureComponent.INSTANCE,
    StatsComponentProvider by FeatureComponent.INSTANCE,
    StatsDetailComponentProvider by FeatureComponent.INSTANCE,
    StatsChartComponentProvider by FeatureComponent.INSTANCE,
    StatsSummaryComponentProvider by FeatureComponent.INSTANCE,
    GoalsComponentProvider by FeatureComponent.INSTANCE,
    TeamsComponentProvider by FeatureComponent.INSTANCE,
    AccountComponentProvider by FeatureComponent.INSTANCE,
    GoalDetailComponentProvider by FeatureComponent.INSTANCE,
    NotesComponentProvider by FeatureComponent.INSTANCE,
    SharingComponentProvider by FeatureComponent.INSTANCE,
    RecordsComponentProvider by FeatureComponent.INSTANCE,
    IntervalsComponentProvider by FeatureComponent.INSTANCE,
    ConnectionComponentProvider by FeatureComponent.INSTANCE,
    OnboardingComponentProvider by FeatureComponent.INSTANCE {

    // Assigned in onCreate from the AppComponent; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var notificationHelper: NotificationChannelProvider
    // Built by hand in onCreate rather than taken from a provider; same lateinit rule as
    // notificationHelper.
    lateinit var syncWorkoutsResults: SyncWorkoutsResultsUseCase

    // The single-time and fixed-interval providers both declare releaseComponent; one
    // FeatureComponent method serves both.
    override fun releaseComponent() = FeatureComponent.INSTANCE.releaseComponent()

    override fun onCreate() {
        super.onCreate()

        // Runs before any other setup, so a crash in the rest of onCreate happens after crash
        // reporting has started.
        AppCenter.start(this, Analytics::class.java, Crashes::class.java)

        // Each object is newly created on every onCreate with no arguments; the AppComponent
        // receives them in the order listed below.
        val appModule = AppModule()
        val layoutModule = LayoutModule()
        val coroutineSupport = CoroutinesModule()
        val dispatchersModule = DispatchersModule()
        val appUtils = AppUtils()
        val defaultSessionSource = DefaultSessionSource()
        val settingsFetchState = SettingsFetchState()
        val persistenceModule = PersistenceModule()
        val remoteModule = RemoteModule()


        // The application context, not the Application itself, is passed as the last argument, so
        // the graph holds the process-wide context.
        val appComponent = AppComponent(
            appModule,
            layoutModule,
            coroutineSupport,
            dispatchersModule,
            appUtils,
            defaultSessionSource,
            settingsFetchState,
            persistenceModule,
            remoteModule,
            applicationContext
        ).also {
            // Assigned inside also, so FeatureComponent holds the graph before anything below asks
            // it for dependencies; the delegated provider interfaces all point at
            // FeatureComponent.INSTANCE.
            FeatureComponent.appComponent = it
        }

        // Each get call pulls a dependency out of the newly built graph; these lines rely on the
        // graph being fully constructed above.
        notificationHelper = appComponent.notificationHelperProvider.get()

        // The workout API, auth preferences and settings come from the graph. They are passed
        // positionally to SyncWorkoutsResultsUseCase, so they must stay in this order.
        val workoutApi = appComponent.workoutApiProvider.get()
        val authPreferences = appComponent.authPreferencesProvider.get()
        val settings = appComponent.settingsProvider.get()
        val ioDispatcher = Dispatchers.IO
        // The IO dispatcher is checked before it is handed to the use case, which receives it as
        // its fourth argument.
        ProvidesChecks.checkNotNull(ioDispatcher)
        syncWorkoutsResults =
            SyncWorkoutsResultsUseCase(
                workoutApi,
                authPreferences,
                settings,
                ioDispatcher
            )

        // Runs on every start. On Android 8 and above, a notification can only be posted to a
        // channel that already exists.
        notificationHelper.createChannels()

        // Launched in GlobalScope, so the sync is not tied to any activity or component lifetime,
        // and onCreate returns without waiting for it. It runs after channel creation because of
        // the order of these two lines.
        syncWorkoutsResults.launch(GlobalScope, null) { }
    }
}
