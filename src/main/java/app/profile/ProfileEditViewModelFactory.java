/*
 * Dagger factory that builds a new ProfileEditViewModel on every get, asking each of its four
 * providers for a dependency at that moment rather than at construction. The constructor takes the
 * preferences and formatter providers as SettingsWorkoutPreferencesProvider and
 * CredentialsFactory. It stores them in fields typed as Provider of WorkoutPreferences and
 * Provider of DateFormatter.
 */
package app.profile;

import app.auth2.CredentialsFactory;
import app.data.WorkoutPreferences;
import app.di.SettingsWorkoutPreferencesProvider;
import app.ui3.DateFormatter;
import app.usecases.GetUserUseCase;
import app.usecases.UserProfileSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModelFactory implements Factory {

    public final Provider<UserProfileSyncUseCase> updateUserProvider;
    public final Provider<GetUserUseCase> getUserProvider;
    public final Provider<WorkoutPreferences> preferencesProvider;
    public final Provider<DateFormatter> formatterProvider;

    public ProfileEditViewModelFactory(Provider updateUserProvider, Provider getUserProvider, SettingsWorkoutPreferencesProvider preferencesProvider, CredentialsFactory formatterProvider) {
        this.updateUserProvider = updateUserProvider;
        this.getUserProvider = getUserProvider;
        this.preferencesProvider = preferencesProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public final Object get() {
        // The providers are called in this order; a null from any of them makes the view model
        // constructor throw.
        UserProfileSyncUseCase updateUser = updateUserProvider.get();
        GetUserUseCase getUser = getUserProvider.get();
        WorkoutPreferences preferences = preferencesProvider.get();
        DateFormatter formatter = formatterProvider.get();
        return new ProfileEditViewModel(updateUser, getUser, preferences, formatter);
    }

}
