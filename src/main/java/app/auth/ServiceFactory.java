/*
 * A Dagger factory that creates a new object on every get() call, choosing it by classId. Each
 * branch reads the three providers in order as its three constructor arguments. Each provider must
 * yield the type its branch casts to, or get() throws ClassCastException.
 */
package app.auth;

import app.data3.AuthService;
import app.data3.WorkoutRepository;
import app.auth3.CalibrationStatusProvider2;
import app.data.AccountStore;
import app.data.LocalWorkoutRepository;
import app.data.SolriToMonitor;
import app.usecases.GetRowingCalibrationUseCase;
import app.usecases.TryMigrateFavoritesPreferencesToDbUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ServiceFactory implements dagger.internal.Factory {
    public final int classId;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int classId) {
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // classId 0 builds the auth repository and 1 the rowing calibration use case. Any other
        // value, for example 2, builds the favorites migration use case.
        switch (this.classId) {
            case 0:
                return new AuthRepositoryImpl((AuthService) this.firstProvider.get(), (AccountStore) this.secondProvider.get(), (FirebaseCrashlytics) this.thirdProvider.get());
            case 1:
                return new GetRowingCalibrationUseCase((SolriToMonitor) this.firstProvider.get(), (CalibrationStatusProvider2) this.secondProvider.get(), (CoroutineDispatcher) this.thirdProvider.get());
            default:
                return new TryMigrateFavoritesPreferencesToDbUseCase((LocalWorkoutRepository) this.firstProvider.get(), (WorkoutRepository) this.secondProvider.get(), (CoroutineDispatcher) this.thirdProvider.get());
        }
    }
}
