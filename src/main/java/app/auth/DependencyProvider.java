package app.auth;

import androidx.fragment.app.Fragment;

import app.data3.SettingsProvider;
import app.component.DispatcherProvider;
import app.data.AccountStore;
import app.di.AuthRepositoryModule;
import app.domain.FavoriteWodRepository;
import app.legacy.LegacyResultsRepositoryImpl;
import app.main.MainNavigator;
import app.settings.SettingsLinkNavigator;
import app.usecases.GetFavoriteWodFlowUseCase;
import app.workout.legacy.WorkoutQuery;
import app.workout.legacy2.LegacyResultsDataSource;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * classId selects what get() builds: 0 to 3 come from the three-argument constructor, and the
 * module constructor fixes 4, reaching the default branch.
 */
public final class DependencyProvider implements dagger.internal.Factory {
    public final int classId;
    public final Object dependency;
    public final javax.inject.Provider provider;

    /**
     * Branches 0 to 3 cast dependency back to a provider, so this slot must hold one.
     */
    public DependencyProvider(javax.inject.Provider provider, javax.inject.Provider dependencyProvider, int classId) {
        this.classId = classId;
        this.provider = provider;
        this.dependency = dependencyProvider;
    }

    /**
     * Only dispatcherProvider is read by get(); the module is kept in dependency.
     */
    public DependencyProvider(AuthRepositoryModule module, DispatcherProvider dispatcherProvider) {
        this.classId = 4;
        this.dependency = module;
        this.provider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new LakeAuthRepositoryImpl((SettingsProvider) this.provider.get(), (AccountStore) ((javax.inject.Provider) this.dependency).get());
            case 1:
                return new GetFavoriteWodFlowUseCase((FavoriteWodRepository) this.provider.get(), (CoroutineDispatcher) ((javax.inject.Provider) this.dependency).get());
            case 2:
                {
                    MainNavigator mainNavigator = (MainNavigator) this.provider.get();
                    // SettingsNavigator takes the host first and the navigator second, the reverse
                    // of the provider order.
                    Fragment host = (Fragment) ((javax.inject.Provider) this.dependency).get();
                    return new SettingsLinkNavigator(host, mainNavigator);
                }
            case 3:
                return new LegacyResultsRepositoryImpl((WorkoutQuery) this.provider.get(), (LegacyResultsDataSource) ((javax.inject.Provider) this.dependency).get());
            default:
                {
                    // The default branch reads only provider, cast to the dispatcher type.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.provider.get();
                    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                }
        }
    }
}
