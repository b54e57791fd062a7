/*
 * Builds a new object on each get() call, with classId choosing which one. Cases 0 to 3 get their
 * two inputs by calling get() on the provider and dependency fields. The default branch reads only
 * provider, as a b0_2 dispatcher. Any classId outside 0 to 3 takes the default branch.
 */
package app.auth;

import androidx.fragment.app.o;

import app.data3.SettingsProvider;
import app.component.DispatcherProvider;
import app.data.AccountStore;
import app.di.AuthRepositoryModule;
import app.domain.FavoriteWodRepository;
import app.legacy.LegacyResultsRepositoryImpl;
import app.navigation.MainNavigator;
import app.settings.SettingsNavigator;
import app.usecases.GetFavoriteWodFlowUseCase;
import app.workout.legacy.WorkoutQuery;
import app.workout.legacy2.LegacyResultsDataSource;

import cr.f_2;

import app.core.b0_2;
import app.core.t1_2;

public final class DependencyProvider implements mp.c_2 {
    public final int classId;
    public final Object dependency;
    public final xq.a_2 provider;

    /**
     * provider feeds the first input each case reads and dependencyProvider the second. classId 0
     * to 3 picks a case.
     */
    public DependencyProvider(xq.a_2 provider, xq.a_2 dependencyProvider, int classId) {
        this.classId = classId;
        this.provider = provider;
        this.dependency = dependencyProvider;
    }

    /**
     * Fixes classId at 4, so get() always takes the default branch. That branch never reads the
     * module held in dependency.
     */
    public DependencyProvider(AuthRepositoryModule module, DispatcherProvider dispatcherProvider) {
        this.classId = 4;
        this.dependency = module;
        this.provider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Cases 0 to 3 cast dependency back to xq.a_2, so they only work with instances built by
        // the first constructor.
        switch (this.classId) {
            case 0:
                return new LakeAuthRepositoryImpl((SettingsProvider) this.provider.get(), (AccountStore) ((xq.a_2) this.dependency).get());
            case 1:
                return new GetFavoriteWodFlowUseCase((FavoriteWodRepository) this.provider.get(), (b0_2) ((xq.a_2) this.dependency).get());
            case 2:
                {
                    // The navigator is fetched before the host, but SettingsNavigator takes them
                    // in the opposite order.
                    MainNavigator mainNavigator = (MainNavigator) this.provider.get();
                    o host = (o) ((xq.a_2) this.dependency).get();
                    return new SettingsNavigator(host, mainNavigator);
                }
            case 3:
                return new LegacyResultsRepositoryImpl((WorkoutQuery) this.provider.get(), (LegacyResultsDataSource) ((xq.a_2) this.dependency).get());
            default:
                {
                    // Only provider is read here, so dependency may hold any object.
                    b0_2 dispatcher = (b0_2) this.provider.get();
                    return t1_2.b(f_2.a_2.a(new cu.f2_2(null), dispatcher));
                }
        }
    }
}
