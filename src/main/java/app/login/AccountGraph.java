/*
 * Builds the account screens' view models and the settings and results sync objects under them,
 * each call making fresh objects over values taken from AppComponent's providers.
 * ergDataSettingsRepository joins an API service, whose two mapper trees convert settings from and
 * to the server form, with a local store over the settings preferences. The sign-in, sign-up and
 * profile-edit factories combine that repository and the results sync use case with the user
 * repository and get-user use case from SettingsGraph. Nothing is cached here, so two calls yield
 * two separate repositories.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import app.di5.AppComponent;

/**
 * The account screens' view models (sign-in, sign-up, edit profile) and the graph under them,
 * built the way the generated component builds unscoped bindings: every call makes new instances
 * over AppComponent's singletons. The user repository and the get-user use case are the settings
 * tab's (app.settings2.SettingsGraph). AppComponent's ViewModelProvider calls these.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountGraph {

    // Only the static factories are used; the class has no instances.
    private AccountGraph() {
    }

    /**
     * The ErgData settings repository: pushes the locally changed settings or pulls them (the api
     * service over the local settings stores and the settings dirty flag).
     */
    public static app.domain.SyncErgDataSettingsRepository ergDataSettingsRepository(AppComponent c) {
        // The provider's value is cast to Retrofit, which then creates the settings service
        // interface; the cast fails at run time if the provider holds another type.
        retrofit2.Retrofit retrofit = (retrofit2.Retrofit) c.authorizedRetrofitProvider.get();
        // One mapper instance feeds both the from-API and the to-API GaltaVan mappers, so both
        // directions share it.
        app.mapping.VoiceIntervalMapper voiceIntervalMapper = new app.mapping.VoiceIntervalMapper();
        // The two mapper trees mirror each other: general settings, GaltaVan, profile, and machine
        // screen configurations nested down to single screen elements. The raw Converter casts are
        // unchecked, which the annotation on the class suppresses.
        app.data3.ErgDataSettingsRepository apiService = new api.services.ErgDataSettingsApiService(
                retrofit.create(app.api.service.ErgDataSettingsService.class),
                new app.mapping.ErgDataSettingsMapper(
                        (app.template.Converter) new app.mapping.AldeRexSettingsMapper(),
                        new app.mapping.GaltaVanSettingsFromApiMapper(voiceIntervalMapper),
                        new app.mapping.ProfileSettingsFromApiMapper(),
                        new app.mapping.MachineScreensConfigurationsFromApiMapper((app.template.Converter) new app.mapping.AldeRexConfigurationsMapper(
                                new app.mapping.ScreenConfigurationFromApiMapper((app.template.Converter) new app.mapping.WorkoutScreenElementFromApiMapper())))),
                new app.mapping.ErgDataSettingsToApiMapper(
                        (app.template.Converter) new app.mapping.AldeRexSettingsToApiMapper(),
                        (app.template.Converter) new app.mapping.GaltaVanSettingsMapper(voiceIntervalMapper),
                        new app.mapping.ProfileSettingsToApiMapper(),
                        new app.mapping.MachineScreensConfigurationsToApiMapper((app.template.Converter) new app.mapping.AldeRexConfigurationsApiMapper(
                                new app.mapping.ScreenConfigurationToApiMapper((app.template.Converter) new app.mapping.WorkoutScreenElementToApiMapper())))));
        // The local side covers workout, GaltaVan, user and workout-cell preferences. The
        // workout-cell provider is asked twice, once for the store and once for the configuration
        // provider it wraps.
        app.data3.ErgDataSettingsStore cacheService = new app.cache.ErgDataSettingsStore(
                c.settingsWorkoutPreferencesProvider.get(),
                c.galtaVanPreferencesProvider.get(),
                c.userPreferencesProvider.get(),
                c.workoutCellPreferencesProvider.get(),
                new app.data2.WorkoutConfigurationProvider(c.workoutCellPreferencesProvider.get()));
        // The settings-sync flag preferences and the IO dispatcher complete the repository.
        return new app.domain.SyncErgDataSettingsRepository(apiService, cacheService, c.notifySettingsSyncPreferencesProvider.get(), c.ioDispatcherProvider.get());
    }

    /** Uploads the results stored offline, as ErgDataApplication's start-up sync does. */
    public static app.usecases.SyncWorkoutsResultsUseCase syncWorkoutsResultsUseCase(AppComponent c) {
        // A new use case per call; sign-in and sign-up each build their own.
        return new app.usecases.SyncWorkoutsResultsUseCase(c.workoutApiProvider.get(), c.authPreferencesProvider.get(),
                c.settingsProvider.get(), c.ioDispatcherProvider.get());
    }

    /** LoginFragment's view model: password sign-in, then the results, settings and profile sync. */
    public static ViewModel signInViewModel(AppComponent c) {
        // This repository is used only to build the get-user use case below.
        app.domain.UserProfileRepository repository = app.settings2.SettingsGraph.userRepository(c);
        // The password flow receives, in this order, the auth call, the auth preferences, the
        // results sync, a fresh settings repository, the get-user use case and the mandatory-data
        // preferences.
        return new app.account.SignInViewModel(
                c.authorizationStateProvider.get(),
                c.analyticsHelperProvider.get(),
                new app.usecases.AuthorizeByPasswordFlow(
                        new app.usecases.AuthorizeByPasswordUseCase(c.authServiceProvider.get(), c.ioDispatcherProvider.get()),
                        c.authPreferencesProvider.get(),
                        syncWorkoutsResultsUseCase(c),
                        ergDataSettingsRepository(c),
                        app.settings2.SettingsGraph.getUserUseCase(c, repository),
                        c.mandatoryDataPreferencesProvider.get()));
    }

    /** SignUpFragment's view model. */
    public static ViewModel signUpViewModel(AppComponent c) {
        // Unlike sign-in, the user repository goes into UserSyncFlow directly, together with its
        // own settings repository.
        return new app.account.SignUpViewModel(
                new app.usecases.UserSyncFlow(
                        c.authServiceProvider.get(),
                        app.settings2.SettingsGraph.userRepository(c),
                        c.mandatoryDataPreferencesProvider.get(),
                        c.notifySettingsSyncPreferencesProvider.get(),
                        ergDataSettingsRepository(c),
                        c.ioDispatcherProvider.get()),
                syncWorkoutsResultsUseCase(c),
                c.analyticsHelperProvider.get(),
                new app.ui3.DateFormatter(c.appContext));
    }

    /** EditProfileFragment's view model. */
    public static ViewModel profileEditViewModel(AppComponent c) {
        // One repository is shared by the profile sync use case and the get-user use case, so
        // reads and edits go through the same instance.
        app.domain.UserProfileRepository repository = app.settings2.SettingsGraph.userRepository(c);
        // A new DateFormatter over the app context is built for each view model.
        return new app.profile.ProfileEditViewModel(
                new app.usecases.UserProfileSyncUseCase(repository, c.notifySettingsSyncPreferencesProvider.get(), c.ioDispatcherProvider.get()),
                app.settings2.SettingsGraph.getUserUseCase(c, repository),
                c.settingsWorkoutPreferencesProvider.get(),
                new app.ui3.DateFormatter(c.appContext));
    }
}
