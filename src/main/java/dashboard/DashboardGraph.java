/*
 * Static factory methods put together the dashboard's view model from AppComponent's providers.
 * dashboardViewModel builds its collaborators inline and calls the three helper builders for the
 * legacy migration, firmware update info and log-out use cases. The only state these methods keep
 * is the legacyDatabase field. legacyDatabaseProvider creates it on the first call, and
 * migrateLegacyPrileTecUseCase then passes that same holder to both the database cleaner and the
 * legacy reader.
 */
package dashboard;

import androidx.lifecycle.ViewModel;

import app.di5.AppComponent;
import database.files.DatabaseFileInfo;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The workout dashboard's view model and the graph under it, built the way the generated component
 * builds unscoped bindings: every call makes new instances over AppComponent's singletons (the
 * legacy results database is opened once per app). AppComponent's ViewModelProvider calls these.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DashboardGraph {

    // Volatile so that a thread passing the unlocked null check sees a fully built holder. It
    // stays null until the first legacyDatabaseProvider call.
    private static volatile LegacyMigrationDatabaseHolder legacyDatabase;

    // Not instantiable; every member is static.
    private DashboardGraph() {
    }

    // Each call fetches the monitor, IO dispatcher and onboarding preferences once and shares
    // those instances. The onboarding preferences go to five collaborators (wrapper, consumer,
    // reader, provider and JustLoopOnboardingUseCase). The monitor goes to the view model and
    // three use cases.
    public static ViewModel dashboardViewModel(AppComponent c) {
        app.data.SolriToMonitor monitor = c.solriToMonitorProvider.get();
        CoroutineDispatcher io = c.ioDispatcherProvider.get();
        app.core2.OnboardingPreferences onboarding = c.onboardingPreferencesProvider.get();
        return new DashboardViewModel(
                monitor,
                new app.usecases.SaveRecentWorkoutUseCase(monitor, io,
                        new com.ixravik.data.preferences.RecentSharedPreferences(c.appContext, c.moshiProvider.get())),
                new app.usecases.ObserveDevicesUseCase(monitor, c.devicesPreferencesProvider.get(), io),
                new app.usecases.DetectHeartRateMonitorUseCase(monitor, io),
                new app.di.onboarding.OnboardingPrefsWrapper(onboarding),
                new app.di.onboarding.OnboardingPrefsConsumer(onboarding),
                migrateLegacyPrileTecUseCase(c),
                new app.di.onboarding.OnboardingPrefsReader(onboarding),
                new app.usecases.HasActiveSessionUseCase(app.settings2.SettingsGraph.userRepository(c)),
                new onboarding2.OnboardingFlow(new app.di.onboarding.OnboardingPrefsProvider(onboarding),
                        new onboarding2.JustLoopOnboardingUseCase(onboarding)),
                getFirmwareUpdateInfoUseCase(c),
                logOutUseCase(c));
    }

    /** The legacy results database (file info of migration.FileInfoProvider), one per app. */
    public static LegacyMigrationDatabaseHolder legacyDatabaseProvider(AppComponent c) {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two racing threads from building two holders. Later calls ignore their
        // AppComponent argument, so the holder keeps the first caller's appContext.
        if (legacyDatabase == null) {
            synchronized (DashboardGraph.class) {
                if (legacyDatabase == null) {
                    legacyDatabase = new LegacyMigrationDatabaseHolder(c.appContext, fileInfo());
                }
            }
        }
        return legacyDatabase;
    }

    // Both the database holder and AppFileLocator get their file info through this method, so they
    // read it from the same provider.
    private static DatabaseFileInfo fileInfo() {
        return (DatabaseFileInfo) migration.FileInfoProvider.SingletonHolder.INSTANCE.get();
    }

    /**
     * As app.usecases.WorkoutsSyncFactory builds it: the cleaner over the legacy database, the
     * workout repository, the legacy reader (lazily), PrileTecMapper (as PrileTecProvider builds
     * it), the migration file's AppFileLocator (as migration.FileStoreProvider builds it) and IO.
     */
    public static app.usecases.MigrateLegacyPrileTecUseCase migrateLegacyPrileTecUseCase(AppComponent c) {
        // One holder serves both the cleaner and the reader, so the cleaner acts on the same
        // database the reader queried.
        LegacyMigrationDatabaseHolder database = legacyDatabaseProvider(c);
        // The three suppliers postpone building the split, constant-interval and variable-interval
        // mappers until PrileTecProvider's get() runs, which happens right here.
        app.template.Converter prileTecMapper = (app.template.Converter) new app.workout.mapping.PrileTecProvider(
                () -> new app.workout.mapping.LegacySplitDataMapper(new LegacySplitHeartRateMapper()),
                () -> new app.workout.mapping.LegacyIntervalDataMapper(new app.workout.mapping.ConstantIntervalHeartRateMapper(),
                        (app.template.Converter) app.workout.mapping.TotalTimeMapperProvider.InstanceHolder.instance.get()),
                () -> new app.workout.mapping.LegacyVariableIntervalDataMapper(new LegacyVariableIntervalHeartRateMapper())).get();
        // DoubleCheck.lazy defers building the repository, and with it the getDatabase() call that
        // opens the Room database, until the Lazy is first read. The result is then cached for
        // this use case.
        return new app.usecases.MigrateLegacyPrileTecUseCase(
                new database2.LegacyDatabaseCleaner(database),
                c.workoutApiProvider.get(),
                dagger.internal.DoubleCheck.lazy((javax.inject.Provider<app.domain.LegacyPrileTecSource>) () -> new app.data2.LegacyPrileTecRepository(
                        new app.workout.legacy2.DefaultLegacyCompletePrileTecDatabaseService(database.getDatabase().getErgDao(),
                                new LegacyCompletePrileTecEntityMapper(new app.workout.mapping.LegacyIntervalMapper())))),
                prileTecMapper,
                new app.storage.AppFileLocator(c.appContext, fileInfo()),
                c.ioDispatcherProvider.get());
    }

    /** The firmware list from the firmware endpoint (an absolute URL, so any of the Retrofits serves). */
    public static firmwareupdate.GetFirmwareUpdateInfoUseCase getFirmwareUpdateInfoUseCase(AppComponent c) {
        // Only the Retrofit from retrofitProvider is used; retrofit.create builds a new
        // FirmwareService on each call.
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) c.retrofitProvider.get();
        return new firmwareupdate.GetFirmwareUpdateInfoUseCase(
                c.solriToMonitorProvider.get(),
                new app.data2.DefaultFirmwareRepository(
                        new api.services.DefaultFirmwareService(c.analyticsHelperProvider.get(),
                                retrofit.create(app.api.service.FirmwareService.class), c.moshiProvider.get()),
                        c.crashlyticsProvider.get()),
                new firmwareupdate.FirmwareUpdateDetailsMapper());
    }

    /** As AppComponent.solriToViewModel builds it. */
    public static app.usecases.LogOutUseCase logOutUseCase(AppComponent c) {
        // Each call creates a new FitnessSyncManager and ClearAppSettingsUseCase. The favorites
        // and workout-of-the-day repositories come from FavoriteWorkoutsGraph.
        return new app.usecases.LogOutUseCase(c.authServiceProvider.get(), c.workoutApiProvider.get(), c.devicesPreferencesProvider.get(),
                c.userPreferencesProvider.get(),
                new fitness.sync.FitnessSyncManager(c.googleFit),
                new app.usecases.ClearAppSettingsUseCase(c.notifySettingsSyncPreferencesProvider.get(), c.galtaVanPreferencesProvider.get(),
                        c.settingsWorkoutPreferencesProvider.get(), c.workoutCellPreferencesProvider.get()),
                app.favorites.FavoriteWorkoutsGraph.favoritesRepository(c), app.favorites.FavoriteWorkoutsGraph.workoutOfTheDayRepository(c),
                c.ioDispatcherProvider.get());
    }
}
