/*
 * Creates a new ObserveWorkoutSettingsUseCase on each get from four providers. They are read in
 * the order monitor, user profile store, workout preferences, dispatcher, which matches the use
 * case constructor.
 */
package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import app.di.SettingsWorkoutPreferencesProvider;
import app.di.UserPreferencesProvider;

public final class ObserveWorkoutSettingsFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<UserProfileStore> userPreferences;
    public final javax.inject.Provider<WorkoutPreferences> settingsWorkoutPreferences;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcher;

    /**
     * Three arguments are concrete provider types stored in Provider fields, so each must be a
     * Provider of that field's element type.
     */
    public ObserveWorkoutSettingsFactory(javax.inject.Provider bluetoothManager, UserPreferencesProvider userPreferences, SettingsWorkoutPreferencesProvider settingsWorkoutPreferences, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.userPreferences = userPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // Every get calls each provider again and builds a fresh use case; nothing is cached here.
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        UserProfileStore userProfileStore = this.userPreferences.get();
        WorkoutPreferences workoutPreferences = this.settingsWorkoutPreferences.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher.get();
        return new ObserveWorkoutSettingsUseCase(solriToMonitor, userProfileStore, workoutPreferences, coroutineDispatcher);
    }
}
