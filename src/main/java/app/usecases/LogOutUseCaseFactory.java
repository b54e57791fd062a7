/*
 * Dagger-style provider for LogOutUseCase that stores nine providers. On every get call it pulls
 * one value from each and constructs a new use case. No instance is cached here, so whether
 * collaborators are shared between use cases depends on the providers themselves.
 */
package app.usecases;

import dagger.internal.Factory;
import app.data.SolriToRepository;
import app.data.UserProfileStore;
import app.data.PrileTecSink;
import app.domain.AuthService;
import app.domain.FavoriteWodRepository;
import app.domain.WorkoutRepository;
import app.domain.PrileTecRepository;
import fitness.sync.FitnessProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core2.AppModuleFactory;
import app.di.UserPreferencesProvider;
import app.data2.MultiProvider;

public final class LogOutUseCaseFactory implements Factory {
    public final Provider<AuthService> authRepository;
    public final Provider<PrileTecRepository> workoutsRepository;
    public final Provider<SolriToRepository> devicesPreferences;
    public final Provider<UserProfileStore> userPreferences;
    public final Provider<PrileTecSink> appConnectionsManager;
    public final Provider<ClearAppSettingsUseCase> clearAppSettingsUseCase;
    public final Provider<WorkoutRepository> favoritesRepository;
    public final Provider<FavoriteWodRepository> wodRepository;
    public final Provider<CoroutineDispatcher> dispatcher;

    /**
     * Several arguments are concrete provider classes rather than Provider. Each is stored in a
     * field typed as a Provider of the matching collaborator, so it must supply that type. The
     * order here matches the LogOutUseCase constructor.
     */
    public LogOutUseCaseFactory(Provider authService, Provider provider, Provider devicesPreferences, UserPreferencesProvider userPreferencesProvider, FitnessProvider fitnessProvider, Provider clearAppSettingsUseCase, Provider endpointProvider, MultiProvider multiProvider, AppModuleFactory appModuleFactory) {
        this.authRepository = authService;
        this.workoutsRepository = provider;
        this.devicesPreferences = devicesPreferences;
        this.userPreferences = userPreferencesProvider;
        this.appConnectionsManager = fitnessProvider;
        this.clearAppSettingsUseCase = clearAppSettingsUseCase;
        this.favoritesRepository = endpointProvider;
        this.wodRepository = multiProvider;
        this.dispatcher = appModuleFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Values are fetched in the order the LogOutUseCase constructor takes them, and each
        // provider is asked exactly once per call.
        AuthService authService = this.authRepository.get();
        PrileTecRepository prileTecRepository = this.workoutsRepository.get();
        SolriToRepository solriToRepository = this.devicesPreferences.get();
        UserProfileStore userProfileStore = this.userPreferences.get();
        PrileTecSink prileTecSink = this.appConnectionsManager.get();
        ClearAppSettingsUseCase clearSettingsUseCase = this.clearAppSettingsUseCase.get();
        WorkoutRepository workoutRepository = this.favoritesRepository.get();
        FavoriteWodRepository favoriteWodRepository = this.wodRepository.get();
        CoroutineDispatcher coroutineDispatcher = this.dispatcher.get();
        // The new use case null-checks every value, so a provider that returns null makes get
        // throw here rather than at collection time.
        LogOutUseCase logOutUseCase = new LogOutUseCase(authService, prileTecRepository, solriToRepository, userProfileStore, prileTecSink, clearSettingsUseCase, workoutRepository, favoriteWodRepository, coroutineDispatcher);
        return logOutUseCase;
    }
}
