/*
 * Dagger factory that holds four providers in slots one to four and builds a different object from
 * them depending on variant. Each get() call reads every slot once and casts each result to the
 * type the chosen constructor expects. Because of this, the same slot carries a different kind of
 * dependency in each variant, and the types line up only by position.
 */
package app.logging;

import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowExceptionProvider;
import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowMessageProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.data.AccountStore;
import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import app.di.UserPreferencesProvider;

import api.services.MultiServiceFactory;

import app.core2.AppModuleFactory;

import app.domain.UserProfileRepository;
import app.domain.PrileTecRepository;

import app.usecases.GetUserUseCase;
import app.usecases.MigrateLegacyWeightClassUseCase;
import app.usecases.SyncWorkoutsResultsUseCase;

import app.data3.LocalPrileTecDao;

/** Builds one of several components from four providers, chosen by {@code variant}. */
public final class FlowComponentProvider implements dagger.internal.Factory {
    /**
     * 0 selects the workout-finish logger, 1 the user use case, and every other value the sync use
     * case. The value is fixed at construction and switched on by every get() call.
     */
    public final int variant;
    public final javax.inject.Provider one;
    public final javax.inject.Provider two;
    public final javax.inject.Provider three;
    public final javax.inject.Provider four;
    
    /**
     * Parameter names fit variant 0 only. For other variants the same four slots carry different
     * dependencies, matched purely by position.
     */
    public FlowComponentProvider(javax.inject.Provider messagePvdr, javax.inject.Provider exceptionPvdr, javax.inject.Provider userPreferencesPvdr, javax.inject.Provider bluetoothManagerPvdr, int variant) {
        this.variant = variant;
        
        this.one = messagePvdr;
        this.two = exceptionPvdr;
        this.three = userPreferencesPvdr;
        this.four = bluetoothManagerPvdr;
    }
    
    /**
     * This always uses variant 1, so the arguments are read in order as repository, profile store,
     * migration use case and CoroutineDispatcher, whatever their names say.
     */
    public static FlowComponentProvider create(javax.inject.Provider contextProvider, UserPreferencesProvider userProfileRepoProvider, MultiServiceFactory userProfileStoreProvider, AppModuleFactory userProfileRemoteDataSourceProvider) {
        return new FlowComponentProvider(contextProvider, userProfileRepoProvider, userProfileStoreProvider, userProfileRemoteDataSourceProvider, 1);
    }
    
    @Override
    public final Object get() {
        // Each call asks all four providers again and builds a new object, so nothing is cached
        // here. A provider whose value is not the type cast below fails with ClassCastException
        // only at this point.
        switch (variant) {
            case 0:
                return new WorkoutFinishFlowLoggerImpl(
                    (WorkoutFinishFlowMessageProvider) this.one.get(),
                    (WorkoutFinishFlowExceptionProvider) this.two.get(),
                    (UserProfileStore) this.three.get(),
                    (SolriToMonitor) this.four.get()
                );
            case 1:
                return new GetUserUseCase(
                        (UserProfileRepository) this.one.get(),
                        (UserProfileStore) this.two.get(),
                        (MigrateLegacyWeightClassUseCase) this.three.get(),
                        (CoroutineDispatcher) this.four.get()
                );
            // Any variant other than 0 or 1, negative values included, lands here.
            default:
                return new SyncWorkoutsResultsUseCase(
                        (PrileTecRepository) this.one.get(),
                        (AccountStore) this.two.get(),
                        (LocalPrileTecDao) this.three.get(),
                        (CoroutineDispatcher) this.four.get()
                );
        }
    }
}
