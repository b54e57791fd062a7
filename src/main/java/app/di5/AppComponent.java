package app.di5;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.cache.CacheWorkoutsService;
import app.coroutines.CoroutinesModule;
import app.data.AccountStore;
import app.data3.LocalPrileTecDao;
import app.di.DefaultSessionSource;
import app.di2.WorkoutDatabaseManagerFactory;
import app.di3.ViewModelFactory;
import app.domain.PrileTecRepository;
import app.alderex.SettingsFetchState;
import app.firmware.notify.FirmwareNotificationChannelFactory;
import app.nav.MainNavigator;
import app.permissions.AnalyticsTrackerProvider;
import app.permissions.NotificationChannelFactory;
import app.permissions.NotificationChannelRegistrar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixravik.data.preferences.AuthorizationSharedPreferences;

import core.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import dispatchers.DispatchersModule;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import layout.LayoutModule;

import persistence.PersistenceModule;

import remote.RemoteModule;

import utils.AppUtils;

import workout.darkmode.DarkModeViewModel;
import workout.support.AnalyticsListener;
import workout.support.NotificationChannelProvider;

/**
 * The application graph, written in the form dagger generates for a component: one field per
 * binding, each a provider; singletons are wrapped in DoubleCheck, the rest build a new instance
 * on every get. The nested classes are the subcomponents FeatureComponent creates; each keeps the
 * graphs it was built from and the activity or fragment it was built for.
 */
public final class AppComponent implements ComponentContract {
   public final AppModule appModule;
   public final LayoutModule layoutModule;
   public final CoroutinesModule coroutinesModule;
   public final DispatchersModule dispatchersModule;
   public final AppUtils appUtils;
   public final DefaultSessionSource defaultSessionSource;
   public final SettingsFetchState settingsFetchState;
   public final PersistenceModule persistenceModule;
   public final RemoteModule remoteModule;
   public final Context appContext;
   public final Application application;
   public final AppComponent self = this;

   public Provider<Context> contextProvider;
   public Provider<Application> applicationProvider;
   public Provider<CoroutineDispatcher> ioDispatcherProvider;
   public Provider<Set<NotificationChannelFactory>> notificationChannelFactoriesProvider;
   public Provider<NotificationChannelProvider> notificationHelperProvider;
   public Provider<com.squareup.moshi.Moshi> moshiProvider;
   public Provider<FirebaseCrashlytics> crashlyticsProvider;
   public Provider<Object> databaseHolderProvider;
   public Provider<LocalPrileTecDao> settingsProvider;
   public Provider<AccountStore> authPreferencesProvider;
   public Provider<app.data.WorkoutPreferences> settingsWorkoutPreferencesProvider;
   public Provider<AnalyticsListener> analyticsHelperProvider;
   public Provider<Object> loggingInterceptorProvider;
   public Provider<okhttp3.OkHttpClient> plainClientProvider;
   public Provider<Object> plainRetrofitProvider;
   public Provider<app.api.service.AuthService> authorizationEndpointProvider;
   public Provider<app.data3.AuthService> authorizationServiceProvider;
   public Provider<app.domain.AuthService> authServiceProvider;
   public Provider<Object> userTokenInterceptorProvider;
   public Provider<Object> clientTokenAuthenticatorProvider;
   public Provider<Object> okHttpClientProvider;
   public Provider<Object> retrofitProvider;
   // The user's client (AuthorizedClientFactory: BearerTokenInterceptor with the access token,
   // TokenAuthenticator refreshing it) and its Retrofit, for the /api/users/me endpoints;
   // retrofitProvider carries the client-credentials token (sign-up, reminders).
   public Provider<Object> authorizedClientProvider;
   public Provider<Object> authorizedRetrofitProvider;
   public Provider<Object> workoutEndpointProvider;
   public Provider<Object> prileTecSyncMapperProvider;
   public Provider<PrileTecRepository> workoutApiProvider;
   public Provider<app.data.ToggleStore> mandatoryDataPreferencesProvider;
   public Provider<app.auth3.AuthorizationStateProvider> authorizationStateProvider;
   public Provider<app.core2.OnboardingPreferences> onboardingPreferencesProvider;
   public Provider<app.data.SolriToMonitor> solriToMonitorProvider;
   // The bindings of SolriToViewModel (main screen), SwitchingProvider ids 60-79.
   public Provider<app.data.SolriToRepository> devicesPreferencesProvider;
   public Provider<app.data.ActivityToggle> bluetoothPreferencesProvider;
   public Provider<workout.support.SyncController> locationHelperProvider;
   public Provider<app.data.DirtyFlagStore> notifySettingsSyncPreferencesProvider;
   public Provider<app.data.SettingsStore> galtaVanPreferencesProvider;
   public Provider<com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder> additionalStatus3StateHolderProvider;
   public Provider<kotlinx.coroutines.CoroutineScope> mainCoroutineScopeProvider;
   public Provider<app.auth3.CalibrationStatusProvider> calibrationStatusProvider;
   public Provider<app.auth3.CalibrationStatusProvider2> defaultCalibrationStatusProvider;
   public Provider<app.auth3.CalibrationStatusProvider2> firmwareDependantCalibrationStatusProvider;
   public Provider<app.soldezo.PmContextProvider> pmContextProvider;
   public Provider<workout.support.StateSource> appLifecycleHelperProvider;
   public app.permissions.PermissionHelperProvider permissionsHelperProvider;
   public Provider<app.usecases.BluetoothReadinessChecker> isBluetoothReadyForScanProvider;
   public Provider<app.data.SyncController> autoConnectManagerProvider;
   public Provider<app.data.OfflineSyncManager> autoSyncManagerProvider;
   public Provider<app.speech.GaltaVanPlayer> galtaVanServiceProvider;
   public Provider<app.data.UserProfileStore> userPreferencesProvider;
   public Provider<app.data.WorkoutCellLayoutStore> workoutCellPreferencesProvider;
   // The results the logbook list selected, kept for the logbook details screen (SwitchingProvider 90).
   public Provider<app.priletec.PrileTecHolder> prileTecTemporaryCacheProvider;
   // The lake hub repository (one per app: the lobby, the connection and the race screens share its
   // SignalR connection, app.lake.LakeGraph).
   public Provider<app.domain.LakeHubRepository> lakeHubRepositoryProvider;
   // The rowing data of the running workout: one for all the live workout screens' view models (the root
   // view model clears it when the screens close; com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph).
   public final Provider<app.workout.rowingdata.RowingDataProvider> workoutScreenDataProvider =
         DoubleCheck.provider(() -> com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.rowingDataProvider(this));
   /**
    * The navigator of the current activity (FeatureComponent.activityComponent); get throws
    * IllegalStateException while no activity component is set.
    */
   public final Provider<MainNavigator> navigatorProvider = new CurrentNavigatorProvider();
   /** Google Fit and its sign-in (a stand-in: no Fit or Google sign-in library), one for the app: the
    *  app connections screen signs in and out of it, and the workout screens upload to it. */
   public final stubs.fit.GoogleFitStandIn googleFit = new stubs.fit.GoogleFitStandIn();
   /** The Google Fit sign-in the app connections screen starts. */
   public final Provider<branodor.FitSignInLauncher> permissionProvider = () -> googleFit;
   // The PM session coordinator (one per app), SwitchingProvider ids 40-49.
   public final Provider<app.stroke.VpmCallbacks> pmCoordinatorProvider;
   // The PM Bluetooth controller (PmBleController, the PmMonitor behind solriToMonitorProvider) and
   // what it is built from, SwitchingProvider ids 50-59.
   public Provider<app.ble.PmMonitor> pmMonitorProvider;
   public Provider<com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger> vpmMemoryProcessorLoggerProvider;
   public Provider<ble.workoutdata.WorkoutStatusHandler> workoutStatusHandlerProvider;
   // The state holders the PM data parsers write to (one each per app).
   public Provider<com.ixravik.domain.models.workout.RowingStrokeDataStateHolder> rowingStrokeDataStateHolderProvider;
   public Provider<com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder> endOfWorkoutSummaryDataStateHolderProvider;
   public Provider<com.ixravik.domain.models.workout.RowingSplitIntervalHolder> rowingSplitIntervalHolderProvider;

