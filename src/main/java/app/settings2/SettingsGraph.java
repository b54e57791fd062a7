package app.settings2;

import androidx.lifecycle.ViewModel;

import app.di5.AppComponent;

/**
 * The settings tab's view models and the graph under them, built the way the generated component
 * builds unscoped bindings: every call makes new instances over AppComponent's singletons.
 * AppComponent's ViewModelProvider calls these.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsGraph {

    private SettingsGraph() {
    }

    /** The user repository: the profile endpoints of the authorized Retrofit over the stored profile. */
    public static app.domain.UserProfileRepository userRepository(AppComponent c) {
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) c.retrofitProvider.get();
        return new app.data2.UserRepositoryImpl(
                new api.services.DefaultUserService(
                        c.analyticsHelperProvider.get(),
                        retrofit.create(app.api.service.UserService.class),
                        ((retrofit2.Retrofit) c.authorizedRetrofitProvider.get()).create(app.api.service.ProfileService.class),
                        c.moshiProvider.get()),
                c.userPreferencesProvider.get());
    }

    public static app.usecases.GetUserUseCase getUserUseCase(AppComponent c, app.domain.UserProfileRepository repository) {
        return new app.usecases.GetUserUseCase(
                repository,
                c.userPreferencesProvider.get(),
                new app.usecases.MigrateLegacyWeightClassUseCase(
                        new app.core2.WeightClassStore((android.content.SharedPreferences) new app.di.AppSharedPreferencesProvider(c.contextProvider).get()),
                        repository,
                        new app.template.WeightClassConverter()),
                c.ioDispatcherProvider.get());
    }

    /** Pulls or pushes the ErgData settings (api service over the local settings stores). */
    public static app.usecases.TrySynchronizeErgDataSettingsUseCase trySynchronizeErgDataSettings(AppComponent c) {
        return new app.usecases.TrySynchronizeErgDataSettingsUseCase(
                new com.ixravik.domain.models.settings.DefaultErgDataSettingsSynchronizer(
                        app.login.AccountGraph.ergDataSettingsRepository(c),
                        new SystemTimestampProvider(),
                        c.notifySettingsSyncPreferencesProvider.get()),
                c.authorizationStateProvider.get());
    }

    /** SettingsFragment's view model (shared with SettingsAdditionalPreferencesFragment). */
    public static ViewModel settingsProfileViewModel(AppComponent c) {
        app.domain.UserProfileRepository repository = userRepository(c);
        return (ViewModel) new SettingsProfileViewModelFactory(
                () -> new app.usecases.FileImportUseCase(repository, c.ioDispatcherProvider.get()),
                () -> getUserUseCase(c, repository),
                c.authorizationStateProvider,
                () -> new app.version.AppVersion(),
                () -> new app.di.onboarding.OnboardingPrefsReader(c.onboardingPreferencesProvider.get()),
                () -> trySynchronizeErgDataSettings(c)).get();
    }

    /** SettingsAdditionalPreferencesFragment's log-out view model. */
    public static ViewModel logOutViewModel(AppComponent c) {
        return new LogOutViewModel(new LogOutUseCase(c.authServiceProvider.get(), c.ioDispatcherProvider.get()));
    }
}
