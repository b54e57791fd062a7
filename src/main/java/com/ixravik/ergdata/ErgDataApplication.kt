package com.ixravik.ergdata

import account.AccountComponentProvider
import android.app.Application
import challenges.ChallengesComponentProvider
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import connection.ConnectionComponentProvider
import core.AppModule
import app.core.t1_2
import dashboard.DashboardComponentProvider
import device.DeviceComponentProvider
import device.DeviceServiceComponentProvider
import app.di5.AppComponent
import app.di5.FeatureComponent
import dispatchers.DispatchersModule
import dispatchers.ProvidesChecks
import goals.GoalDetailComponentProvider
import goals.GoalsComponentProvider
import history.HistoryComponentProvider
import intervals.IntervalsComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import layout.LayoutModule
import logbook.LogbookComponentProvider
import login.LoginActivityComponentProvider
import login.LoginComponentProvider
import main.MainActivityComponentProvider
import notes.NotesComponentProvider
import workout.support.NotificationChannelProvider
import onboarding.OnboardingComponentProvider
import persistence.PersistenceModule
import profile.ProfileComponentProvider
import rankings.RankingsComponentProvider
import records.RecordsComponentProvider
import remote.RemoteModule
import results.ResultsComponentProvider
import app.di.DefaultSessionSource
import settings.SettingsComponentProvider
import sharing.SharingComponentProvider
import stats.StatsChartComponentProvider
import stats.StatsComponentProvider
import stats.StatsDetailComponentProvider
import stats.StatsSummaryComponentProvider
import sync.SyncComponentProvider
import sync.SyncWorkerComponentProvider
import teams.TeamsComponentProvider
import app.usecases.SyncWorkoutsResultsUseCase
import utils.AppUtils
import workout.WorkoutComponentProvider
import workout.WorkoutDetailComponentProvider
import workout.WorkoutListComponentProvider
import app.alderex.SettingsFetchState

// Every component interface is served by the shared component holder.
class ErgDataApplication :
    Application(),
    MainActivityComponentProvider by FeatureComponent,
    LoginActivityComponentProvider by FeatureComponent,
    LoginComponentProvider by FeatureComponent,
    SyncComponentProvider by FeatureComponent,
    SyncWorkerComponentProvider by FeatureComponent,
    DeviceComponentProvider by FeatureComponent,
    DeviceServiceComponentProvider by FeatureComponent,
    WorkoutComponentProvider by FeatureComponent,
    WorkoutListComponentProvider by FeatureComponent,
    WorkoutDetailComponentProvider by FeatureComponent,
    LogbookComponentProvider by FeatureComponent,
    SettingsComponentProvider by FeatureComponent,
    ProfileComponentProvider by FeatureComponent,
    HistoryComponentProvider by FeatureComponent,
    DashboardComponentProvider by FeatureComponent,
    ChallengesComponentProvider by FeatureComponent,
    RankingsComponentProvider by FeatureComponent,
    ResultsComponentProvider by FeatureComponent,
    StatsComponentProvider by FeatureComponent,
    StatsDetailComponentProvider by FeatureComponent,
    StatsChartComponentProvider by FeatureComponent,
    StatsSummaryComponentProvider by FeatureComponent,
    GoalsComponentProvider by FeatureComponent,
    TeamsComponentProvider by FeatureComponent,
    AccountComponentProvider by FeatureComponent,
    GoalDetailComponentProvider by FeatureComponent,
    NotesComponentProvider by FeatureComponent,
    SharingComponentProvider by FeatureComponent,
    RecordsComponentProvider by FeatureComponent,
    IntervalsComponentProvider by FeatureComponent,
    ConnectionComponentProvider by FeatureComponent,
    OnboardingComponentProvider by FeatureComponent {

    // Both lateinit fields are set in onCreate; reading either one earlier throws
    // UninitializedPropertyAccessException.
    lateinit var notificationHelper: NotificationChannelProvider
    lateinit var syncWorkoutsResults: SyncWorkoutsResultsUseCase

    override fun onCreate() {
        super.onCreate()

        // AppCenter starts before the component graph is built, so a crash in the rest of onCreate
        // can still be reported.
        AppCenter.start(this, Analytics::class.java, Crashes::class.java)

        val appModule = AppModule()
        val layoutModule = LayoutModule()
        val coroutineSupport = t1_2()
        val dispatchersModule = DispatchersModule()
        val appUtils = AppUtils()
        val defaultSessionSource = DefaultSessionSource()
        val settingsFetchState = SettingsFetchState()
        val persistenceModule = PersistenceModule()
        val remoteModule = RemoteModule()


        // The arguments are positional, so their order must match the AppComponent constructor.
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
            // Every provider interface on this class delegates to FeatureComponent. It receives
            // the graph here, before anything else in onCreate runs.
            FeatureComponent.appComponent = it
        }

        // Taken from the graph rather than constructed, so it is the instance the graph hands out.
        notificationHelper = appComponent.notificationHelperProvider.get()

        val workoutApi = appComponent.workoutApiProvider.get()
        val authPreferences = appComponent.authPreferencesProvider.get()
        val settings = appComponent.settingsProvider.get()
        val ioDispatcher = Dispatchers.IO
        ProvidesChecks.checkNotNull(ioDispatcher)
        // Built by hand from graph-provided pieces plus the IO dispatcher, and not obtained from
        // the graph itself.
        syncWorkoutsResults =
            SyncWorkoutsResultsUseCase(
                workoutApi,
                authPreferences,
                settings,
                ioDispatcher
            )

        // Called only after the graph is set and both fields are assigned.
        notificationHelper.onCreate()

        // This runs under GlobalScope, so no screen or component lifecycle cancels it. The empty
        // callback means nothing here acts on the sync result.
        syncWorkoutsResults(GlobalScope) { }
    }
}