   public AppComponent(AppModule appModule, LayoutModule layoutModule, CoroutinesModule coroutinesModule, DispatchersModule dispatchersModule, AppUtils appUtils,
         DefaultSessionSource defaultSessionSource, SettingsFetchState settingsFetchState, PersistenceModule persistenceModule, RemoteModule remoteModule, Context context) {
      this.appModule = Preconditions.checkNotNull(appModule);
      this.layoutModule = Preconditions.checkNotNull(layoutModule);
      this.coroutinesModule = Preconditions.checkNotNull(coroutinesModule);
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      this.appUtils = Preconditions.checkNotNull(appUtils);
      this.defaultSessionSource = Preconditions.checkNotNull(defaultSessionSource);
      this.settingsFetchState = Preconditions.checkNotNull(settingsFetchState);
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      this.appContext = Preconditions.checkNotNull(context);
      this.application = appModule.provideApplication(context);
      this.pmCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<app.stroke.VpmCallbacks>(this, 40));
      initialize();
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   private void initialize() {
      this.contextProvider = InstanceFactory.create(this.appContext);
      this.applicationProvider = InstanceFactory.create(this.application);
      this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(this, 0));
      this.notificationChannelFactoriesProvider = new SwitchingProvider<Set<NotificationChannelFactory>>(this, 1);
      this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelProvider>(this, 2));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.Moshi>(this, 3));
      this.crashlyticsProvider = new SwitchingProvider<FirebaseCrashlytics>(this, 4);
      this.databaseHolderProvider = DoubleCheck.provider(new WorkoutDatabaseManagerFactory(this.contextProvider));
      this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<LocalPrileTecDao>(this, 5));
      this.authPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AccountStore>(this, 6));
      this.settingsWorkoutPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.WorkoutPreferences>(this, 13));
      this.analyticsHelperProvider = DoubleCheck.provider((Provider) AnalyticsTrackerProvider.AnalyticsTrackerProviderHolder.instance);
      this.loggingInterceptorProvider = (Provider) app.di4.LoggingInterceptorFactory.Holder.INSTANCE;
      this.plainClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(this, 7));
      this.plainRetrofitProvider = DoubleCheck.provider((Provider) new app.di4.RetrofitFactory((Provider) this.plainClientProvider, (Provider) this.moshiProvider, 0));
      this.authorizationEndpointProvider = DoubleCheck.provider(new SwitchingProvider<app.api.service.AuthService>(this, 8));
      this.authorizationServiceProvider = DoubleCheck.provider(new SwitchingProvider<app.data3.AuthService>(this, 14));
      this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<app.domain.AuthService>(this, 9));
      this.userTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 10));
      this.clientTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 11));
      this.okHttpClientProvider = DoubleCheck.provider((Provider) new app.di4.ApiClientFactory(
            (Provider) this.loggingInterceptorProvider, (Provider) this.userTokenInterceptorProvider, (Provider) this.clientTokenAuthenticatorProvider, 0));
      this.retrofitProvider = DoubleCheck.provider((Provider) new app.di4.RetrofitFactory((Provider) this.okHttpClientProvider, (Provider) this.moshiProvider, 0));
      this.authorizedClientProvider = DoubleCheck.provider((Provider) new app.di4.AuthorizedClientFactory(
            (Provider) () -> new app.auth2.BearerTokenInterceptor(this.authPreferencesProvider.get()),
            (Provider) () -> new app.auth2.TokenAuthenticator(this.authServiceProvider.get(), this.authPreferencesProvider.get())));
      this.authorizedRetrofitProvider = DoubleCheck.provider((Provider) new app.di4.RetrofitFactory((Provider) this.authorizedClientProvider, (Provider) this.moshiProvider, 0));
      this.workoutEndpointProvider = DoubleCheck.provider((Provider) new app.di4.WorkoutEndpointFactory(this.remoteModule, (Provider) this.authorizedRetrofitProvider));
      this.prileTecSyncMapperProvider = new SwitchingProvider<Object>(this, 12);
      this.workoutApiProvider = DoubleCheck.provider(new SwitchingProvider<PrileTecRepository>(this, 15));
      this.mandatoryDataPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.ToggleStore>(this, 16));
      this.authorizationStateProvider = DoubleCheck.provider(new SwitchingProvider<app.auth3.AuthorizationStateProvider>(this, 17));
      this.onboardingPreferencesProvider = new SwitchingProvider<app.core2.OnboardingPreferences>(this, 18);
      initializeSolriTo();
      initializePm();
   }

   /**
    * The PM wiring: PmBleController built by CoordinatorFactory (one per app), and the app's
    * SolriToMonitor, BluetoothManagerImpl over it (built by ScannerFactory, one per app). The
    * parsers are unscoped and share the singleton state holders.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   private void initializePm() {
      this.rowingStrokeDataStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.ixravik.domain.models.workout.RowingStrokeDataStateHolder>(this, 54));
      this.endOfWorkoutSummaryDataStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder>(this, 55));
      this.rowingSplitIntervalHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.ixravik.domain.models.workout.RowingSplitIntervalHolder>(this, 56));
      this.vpmMemoryProcessorLoggerProvider = new SwitchingProvider<com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger>(this, 51);
      this.workoutStatusHandlerProvider = (Provider) new ble.workoutdata.WorkoutStatusHandlerFactory(this.additionalStatus3StateHolderProvider,
            new SwitchingProvider<com.ixravik.domain.models.calibration.CalibrationModeSimpleFactory>(this, 52),
            new SwitchingProvider<com.ixravik.domain.models.pm.screens.PmScreenSimpleFactory>(this, 53));
      this.pmMonitorProvider = DoubleCheck.provider((Provider) new app.ble.CoordinatorFactory(this.contextProvider, this.pmCoordinatorProvider,
            this.vpmMemoryProcessorLoggerProvider, this.workoutStatusHandlerProvider,
            (Provider<ble.workoutdata.RowingStrokeParser>) () -> new ble.workoutdata.RowingStrokeParser(this.rowingStrokeDataStateHolderProvider.get()),
            (Provider<ble.workoutdata.EndOfWorkoutSummaryParser>) () -> new ble.workoutdata.EndOfWorkoutSummaryParser(this.endOfWorkoutSummaryDataStateHolderProvider.get()),
            (Provider<ble.workoutdata.EndOfWorkoutExtraParser>) () -> new ble.workoutdata.EndOfWorkoutExtraParser(this.endOfWorkoutSummaryDataStateHolderProvider.get()),
            (Provider<ble.workoutdata.RowingSplitParser>) () -> new ble.workoutdata.RowingSplitParser(this.rowingSplitIntervalHolderProvider.get()),
            (Provider<ble.workoutdata.ExtraRowingSplitParser>) () -> new ble.workoutdata.ExtraRowingSplitParser(this.rowingSplitIntervalHolderProvider.get())));
      this.solriToMonitorProvider = DoubleCheck.provider((Provider) new app.ble.ScannerFactory(this.contextProvider, this.pmMonitorProvider,
            new SwitchingProvider<app.usecases.SavedDevicesSource>(this, 50), this.ioDispatcherProvider, this.additionalStatus3StateHolderProvider));
   }

   /**
    * SolriToViewModel's bindings. Everything on the PM goes through solriToMonitorProvider, which
    * the PM wiring assigns; these providers read it only on get.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   private void initializeSolriTo() {
      this.devicesPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.SolriToRepository>(this, 60));
      this.bluetoothPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.ActivityToggle>(this, 61));
      this.locationHelperProvider = DoubleCheck.provider(new SwitchingProvider<workout.support.SyncController>(this, 62));
      this.notifySettingsSyncPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.DirtyFlagStore>(this, 63));
      this.galtaVanPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.SettingsStore>(this, 64));
      this.additionalStatus3StateHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder>(this, 65));
      this.mainCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(this, 66));
      this.calibrationStatusProvider = DoubleCheck.provider(new SwitchingProvider<app.auth3.CalibrationStatusProvider>(this, 67));
      this.defaultCalibrationStatusProvider = DoubleCheck.provider(new SwitchingProvider<app.auth3.CalibrationStatusProvider2>(this, 68));
      this.firmwareDependantCalibrationStatusProvider = DoubleCheck.provider(new SwitchingProvider<app.auth3.CalibrationStatusProvider2>(this, 69));
      this.pmContextProvider = DoubleCheck.provider(new SwitchingProvider<app.soldezo.PmContextProvider>(this, 70));
      this.appLifecycleHelperProvider = DoubleCheck.provider(new SwitchingProvider<workout.support.StateSource>(this, 71));
      // Unscoped: a new DexterPermissionChecker on each get.
      this.permissionsHelperProvider = new app.permissions.PermissionHelperProvider(this.contextProvider, AppComponent::provider,
            () -> new mappers.GrantedPermissionMapper(provider()), () -> new mappers.DeniedPermissionMapper(provider()));
      this.isBluetoothReadyForScanProvider = new SwitchingProvider<app.usecases.BluetoothReadinessChecker>(this, 72);
      this.autoConnectManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.data.SyncController>(this, 73));
      this.autoSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.data.OfflineSyncManager>(this, 74));
      this.galtaVanServiceProvider = DoubleCheck.provider(new SwitchingProvider<app.speech.GaltaVanPlayer>(this, 75));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.UserProfileStore>(this, 76));
      this.workoutCellPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.data.WorkoutCellLayoutStore>(this, 77));
      this.prileTecTemporaryCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.priletec.PrileTecHolder>(this, 90));
      // One hub repository: position updates pass at most once a second (ThrottleGuard over the system
      // clock); the hub connection is built on first use.
      this.lakeHubRepositoryProvider = DoubleCheck.provider(new app.di4.UnaffiliatedCountriesEndpointFactory(
            () -> new app.timing.throttle.ThrottleGuard(new app.settings2.SystemTimestampProvider()), () -> app.lake.LakeGraph.hubConnection(this)));
   }

   /**
    * The permission-name mapper (unscoped, no dependencies): each AndroidPermission to the manifest
    * name its app.di3 provider returns.
    */
   public static app.permission.PermissionNameMapper provider() {
      return new permissions.mapping.PermissionNameMap(
            MapBuilder.<app.permission.AndroidPermission, String>newMapBuilder(3)
                  .put(app.permission.AndroidPermission.ACCESS_FINE_LOCATION, (String) app.di3.FineLocationPermission.Holder.INSTANCE.get())
                  .put(app.permission.AndroidPermission.BLUETOOTH_SCAN, (String) app.di3.BluetoothScanPermission.Holder.INSTANCE.get())
                  .put(app.permission.AndroidPermission.BLUETOOTH_CONNECT, (String) app.di3.BluetoothConnectPermission.Holder.INSTANCE.get())
                  .build());
   }

   /**
    * One provider class for all app-level bindings; id picks the binding.
    */
   public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;
      public final int id;

      public SwitchingProvider(AppComponent appComponent, int id) {
         this.appComponent = appComponent;
         this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
         switch (this.id) {
            case 0:
               return (T) this.appComponent.dispatchersModule.provideIoDispatcher();
            case 1:
               return (T) SetBuilder.<NotificationChannelFactory>newSetBuilder(1).add(new FirmwareNotificationChannelFactory()).build();
            case 2:
               return (T) new NotificationChannelRegistrar(this.appComponent.appContext, this.appComponent.notificationChannelFactoriesProvider.get());
            case 3:
               return (T) this.appComponent.remoteModule.provideMoshi();
            case 4:
               return (T) FirebaseCrashlytics.getInstance();
            case 5:
               // CacheWorkoutsService over the Couchbase database, the shared Moshi and Crashlytics.
               return (T) new CacheWorkoutsService(
                     (app.di2.DatabaseHolder) this.appComponent.databaseHolderProvider.get(),
                     this.appComponent.moshiProvider.get(),
                     this.appComponent.crashlyticsProvider.get());
            case 6:
               return (T) new AuthorizationSharedPreferences(this.appComponent.appContext);
            case 7:
               // Client for the token endpoints: logging only, no authorization interceptor.
               return (T) this.appComponent.remoteModule.provideOkHttpClient((okhttp3.Interceptor) this.appComponent.loggingInterceptorProvider.get());
            case 8:
               return (T) ((retrofit2.Retrofit) this.appComponent.plainRetrofitProvider.get()).create(app.api.service.AuthService.class);
            case 9:
               // The repository over the token grants, keeping the tokens in the account store.
               return (T) new app.auth.AuthRepositoryImpl(
                     this.appComponent.authorizationServiceProvider.get(),
                     this.appComponent.authPreferencesProvider.get(),
                     this.appComponent.crashlyticsProvider.get());
            case 14:
               return (T) new api.services.AuthorizationServiceImpl(
                     this.appComponent.analyticsHelperProvider.get(),
                     this.appComponent.authorizationEndpointProvider.get(),
                     this.appComponent.moshiProvider.get());
            case 10:
               return (T) new app.auth2.UserTokenInterceptor(this.appComponent.authPreferencesProvider.get());
            case 11:
               return (T) new app.auth2.ClientTokenAuthenticator(this.appComponent.authServiceProvider.get());
            case 12:
               return (T) new app.mapping.PrileTecSyncMapper();
            case 13:
               return (T) new com.ixravik.data.preferences.SettingsWorkoutSharedPreferences(this.appComponent.appContext, this.appComponent.moshiProvider.get());
            case 15:
               // The workout repository: the local results cache in front of the results endpoint
               // (what WorkoutServiceFactory id 0 builds).
               return (T) new app.data2.WorkoutsRepositoryImpl(
                     this.appComponent.settingsProvider.get(),
                     new api.services.WorkoutsApiService(
                     this.appComponent.analyticsHelperProvider.get(),
                     (app.api.service.PrileTecService) this.appComponent.workoutEndpointProvider.get(),
                     this.appComponent.crashlyticsProvider.get(),
                     (app.template.Converter) this.appComponent.prileTecSyncMapperProvider.get(),
                     this.appComponent.moshiProvider.get()),
                     this.appComponent.ioDispatcherProvider.get());
            case 16:
               // The mandatory-data flag; with no stored value it starts from whether a session exists.
               return (T) new com.ixravik.data.preferences.MandatoryDataSharedPreferences(this.appComponent.appContext, this.appComponent.authPreferencesProvider.get());
            case 17:
               return (T) new app.di2.AuthorizationStateProviderImpl(this.appComponent.authPreferencesProvider.get(), this.appComponent.mandatoryDataPreferencesProvider.get());
            case 18:
               // The onboarding flags in the app's default shared preferences.
               return (T) new app.core2.OnboardingPreferences((app.data.BooleanPreferences) new app.di.FlowSharedPreferencesProvider(
                     (Provider) new app.di.FlowPreferencesProvider((Provider) new app.di.AppSharedPreferencesProvider(this.appComponent.contextProvider))).get());
            case 40:
               return (T) new app.stroke.PmCoordinator();
            case 50:
               // The saved PMs, read by BluetoothManagerImpl.
               return (T) new app.usecases.ObserveSavedDevicesUseCase(this.appComponent.devicesPreferencesProvider.get());
            case 51:
               return (T) new app.logging.VpmMemoryProcessorLoggerImpl(new com.ixravik.domain.models.workout.analytics.DefaultVpmMemoryProcessorMessageProvider());
            case 52:
               // Each calibration mode under the value its enum constant is declared with.
               return (T) new com.ixravik.domain.models.calibration.DefaultCalibrationModeSimpleFactory(
                     MapBuilder.<Integer, com.ixravik.domain.models.calibration.CalibrationMode>newMapBuilder(4)
                           .put(-1, com.ixravik.domain.models.calibration.CalibrationMode.UNDEFINED)
                           .put(0, com.ixravik.domain.models.calibration.CalibrationMode.DISABLE)
                           .put(1, com.ixravik.domain.models.calibration.CalibrationMode.SINGLE_POINT)
                           .put(2, com.ixravik.domain.models.calibration.CalibrationMode.FACTORY)
                           .build());
            case 53:
               // Inferred from callers: nothing in the tree gives the PM screen numbers of
               // PROMPT_VERIFY_CALIBRATION and DELAY_AFTER_CALIBRATION, so the map is empty and
               // every screen number reads as UNDEFINED.
               return (T) new com.ixravik.domain.models.pm.screens.DefaultPmScreenSimpleFactory(
                     java.util.Collections.<Integer, com.ixravik.domain.models.pm.screens.PmScreen>emptyMap());
            case 54:
               return (T) new com.ixravik.domain.models.workout.DefaultRowingStrokeDataStateHolder();
            case 55:
               return (T) new com.ixravik.domain.models.workout.DefaultEndOfWorkoutSummaryDataStateHolder();
            case 56:
               return (T) new com.ixravik.domain.models.workout.DefaultRowingSplitIntervalHolder();
            case 60:
               return (T) new app.core2.DevicesSharedPreferences(this.appComponent.appContext, this.appComponent.moshiProvider.get(), this.appComponent.ioDispatcherProvider.get());
            case 61:
               return (T) new app.core2.AppPreferences(this.appComponent.appContext);
            case 62:
               return (T) new app.permissions.LocationStatusMonitor(this.appComponent.appContext);
            case 63:
               return (T) new app.core2.NotifySyncPreferences(this.appComponent.appContext);
            case 64:
               // The audio-guidance settings; changes to synced values set the settings dirty flag.
               return (T) new app.syncprefs.SyncingGaltaVanPreferences(new app.core2.GaltaVanPreferences(this.appComponent.appContext),
                     this.appComponent.notifySettingsSyncPreferencesProvider.get());
            case 65:
               return (T) new com.ixravik.domain.models.calibration.DefaultAdditionalStatus3StateHolder();
            case 66:
               // The main-thread scope the calibration providers collect in.
               return (T) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                     .plus(this.appComponent.dispatchersModule.provideMainDispatcher()));
            case 67:
               // The additional-status-3 calibration provider.
               return (T) new app.auth3.CalibrationStatusProvider(this.appComponent.solriToMonitorProvider.get(),
                     this.appComponent.additionalStatus3StateHolderProvider.get(), this.appComponent.mainCoroutineScopeProvider.get());
            case 68:
               return (T) new app.auth3.DefaultCalibrationStatusProvider(this.appComponent.solriToMonitorProvider.get(), this.appComponent.mainCoroutineScopeProvider.get());
            case 69:
               // Picks the default or the additional-status-3 calibration state by the PM's firmware.
               return (T) new app.auth3.FirmwareDependantProviderFactory(this.appComponent.solriToMonitorProvider,
                     this.appComponent.defaultCalibrationStatusProvider, (Provider) this.appComponent.calibrationStatusProvider).get();
            case 70:
               return (T) new app.soldezo.DefaultPmContextProvider(this.appComponent.solriToMonitorProvider.get(), this.appComponent.firmwareDependantCalibrationStatusProvider.get());
            case 71:
               return (T) app.permissions.AppLifecycleHelperProvider.AppLifecycleHelperHolder.instance.get();
            case 72:
               return (T) new app.usecases.BluetoothReadinessChecker(this.appComponent.solriToMonitorProvider.get(),
                     (app.permission.PermissionChecker) this.appComponent.permissionsHelperProvider.get(), this.appComponent.locationHelperProvider.get());
            case 73:
               return (T) new app.sync.ServiceFactory(this.appComponent.devicesPreferencesProvider, this.appComponent.solriToMonitorProvider,
                     this.appComponent.appLifecycleHelperProvider, this.appComponent.ioDispatcherProvider, this.appComponent.analyticsHelperProvider,
                     this.appComponent.isBluetoothReadyForScanProvider).get();
            case 74:
               // Syncs the offline results whenever connectivity comes back.
               return (T) new app.sync.DefaultAutoSyncManager(
                     new app.usecases.GetConnectivityRestoredUseCase(new connectivity.NetworkConnectivityObserver(this.appComponent.appContext)),
                     new app.usecases.SyncWorkoutsResultsUseCase(this.appComponent.workoutApiProvider.get(), this.appComponent.authPreferencesProvider.get(),
                           this.appComponent.settingsProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     this.appComponent.ioDispatcherProvider.get());
            case 75:
               return (T) new app.speech.GaltaVanPlayer(this.appComponent.appContext, this.appComponent.galtaVanPreferencesProvider.get(),
                     (android.media.AudioManager) this.appComponent.appContext.getSystemService(Context.AUDIO_SERVICE), new speech.TextToSpeechFactoryImpl());
            case 76:
               return (T) new app.syncprefs.SyncingUserPreferences(new app.core2.UserProfileStore(this.appComponent.appContext, this.appComponent.moshiProvider.get()));
            case 77:
               return (T) new app.syncprefs.SyncingWorkoutCellPreferences(new app.core2.WorkoutConfigPreferences(this.appComponent.appContext, this.appComponent.moshiProvider.get()),
                     this.appComponent.notifySettingsSyncPreferencesProvider.get());
            case 90:
               return (T) app.priletec.PrileTecHolderProvider.SingletonHolder.INSTANCE.get();
            default:
               throw new AssertionError(this.id);
         }
      }
   }

   public static final class CurrentNavigatorProvider implements Provider<MainNavigator> {
      @Override
      public MainNavigator get() {
         ActivityComponent current = FeatureComponent.activityComponent;
         if (current == null) {
            throw new IllegalStateException();
         }
         return current.mainNavigatorProvider.get();
      }
   }

   /**
    * Graph of one activity. FeatureComponent keeps the current one; every fragment component is
    * built from it.
    */
   public static final class ActivityComponent {
      public final AppComponent appComponent;
      public final ActivityComponent self = this;
      public final AppCompatActivity activity;
      public final Provider<AppCompatActivity> activityProvider;
      public final Provider<MainNavigator> mainNavigatorProvider;
      public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
      public final Provider<ViewModelFactory> viewModelFactoryProvider;

      public ActivityComponent(AppComponent appComponent, AppCompatActivity activity) {
         this.appComponent = appComponent;
         this.activity = activity;
         this.activityProvider = InstanceFactory.create(activity);
         this.mainNavigatorProvider = DoubleCheck.provider(new ActivitySwitchingProvider<MainNavigator>(this, 0));
         this.viewModelMapProvider = new ActivitySwitchingProvider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>(this, 1);
         this.viewModelFactoryProvider = new ActivitySwitchingProvider<ViewModelFactory>(this, 2);
      }
   }

   public static final class ActivitySwitchingProvider<T> implements Provider<T> {
      public final ActivityComponent activityComponent;
      public final int id;

      public ActivitySwitchingProvider(ActivityComponent activityComponent, int id) {
         this.activityComponent = activityComponent;
         this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
         switch (this.id) {
            case 0:
               return (T) new MainNavigator(this.activityComponent.activity);
            case 1:
               return (T) viewModelMap(this.activityComponent.appComponent);
            case 2:
               return (T) new ViewModelFactory(this.activityComponent.viewModelMapProvider.get());
            default:
               throw new AssertionError(this.id);
         }
      }
   }

   /**
    * The view models the shared ViewModelFactory can build, by class.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap(AppComponent appComponent) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
            .put(DarkModeViewModel.class, (Provider) new ViewModelProvider(appComponent, 0))
            .put(app.screens2.LogbookViewModel.class, (Provider) new ViewModelProvider(appComponent, 400))
            .put(app.mirarel.WorkoutLogDetailsViewModel.class, (Provider) new ViewModelProvider(appComponent, 850))
            .put(quadevex.OpensourceLibrariesViewModel.class, (Provider) new ViewModelProvider(appComponent, 100))
            .put(app.account.ResetPasswordViewModel.class, (Provider) new ViewModelProvider(appComponent, 101))
            .put(onboarding.OnboardingViewModel.class, (Provider) new ViewModelProvider(appComponent, 102))
            .put(app.account.SendUsernameViewModel.class, (Provider) new ViewModelProvider(appComponent, 103))
            .put(app.account.SignInViewModel.class, (Provider) new ViewModelProvider(appComponent, 600))
            .put(app.account.SignUpViewModel.class, (Provider) new ViewModelProvider(appComponent, 601))
            .put(app.profile.ProfileEditViewModel.class, (Provider) new ViewModelProvider(appComponent, 602))
            .put(app.observers2.SolriToViewModel.class, (Provider) new ViewModelProvider(appComponent, 200))
            .put(app.settings2.SettingsProfileViewModel.class, (Provider) new ViewModelProvider(appComponent, 500))
            .put(app.settings2.LogOutViewModel.class, (Provider) new ViewModelProvider(appComponent, 501))
            .put(app.galtavan.GaltaVanViewModel.class, (Provider) new ViewModelProvider(appComponent, 502))
            .put(settings.connections.AppConnectionsViewModel.class, (Provider) new ViewModelProvider(appComponent, 503))
            .put(settings2.SettingsState.class, (Provider) new ViewModelProvider(appComponent, 504))
            .put(evriren.RecentWorkoutsViewModel.class, (Provider) new ViewModelProvider(appComponent, 700))
            .put(app.favorites.PullRefreshViewModel.class, (Provider) new ViewModelProvider(appComponent, 701))
            .put(app.workout.save.WodViewModel.class, (Provider) new ViewModelProvider(appComponent, 702))
            .put(app.workout2.DistanceSplitsViewModel.class, (Provider) new ViewModelProvider(appComponent, 820))
            .put(heartratezone.SingleWorkoutViewModel.class, (Provider) new ViewModelProvider(appComponent, 821))
            .put(belnolix.WorkoutSingleTimeViewModel.class, (Provider) new ViewModelProvider(appComponent, 822))
            .put(app.workout.favorite.SingleCalorieWorkoutViewModel.class, (Provider) new ViewModelProvider(appComponent, 823))
            .put(qualetec.WorkoutFixedIntervalViewModel.class, (Provider) new ViewModelProvider(appComponent, 824))
            .put(app.workout.WorkoutTimeViewModel.class, (Provider) new ViewModelProvider(appComponent, 825))
            .put(app.workout.WorkoutVariableIntervalSummaryViewModel.class, (Provider) new ViewModelProvider(appComponent, 826))
            .put(app.workout.ConnectedDeviceViewModel.class, (Provider) new ViewModelProvider(appComponent, 827))
            .put(app.gardalio.GardaLioViewModel.class, (Provider) new ViewModelProvider(appComponent, 840))
            .put(app.gardalio.SolriToConnectivityViewModel.class, (Provider) new ViewModelProvider(appComponent, 841))
            .put(app.gardalio.DeviceDetailsViewModel.class, (Provider) new ViewModelProvider(appComponent, 900))
            .put(firmwareupdate.viewmodel.FirmwareUpdateViewModel.class, (Provider) new ViewModelProvider(appComponent, 880))
            .put(firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel.class, (Provider) new ViewModelProvider(appComponent, 881))
            .put(dashboard.DashboardViewModel.class, (Provider) new ViewModelProvider(appComponent, 300))
            .put(app.workout.pacer.AldeRexRootViewModel.class, (Provider) new ViewModelProvider(appComponent, 860))
            .put(app.workoutdata.WorkoutDataViewModel.class, (Provider) new ViewModelProvider(appComponent, 870))
            .put(app.workoutdata.WorkoutDataMediumViewModel.class, (Provider) new ViewModelProvider(appComponent, 871))
            .put(app.workoutdata.WorkoutDataLargeViewModel.class, (Provider) new ViewModelProvider(appComponent, 872))
            .put(app.workoutdata.WorkoutConfigurationViewModel.class, (Provider) new ViewModelProvider(appComponent, 873))
            .put(workout.table.WorkoutTableViewModel.class, (Provider) new ViewModelProvider(appComponent, 874))
            .put(workout.table.GraphScreenViewModel.class, (Provider) new ViewModelProvider(appComponent, 878))
            .put(app.workout.pacer.ForceCurveViewModel.class, (Provider) new ViewModelProvider(appComponent, 876))
            .put(app.workout.pacer.PacerViewModel.class, (Provider) new ViewModelProvider(appComponent, 885))
            .put(app.zenronor.LakeLobbyViewModel.class, (Provider) new ViewModelProvider(appComponent, 920))
            .build();
   }

   /**
    * The main screen's view model, built by SolriToViewModelFactory over its thirty providers; the
    * unscoped use cases are built anew on each get.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static ViewModel solriToViewModel(AppComponent c) {
      Provider<app.data.SolriToMonitor> monitor = c.solriToMonitorProvider;
      Provider<app.data.SolriToRepository> devices = c.devicesPreferencesProvider;
      Provider<CoroutineDispatcher> io = c.ioDispatcherProvider;
      return (ViewModel) new app.observers2.SolriToViewModelFactory(
            monitor,
            c.bluetoothPreferencesProvider,
            c.autoConnectManagerProvider,
            c.autoSyncManagerProvider,
            devices,
            c.permissionsHelperProvider,
            c.locationHelperProvider,
            () -> new app.usecases.BluetoothStateFlow(monitor.get(), io.get()),
            () -> new app.usecases.BluetoothSessionUseCase(monitor.get(), io.get()),
            () -> new app.usecases.SetSolriToDateTimeUseCase(monitor.get(), io.get()),
            () -> new app.usecases.StartScanForDevicesUseCase(monitor.get()),
            () -> new app.usecases.ConnectToSolriToUseCase(monitor.get(), devices.get(), new app.data2.DevicePreferencesWriter(devices.get()), io.get()),
            () -> new app.usecases.ObserveBluetoothUseCase(monitor.get()),
            () -> new app.usecases.DetectHeartRateMonitorUseCase(monitor.get(), io.get()),
            () -> new app.usecases.HeartRateMonitorUseCases(monitor.get(), new app.usecases.IsHeartRateMonitorSavedUseCase(devices.get()), io.get()),
            () -> new app.usecases.ObserveHeartRateMonitorSavedUseCase(monitor.get(), new app.usecases.IsHeartRateMonitorSavedUseCase(devices.get()), io.get()),
            () -> new app.usecases.HeartRateMonitorSaver(devices.get(), io.get()),
            () -> new app.usecases.BluetoothDevicesUseCase(monitor.get(), devices.get(), io.get()),
            c.galtaVanServiceProvider,
            c.authorizationStateProvider,
            c.analyticsHelperProvider,
            () -> new app.usecases.MobileDeviceBundle(monitor.get(), new app.permissions.DeviceInfoImpl()),
            c.isBluetoothReadyForScanProvider,
            () -> new app.di.onboarding.OnboardingPrefsProvider(c.onboardingPreferencesProvider.get()),
            // Inferred from callers: the old app version's tokens (AuthTokenStore) are read from the default shared preferences.
            () -> new app.usecases.AuthenticationPreferencesHolder(c.authPreferencesProvider.get(),
                  new app.core2.AuthTokenStore((android.content.SharedPreferences) new app.di.AppSharedPreferencesProvider(c.contextProvider).get()),
                  c.onboardingPreferencesProvider.get()),
            () -> new app.usecases.TryMigrateFavoritesPreferencesToDbUseCase(
                  new com.ixravik.data.preferences.FavoritesSharedPreferences(c.appContext, c.moshiProvider.get()),
                  app.favorites.FavoriteWorkoutsGraph.favoritesDbService(c), io.get()),
            () -> new app.usecases.LogOutUseCase(c.authServiceProvider.get(), c.workoutApiProvider.get(), devices.get(), c.userPreferencesProvider.get(),
                  new fitness.sync.FitnessSyncManager(c.googleFit),
                  new app.usecases.ClearAppSettingsUseCase(c.notifySettingsSyncPreferencesProvider.get(), c.galtaVanPreferencesProvider.get(),
                        c.settingsWorkoutPreferencesProvider.get(), c.workoutCellPreferencesProvider.get()),
                  app.favorites.FavoriteWorkoutsGraph.favoritesRepository(c), app.favorites.FavoriteWorkoutsGraph.workoutOfTheDayRepository(c), io.get()),
            c.calibrationStatusProvider,
            new app.di.SettingsWorkoutPreferencesProvider(c.settingsWorkoutPreferencesProvider, c.notifySettingsSyncPreferencesProvider),
            c.pmContextProvider).get();
   }

   /**
    * Starts and records a workout from the setup screens: the recent workouts are kept in preferences.
    */
   public static app.usecases.SaveRecentWorkoutUseCase saveRecentWorkoutUseCase(AppComponent c) {
      return new app.usecases.SaveRecentWorkoutUseCase(c.solriToMonitorProvider.get(), c.ioDispatcherProvider.get(),
            new com.ixravik.data.preferences.RecentSharedPreferences(c.appContext, c.moshiProvider.get()));
   }

   /**
    * The favourite state of the workout being set up; a change starts the favourites sync.
    */
   public static app.usecases.FavoriteUseCase favoriteUseCase(AppComponent c) {
      return new app.usecases.FavoriteUseCase(app.favorites.FavoriteWorkoutsGraph.favoritesRepository(c),
            app.favorites.FavoriteWorkoutsGraph.workoutOfTheDayRepository(c), new app.di5.FavoriteWorkoutsSyncStarter(c.appContext));
   }

   public static final class ViewModelProvider implements Provider<ViewModel> {
      public final AppComponent appComponent;
      public final int id;

      public ViewModelProvider(AppComponent appComponent, int id) {
         this.appComponent = appComponent;
         this.id = id;
      }

      @Override
      public ViewModel get() {
         switch (this.id) {
            case 0:
               return new DarkModeViewModel(this.appComponent.settingsWorkoutPreferencesProvider.get());
            case 100:
               // The open-source list, read from res/raw through the shared Moshi.
               return new quadevex.OpensourceLibrariesViewModel(new app.usecases.LibsListUseCase(
                     new app.di2.OpensourceLibraryResourceLoader(this.appComponent.appContext, new app.serialization.MoshiHolder(this.appComponent.moshiProvider.get())),
                     this.appComponent.ioDispatcherProvider.get()));
            case 101:
               // Forgot password: the reminder endpoint of the client-credentials Retrofit.
               return new app.account.ResetPasswordViewModel(new app.usecases.PasswordReminderFlow(
                     new app.data2.ReminderRepository(new api.services.DefaultReminderService(
                           this.appComponent.analyticsHelperProvider.get(),
                           ((retrofit2.Retrofit) this.appComponent.retrofitProvider.get()).create(app.api.service.ReminderService.class),
                           this.appComponent.moshiProvider.get())),
                     this.appComponent.ioDispatcherProvider.get()));
            case 102:
               return new onboarding.OnboardingViewModel(new app.di.onboarding.OnboardingPrefsProvider(this.appComponent.onboardingPreferencesProvider.get()),
                     this.appComponent.authorizationStateProvider.get());
            case 103:
               // Forgot username: the same reminder endpoint as 101.
               return new app.account.SendUsernameViewModel(new app.usecases.UsernameReminderUseCase(
                     new app.data2.ReminderRepository(new api.services.DefaultReminderService(
                           this.appComponent.analyticsHelperProvider.get(),
                           ((retrofit2.Retrofit) this.appComponent.retrofitProvider.get()).create(app.api.service.ReminderService.class),
                           this.appComponent.moshiProvider.get())),
                     this.appComponent.ioDispatcherProvider.get()));
            case 200:
               return solriToViewModel(this.appComponent);
            case 600:
               // The account screens (app.login.AccountGraph builds the graphs under them).
               return app.login.AccountGraph.signInViewModel(this.appComponent);
            case 601:
               return app.login.AccountGraph.signUpViewModel(this.appComponent);
            case 602:
               return app.login.AccountGraph.profileEditViewModel(this.appComponent);
            case 500:
               // The settings tab (app.settings2.SettingsGraph builds the graphs under them).
               return app.settings2.SettingsGraph.settingsProfileViewModel(this.appComponent);
            case 501:
               return app.settings2.SettingsGraph.logOutViewModel(this.appComponent);
            case 502:
               // Audio guidance: its settings store, analytics and the voice player.
               return new app.galtavan.GaltaVanViewModel(this.appComponent.galtaVanPreferencesProvider.get(),
                     this.appComponent.analyticsHelperProvider.get(), this.appComponent.galtaVanServiceProvider.get());
            case 300:
               // The workout dashboard (dashboard.DashboardGraph builds the graph under it).
               return dashboard.DashboardGraph.dashboardViewModel(this.appComponent);
            case 700:
               // The workout tab's recent page: the recent workouts stored in preferences.
               return new evriren.RecentWorkoutsViewModel(new com.ixravik.data.preferences.RecentSharedPreferences(this.appComponent.appContext, this.appComponent.moshiProvider.get()));
            case 701:
               // The workout tab's favourites page: the favourites repository (local database + API).
               return new app.favorites.PullRefreshViewModel(app.favorites.FavoriteWorkoutsGraph.favoritesRepository(this.appComponent));
            case 702: {
               // The workout tab's workout-of-the-day page: the day's workout, its favourite status and its save.
               app.data2.WorkoutOfTheDayRepositoryImpl wod = app.favorites.FavoriteWorkoutsGraph.workoutOfTheDayRepository(this.appComponent);
               // The honor board's date: the day the page asks the server for, in the same format.
               return new app.workout.save.WodViewModel(new app.usecases.WorkoutOfTheDayFlow(wod, this.appComponent.ioDispatcherProvider.get()), wod,
                     new app.wod.WodDateInfo(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH), wod.getCurrentDate()),
                     // The save: the recent-workout store that also sends the workout to the PM.
                     saveRecentWorkoutUseCase(this.appComponent));
            }
            // The workout-setup screens (single distance/time/calorie, fixed and variable intervals). The single-workout
            // view models share one set of use cases: the recent-workout store, the favourites and the main scope.
            case 820:
               return new app.workout2.DistanceSplitsViewModel(this.appComponent.solriToMonitorProvider.get(), saveRecentWorkoutUseCase(this.appComponent),
                     favoriteUseCase(this.appComponent), this.appComponent.mainCoroutineScopeProvider.get(), new app.ids2.RandomUuidGenerator());
            case 821:
               return new heartratezone.SingleWorkoutViewModel(this.appComponent.solriToMonitorProvider.get(), this.appComponent.userPreferencesProvider.get());
            case 822:
               return new belnolix.WorkoutSingleTimeViewModel(this.appComponent.solriToMonitorProvider.get(), saveRecentWorkoutUseCase(this.appComponent),
                     favoriteUseCase(this.appComponent), this.appComponent.mainCoroutineScopeProvider.get(), new app.ids2.RandomUuidGenerator());
            case 823:
               return new app.workout.favorite.SingleCalorieWorkoutViewModel(this.appComponent.solriToMonitorProvider.get(), saveRecentWorkoutUseCase(this.appComponent),
                     favoriteUseCase(this.appComponent), this.appComponent.mainCoroutineScopeProvider.get(), new app.ids2.RandomUuidGenerator());
            case 824:
               return new qualetec.WorkoutFixedIntervalViewModel(this.appComponent.solriToMonitorProvider.get(), saveRecentWorkoutUseCase(this.appComponent),
                     favoriteUseCase(this.appComponent), this.appComponent.mainCoroutineScopeProvider.get(), new app.ids2.RandomUuidGenerator());
            case 825:
               return new app.workout.WorkoutTimeViewModel();
            case 826:
               return new app.workout.WorkoutVariableIntervalSummaryViewModel(this.appComponent.solriToMonitorProvider.get(), saveRecentWorkoutUseCase(this.appComponent),
                     favoriteUseCase(this.appComponent), this.appComponent.mainCoroutineScopeProvider.get(), new app.ids2.RandomUuidGenerator());
            case 827:
               return new app.workout.ConnectedDeviceViewModel(this.appComponent.solriToMonitorProvider.get(), this.appComponent.userPreferencesProvider.get());
            case 840: {
               // The connect-PM screens (nav_graph_connect_pm): Bluetooth, location and permission state, and the
               // scan/connect/heart-rate use cases over the PM monitor and the saved devices.
               Provider<app.data.SolriToMonitor> monitor = this.appComponent.solriToMonitorProvider;
               Provider<app.data.SolriToRepository> devices = this.appComponent.devicesPreferencesProvider;
               Provider<CoroutineDispatcher> io = this.appComponent.ioDispatcherProvider;
               return new app.gardalio.GardaLioViewModel(monitor.get(), this.appComponent.bluetoothPreferencesProvider.get(),
                     (app.permission.PermissionChecker) this.appComponent.permissionsHelperProvider.get(), this.appComponent.locationHelperProvider.get(),
                     new app.usecases.StartScanForDevicesUseCase(monitor.get()), new app.usecases.ObserveBluetoothUseCase(monitor.get()),
                     new app.usecases.ConnectToSolriToUseCase(monitor.get(), devices.get(), new app.data2.DevicePreferencesWriter(devices.get()), io.get()),
                     new app.usecases.BluetoothStateFlow(monitor.get(), io.get()), this.appComponent.analyticsHelperProvider.get(),
                     new app.usecases.ObserveDevicesUseCase(monitor.get(), devices.get(), io.get()),
                     new app.usecases.DetectHeartRateMonitorUseCase(monitor.get(), io.get()));
            }
            case 841:
               // The devices list of the connect-PM screens (DevicesFragment).
               return new app.gardalio.SolriToConnectivityViewModel();
            case 860:
               // The live workout screens' root (shared through nav_graph_workout_screens): the workout's state, end and results.
               return com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.rootViewModel(this.appComponent, this.appComponent.workoutScreenDataProvider.get());
            case 870:
               // The live workout's small data pane (app.ui.panes): the connected PM, the cell layout for the
               // screen, continuing the workout, and the rowing data all the workout screens share.
               return new app.workoutdata.WorkoutDataViewModel(this.appComponent.solriToMonitorProvider.get(),
                     new app.data2.WorkoutConfigurationProvider(this.appComponent.workoutCellPreferencesProvider.get()),
                     new app.usecases.BluetoothScanUseCase(this.appComponent.solriToMonitorProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 871:
               // The medium data pane: as the small one.
               return new app.workoutdata.WorkoutDataMediumViewModel(this.appComponent.solriToMonitorProvider.get(),
                     new app.data2.WorkoutConfigurationProvider(this.appComponent.workoutCellPreferencesProvider.get()),
                     new app.usecases.BluetoothScanUseCase(this.appComponent.solriToMonitorProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 872:
               // The large data pane: as the small one, with the cells' label formatter for its labels.
               return new app.workoutdata.WorkoutDataLargeViewModel(
                     new app.permissions.WorkoutCellLabelFormatter(this.appComponent.appContext, this.appComponent.settingsWorkoutPreferencesProvider.get()),
                     this.appComponent.solriToMonitorProvider.get(),
                     new app.data2.WorkoutConfigurationProvider(this.appComponent.workoutCellPreferencesProvider.get()),
                     new app.usecases.BluetoothScanUseCase(this.appComponent.solriToMonitorProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 873:
               // The workout screens' data configuration dialog: the cell layout store the panes read, and the
               // workout settings (its unit system).
               return new app.workoutdata.WorkoutConfigurationViewModel(this.appComponent.workoutCellPreferencesProvider.get(),
                     this.appComponent.settingsWorkoutPreferencesProvider.get());
            case 874:
               // The workout screens' table page (AldeRexTableFragment): the finished splits as rows.
               return com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.tableViewModel(this.appComponent,
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 878:
               // The workout screens' graph page (AldeRexGraphFragment): the strokes drawn as pace, power and heart rate.
               return com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.graphViewModel(this.appComponent,
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 876:
               // The workout screens' force curve page (WorkoutForceCurveFragment): its cells and the PM's curves.
               return com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.forceCurveViewModel(this.appComponent,
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 885:
               // The workout screens' pacer page (PacerFragment): its cells and the pace boats of the user and the pacer.
               return com.ixravik.featureworkoutscreens.di.WorkoutScreensGraph.pacerViewModel(this.appComponent,
                     this.appComponent.workoutScreenDataProvider.get().getRowingDataHandler());
            case 900: {
               // The device details screen (nav_graph_device_details): the connected PM and its identity, the
               // devices store (saved list, snoozing), disconnecting, and whether a firmware update is out.
               Provider<app.data.SolriToMonitor> monitor = this.appComponent.solriToMonitorProvider;
               app.data.SolriToRepository devices = this.appComponent.devicesPreferencesProvider.get();
               return new app.gardalio.DeviceDetailsViewModel(monitor.get(), devices,
                     new app.usecases.BluetoothStateFlow(monitor.get(), this.appComponent.ioDispatcherProvider.get()),
                     new app.usecases.AddToSavedDevices(new app.data2.AppSolriToRepository(devices)),
                     new app.usecases.ObserveDeviceUseCase(devices), new app.usecases.ObserveSavedDevicesUseCase(devices),
                     this.appComponent.analyticsHelperProvider.get(),
                     dashboard.DashboardGraph.getFirmwareUpdateInfoUseCase(this.appComponent));
            }
            case 880:
               // The firmware update screens (firmwareupdate.FirmwareUpdateGraph builds the graphs under them).
               return firmwareupdate.FirmwareUpdateGraph.firmwareUpdateViewModel(this.appComponent);
            case 881:
               return firmwareupdate.FirmwareUpdateGraph.firmwareUpdateProgressViewModel(this.appComponent);
            case 504:
               // Workout settings over the workout preferences.
               return new settings2.SettingsState(this.appComponent.settingsWorkoutPreferencesProvider.get());
            case 503:
               // App connections over the app's Google Fit stand-in (the Fit library is not on the class path).
               return new settings.connections.AppConnectionsViewModel(this.appComponent.googleFit);
            case 850:
               // The logbook result details: the result and its strokes from the workout repository,
               // deleting, rerowing (recent workouts in preferences) and favouriting it; the result
               // comes in through the PrileTecHolder the logbook list fills.
               return new app.mirarel.WorkoutLogDetailsViewModel(
                     new app.usecases.WorkoutsByIdFlow(this.appComponent.workoutApiProvider.get()),
                     new app.usecases.ObserveWorkoutsUseCase(this.appComponent.workoutApiProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     new app.usecases.PrileTecUseCase(this.appComponent.workoutApiProvider.get()),
                     new app.usecases.DeletePrileTecUseCase(this.appComponent.workoutApiProvider.get()),
                     new app.usecases.RerowWorkoutUseCase(this.appComponent.solriToMonitorProvider.get(), this.appComponent.ioDispatcherProvider.get(),
                           new com.ixravik.data.preferences.RecentSharedPreferences(this.appComponent.appContext, this.appComponent.moshiProvider.get())),
                     new app.usecases.FavoriteWorkoutResultUseCase(favoriteUseCase(this.appComponent),
                           app.favorites.FavoriteWorkoutsGraph.favoritesRepository(this.appComponent), new workout.convert2.WorkoutMapper()),
                     this.appComponent.autoSyncManagerProvider.get(),
                     this.appComponent.isBluetoothReadyForScanProvider.get(),
                     this.appComponent.analyticsHelperProvider.get(),
                     this.appComponent.prileTecTemporaryCacheProvider.get(),
                     new workout.logdetails.table.DefaultWorkoutLogDetailsTableHandler(new app.labels.SplitTableSizeFromResources(this.appComponent.appContext)),
                     this.appComponent.userPreferencesProvider.get());
            case 400:
               // The logbook list: result pages from the workout repository, resynced after an
               // offline sync; the stats link reads the build flavour and the account's key.
               return new app.screens2.LogbookViewModel(
                     new app.usecases.GetWorkoutsResultsUseCase(this.appComponent.workoutApiProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     new app.usecases.SyncWorkoutsResultsUseCase(this.appComponent.workoutApiProvider.get(), this.appComponent.authPreferencesProvider.get(),
                           this.appComponent.settingsProvider.get(), this.appComponent.ioDispatcherProvider.get()),
                     this.appComponent.workoutApiProvider.get(),
                     this.appComponent.autoSyncManagerProvider.get(),
                     this.appComponent.prileTecTemporaryCacheProvider.get(),
                     new appconfig.AppBuildContext(this.appComponent.appContext, new BuildFlags()),
                     new appconfig.PreferencesStore(this.appComponent.authPreferencesProvider.get(), new app.serialization.MoshiHolder(this.appComponent.moshiProvider.get())));
            case 920:
               // The lake lobby (app.lake.LakeGraph): the hub's race updates and state, and the connected PM.
               return app.lake.LakeGraph.lakeLobbyViewModel(this.appComponent);
            default:
               throw new AssertionError(this.id);
         }
      }
   }

   /**
    * Graph of the splash flow: the activity and the view-model factory for it. It does not become
    * FeatureComponent's current activity component.
    */
   public static final class FlowComponent {
      public final AppComponent appComponent;
      public final AppCompatActivity activityScope;
      public final Provider<ViewModelFactory> viewModelFactory;

      public FlowComponent(AppComponent appComponent, AppCompatActivity activity) {
         this.appComponent = appComponent;
         this.activityScope = activity;
         this.viewModelFactory = new FlowViewModelFactoryProvider(appComponent);
      }
   }

   public static final class FlowViewModelFactoryProvider implements Provider<ViewModelFactory> {
      public final AppComponent appComponent;

      public FlowViewModelFactoryProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public ViewModelFactory get() {
         return new ViewModelFactory(viewModelMap(this.appComponent));
      }
   }

   /**
    * Common shape of the fragment subcomponents: the app graph, the activity graph they were built
    * from, the fragment, and the activity-level bindings fragments read.
    */
   public abstract static class FragmentScoped {
      public final AppComponent appComponent;
      public final ActivityComponent activityComponent;
      public final Fragment fragment;
      public final Provider<MainNavigator> mainNavigatorProvider;
      public final Provider<ViewModelFactory> viewModelFactoryProvider;

      protected FragmentScoped(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         this.appComponent = appComponent;
         this.activityComponent = activityComponent;
         this.fragment = fragment;
         this.mainNavigatorProvider = activityComponent == null ? null : activityComponent.mainNavigatorProvider;
         this.viewModelFactoryProvider = activityComponent == null ? null : activityComponent.viewModelFactoryProvider;
      }
   }

   public static final class BinderComponent extends FragmentScoped {
      public BinderComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class DetailsComponent extends FragmentScoped implements details.DetailsHandle {
      public DetailsComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class BottomSheetComponent extends FragmentScoped {
      /**
       * The activity graph this component was built from; the device-details screen takes its
       * main navigator from there.
       */
      public final ActivityComponent navigationProvider;
      /** The device-details screen's navigator: a DeviceDetailsPresenter over the activity's navigator, built on each get. */
      public final Provider<app.presenters.DeviceDetailsView> deviceDetailsViewProvider;

      public BottomSheetComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigationProvider = activityComponent;
         this.deviceDetailsViewProvider = () -> new app.presenters.DeviceDetailsPresenter(fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class BindingComponent extends FragmentScoped {
      public BindingComponent(ActivityComponent activityComponent, Fragment fragment) {
         super(activityComponent.appComponent, activityComponent, fragment);
      }
   }

   public static final class ProgressComponent extends FragmentScoped implements progress.ProgressHandle {
      public ProgressComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }

      /**
       * The single-distance setup screen: its navigator over the activity's main navigator, the
       * shared view-model factory, and the activity (MainActivity) as the loading-overlay
       * ScreenController.
       */
      @Override
      public void inject(com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment fragment) {
         fragment.navigator = new navigation.FragmentNavigatorImpl(fragment, this.mainNavigatorProvider.get());
         fragment.viewModelFactory = this.viewModelFactoryProvider.get();
         fragment.viewModel = (app.data.ScreenController) this.activityComponent.activity;
      }

      /**
       * The screen's options child (SingleDistanceOptionsFragment): the shared view-model factory and a navigator
       * over this component's fragment (the setup screen), which opens the pace picker from there.
       */
      @Override
      public void inject(com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceOptionsFragment fragment) {
         fragment.viewModelFactory = this.viewModelFactoryProvider.get();
         fragment.rootNavigator = new navigation.FragmentNavigatorImpl(this.fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class WorkoutSingleTimeComponent extends FragmentScoped {
      /** The screen's time/pace picker navigator, for its options child (SingleTimeOptionsFragment). */
      public final Provider<seldelio.TimePacePickerNavigator> navigatorProvider;

      public WorkoutSingleTimeComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new seldelio.TimePacePickerFragmentNavigator(fragment, this.mainNavigatorProvider.get());
      }

      /**
       * The single-time setup screen: its time/pace picker navigator over the activity's main
       * navigator, the shared view-model factory, and the activity (MainActivity) as the
       * loading-overlay ScreenController (as for the single-distance screen).
       */
      public void inject(com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment fragment) {
         fragment.navigator = new seldelio.TimePacePickerFragmentNavigator(fragment, this.mainNavigatorProvider.get());
         fragment.viewModelFactory = this.viewModelFactoryProvider.get();
         fragment.viewModel = (app.data.ScreenController) this.activityComponent.activity;
      }
   }

   /**
    * The fixed-interval setup screen (and its options child): the shared view-model factory and its
    * time picker navigator over the activity's main navigator; the screen takes the activity
    * (MainActivity) as its loading-overlay ScreenController, as the single-time screen does.
    */
   public static final class FixedIntervalComponentImpl extends FragmentScoped {
      public final Provider<seldelio.TimePacePickerNavigator> navigatorProvider;

      public FixedIntervalComponentImpl(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new seldelio.TimePacePickerFragmentNavigator(fragment, this.mainNavigatorProvider.get());
      }
   }

   /**
    * The variable-interval summary screen (WorkoutVariableIntervalSummaryFragment reads the fields in
    * onAttach): the shared view-model factory, the activity's main navigator and the activity
    * (MainActivity) as the loading-overlay ScreenController, as for the single-distance screen.
    */
   public static final class WorkoutVariableIntervalSummaryComponent extends FragmentScoped {
      public final ViewModelFactory viewModelFactory;
      public final MainNavigator navigator;
      public final app.data.ScreenController appSettings;

      public WorkoutVariableIntervalSummaryComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.viewModelFactory = this.viewModelFactoryProvider.get();
         this.navigator = this.mainNavigatorProvider.get();
         this.appSettings = (app.data.ScreenController) activityComponent.activity;
      }
   }

   public static final class ScreenComponent extends FragmentScoped implements app.provider2.ScreenProvider {
      public ScreenComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }

      /**
       * The live workout data panes' navigator, over this component's fragment (the first fragment of
       * the workout screens that asked for the cached component: the root screen).
       */
      public app.ui.panes.PaneNavigator workoutNavigator() {
         return new app.ui.panes.PaneNavigator(this.fragment, this.mainNavigatorProvider.get(), this.fragment.requireContext().getApplicationContext());
      }
   }

   public static final class FragmentComponent extends FragmentScoped {
      /** The activity graph this component was built from (the dashboard reads its activity). */
      public final ActivityComponent fragmentModule;
      /** The shared view-model factory, under the name the workout dashboard reads. */
      public final Provider<ViewModelFactory> viewModelFactory;

      public FragmentComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.fragmentModule = activityComponent;
         this.viewModelFactory = this.viewModelFactoryProvider;
      }

      /** The workout pages' navigator: a new FragmentWorkoutNavigator over the activity's navigator. */
      public workout.navigation.WorkoutNavigator workoutDependencies() {
         return new workout.navigation.FragmentWorkoutNavigator(this.fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class DialogComponent extends FragmentScoped {
      /**
       * The heart-rate-monitor help screen's view: a ConnectHrmHelpPresenter over the activity's
       * navigator, built on each get.
       */
      public final Provider<app.presenters.ConnectHrmHelpView> presenterProvider;

      public DialogComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.presenterProvider = () -> new app.presenters.ConnectHrmHelpPresenter(fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class FragmentScreenComponent extends FragmentScoped {
      public FragmentScreenComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class CellComponent extends FragmentScoped implements app.workout.screen.WorkoutCellHandle {
      public CellComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }

      @Override
      public void inject(com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment fragment) {
         fragment.navigator = new navigation.FragmentNavigatorImpl(fragment, this.mainNavigatorProvider.get());
         fragment.viewModelFactory = this.viewModelFactoryProvider.get();
         fragment.viewModel = (app.data.ScreenController) this.activityComponent.activity;
      }

      /**
       * The screen's options child (SingleCalorieOptionsFragment): the shared view-model factory and a navigator
       * over this component's fragment (the setup screen), which opens the pace picker from there.
       */
      @Override
      public void inject(com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieOptionsFragment fragment) {
         fragment.viewModelFactory = this.viewModelFactoryProvider.get();
         fragment.rootNavigator = new navigation.FragmentNavigatorImpl(this.fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class BuilderComponent extends FragmentScoped {
      public BuilderComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class ScenarioComponent extends FragmentScoped {
      public ScenarioComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class HistoryComponent extends FragmentScoped {
      public HistoryComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class ActionComponent extends FragmentScoped {
      public ActionComponent(ActivityComponent activityComponent, Fragment fragment) {
         super(activityComponent.appComponent, activityComponent, fragment);
      }
   }

   public static final class CheckComponent {
      public final AppComponent appComponent;

      public CheckComponent(AppComponent appComponent) {
         this.appComponent = appComponent;
      }
   }

   public static final class ResultsComponent extends FragmentScoped {
      public ResultsComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class WorkerComponent {
      public final AppComponent appComponent;

      public WorkerComponent(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      public void inject(com.ixravik.featureworkout.dashboard.stored.work.SendFavoriteWorkoutsChangesWorker worker) {
         worker.setUsecase(app.favorites.FavoriteWorkoutsGraph.sendFavoriteWorkoutsChangesUseCase(this.appComponent));
         worker.setCrashlytics(this.appComponent.crashlyticsProvider.get());
      }

      public void inject(com.ixravik.featureworkout.dashboard.stored.work.UpdateFavoriteWorkoutsWorker worker) {
         worker.setRepo(app.favorites.FavoriteWorkoutsGraph.favoritesRepository(this.appComponent));
      }
   }

   /** The workout settings screen (SettingsWorkoutFragment): its navigator goes back. */
   public static final class SettingsWorkoutComponent extends FragmentScoped {
      public final Provider<navigation2.SettingsNavigator> navigatorProvider;

      public SettingsWorkoutComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new navigation2.SettingsNavigatorImpl(fragment);
      }
   }

   /** The app connections screen (AppConnectionsFragment): its navigator goes back; the Fit sign-in comes from appComponent. */
   public static final class AppConnectionsComponent extends FragmentScoped {
      public final Provider<navigation.AppConnectionsNavigator> navigatorProvider;

      public AppConnectionsComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new navigation.AppConnectionsNavigatorImpl(fragment);
      }
   }

   /** The audio-guidance settings screen (SettingsGaltaVanFragment): its navigator goes up the screen's graph. */
   public static final class GaltaVanComponent extends FragmentScoped {
      public final Provider<settingsnavigation.SettingsNavigator> navigatorProvider;

      public GaltaVanComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new settingsnavigation.SettingsNavigatorImpl(fragment);
      }
   }

   public static final class PresenterComponent extends FragmentScoped implements app.presenter.PresenterHandle {
      /** Settings screens: SettingsFragment's SettingsView, and the SettingsNavigator of the preference and library screens. */
      public final Provider<app.settings.SettingsView> settingsNavigatorProvider;
      public final Provider<app.settings.SettingsNavigator> additionalSettingsNavigatorProvider;

      public PresenterComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.settingsNavigatorProvider = () -> new app.settings.SettingsPresenter(fragment, this.mainNavigatorProvider.get());
         this.additionalSettingsNavigatorProvider = () -> new app.settings.SettingsLinkNavigator(fragment, this.mainNavigatorProvider.get());
      }
   }

   public static final class EditorComponent extends FragmentScoped implements editor.EditorHandle {
      public EditorComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class FragmentBuilderComponent extends FragmentScoped {
      public FragmentBuilderComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   /**
    * Graph of the main fragment: its navigator moves within the fragment's own bottom-navigation
    * host (navContainerMainInner), not the activity's.
    */
   public static final class StateComponent {
      public final AppComponent appComponent;
      public final ActivityComponent activityComponent;
      public final Fragment fragment;
      public final Provider<app.nav.ProfileNavigation> mainNavigatorProvider;

      public StateComponent(ActivityComponent activityComponent, Fragment fragment) {
         this.appComponent = activityComponent.appComponent;
         this.activityComponent = activityComponent;
         this.fragment = fragment;
         this.mainNavigatorProvider = DoubleCheck.provider(new StateNavigatorProvider(this));
      }
   }

   public static final class StateNavigatorProvider implements Provider<app.nav.ProfileNavigation> {
      public final StateComponent stateComponent;

      public StateNavigatorProvider(StateComponent stateComponent) {
         this.stateComponent = stateComponent;
      }

      @Override
      public app.nav.ProfileNavigation get() {
         return new app.nav.WorkoutTabNavigator(this.stateComponent.fragment);
      }
   }

   public static final class ConfirmationComponent extends FragmentScoped {
      public ConfirmationComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class ServiceComponent {
      public ServiceComponent() {
      }
   }

   public static final class ServiceScreenComponent {
      public final AppComponent appComponent;

      public ServiceScreenComponent(AppComponent appComponent) {
         this.appComponent = appComponent;
      }
   }

   public static final class RouteComponent {
      public final AppComponent appComponent;
      public final ActivityComponent activityComponent;

      public RouteComponent(AppComponent appComponent, ActivityComponent activityComponent) {
         this.appComponent = appComponent;
         this.activityComponent = activityComponent;
      }
   }

   public static final class CoordinatorComponent extends FragmentScoped implements ui.coordinator.NavigationHandle {
      public CoordinatorComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class ErrorDialogComponent extends FragmentScoped {
      public ErrorDialogComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class ListComponent extends FragmentScoped {
      public ListComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   public static final class NavigatorComponent extends FragmentScoped implements app.navigation2.NavigatorHandle {
      /**
       * The connect-PM screens' view (one GardaLioPresenter per component, over the activity's
       * navigator); the dialog reads it as navigatorProvider, the devices list and help dialog as
       * gardaLioViewProvider.
       */
      public final Provider<app.presenters.GardaLioView> gardaLioViewProvider;
      public final Provider<app.presenters.GardaLioView> navigatorProvider;

      public NavigatorComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.gardaLioViewProvider = DoubleCheck.provider((Provider<app.presenters.GardaLioView>) () -> new app.presenters.GardaLioPresenter(fragment, this.mainNavigatorProvider.get()));
         this.navigatorProvider = this.gardaLioViewProvider;
      }

      @Override
      public Provider<ViewModelFactory> getViewModelFactoryProvider() {
         return this.viewModelFactoryProvider;
      }

      @Override
      public Provider<app.presenters.GardaLioView> getNavigatorProvider() {
         return this.navigatorProvider;
      }
   }

   public static final class PickerComponent extends FragmentScoped {
      public PickerComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   /**
    * Graph of the logbook tab. Its appComponent is the activity graph (the fragment reads the
    * activity's main navigator from it); coreComponent carries the application context.
    */
   public static final class LogbookComponent {
      public final ActivityComponent appComponent;
      public final CoreComponent coreComponent;
      public final Fragment fragment;
      public final Provider<ViewModelFactory> viewModelFactoryProvider;

      public LogbookComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         this.appComponent = activityComponent;
         this.coreComponent = new CoreComponent(appComponent.appContext);
         this.fragment = fragment;
         this.viewModelFactoryProvider = activityComponent.viewModelFactoryProvider;
      }
   }

   /**
    * The application context, as the logbook's date formatter takes it.
    */
   public static final class CoreComponent {
      public final Context context;

      public CoreComponent(Context context) {
         this.context = context;
      }
   }

   /**
    * Graph of the challenges tab: its navigator (ChallengesProviderFactory kind 0) opens the
    * challenge pages through the activity's main navigator.
    */
   public static final class ChallengesComponent {
      public final AppComponent appComponent;
      public final ActivityComponent activityComponent;
      public final Fragment fragment;
      public final Provider<challenges.ChallengesNavigation> mainNavigatorProvider;

      @SuppressWarnings({"unchecked", "rawtypes"})
      public ChallengesComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         this.appComponent = appComponent;
         this.activityComponent = activityComponent;
         this.fragment = fragment;
         this.mainNavigatorProvider = (Provider) new challenges.ChallengesProviderFactory(
               InstanceFactory.create(fragment), activityComponent.mainNavigatorProvider, 0);
      }
   }

   public static final class SettingsComponent extends FragmentScoped {
      public SettingsComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   /**
    * Graph of the sign-in screen. activity is the screen's own fragment, the host its LoginDelegate
    * navigates from; sessionComponent is the app graph, whose navigatorProvider serves the current
    * activity's main navigator.
    */
   public static final class LoginComponent extends FragmentScoped {
      public final Fragment activity;
      public final AppComponent sessionComponent;

      public LoginComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.activity = fragment;
         this.sessionComponent = appComponent;
      }
   }

   /**
    * Graph of the sign-up screen, shaped like LoginComponent: activity is the fragment the
    * RegistrationDelegate navigates from, sessionComponent the app graph.
    */
   public static final class SignUpComponent extends FragmentScoped {
      public final Fragment activity;
      public final AppComponent sessionComponent;

      public SignUpComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.activity = fragment;
         this.sessionComponent = appComponent;
      }
   }

   /**
    * Graph of the forgot-username screen: its navigator is a ForgotUsernameDelegate over the
    * fragment, built on each get.
    */
   public static final class ForgotUsernameComponent extends FragmentScoped {
      public final Provider<app.login.ForgotUsernameView> navigatorProvider;

      public ForgotUsernameComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.navigatorProvider = () -> new app.login.ForgotUsernameDelegate(fragment);
      }
   }

   /**
    * Graph of the lake flow's root screen: its navigator is a LakeFragmentNavigator over the
    * fragment and the activity's main navigator, built on each get.
    */
   public static final class LakeComponent extends FragmentScoped {
      public final Provider<app.lake.navigation.LakeNavigator> lakeNavigatorProvider;

      public LakeComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.lakeNavigatorProvider = () -> new app.lake.navigation.LakeFragmentNavigator(fragment, mainNavigatorProvider.get());
      }
   }

   /**
    * Graph of the onboarding start screen: the app graph (for the main navigator) and the shared
    * view-model factory.
    */
   public static final class OnboardingComponent extends FragmentScoped {
      public OnboardingComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
      }
   }

   /**
    * Graph of one onboarding step dialog (app.onboarding2): the onboarding flags store, read by
    * the dialogs as their WorkoutSession, and the shared view-model factory.
    */
   public static final class OnboardingRouteComponent extends FragmentScoped {
      public final OnboardingRouteComponent dependencies = this;
      public final Provider<app.data.WorkoutSession> serviceProvider;

      public OnboardingRouteComponent(AppComponent appComponent, ActivityComponent activityComponent, Fragment fragment) {
         super(appComponent, activityComponent, fragment);
         this.serviceProvider = (Provider) appComponent.onboardingPreferencesProvider;
      }
   }
}
