package app.auth;

import app.api.AuthService;
import app.api.WorkoutService;
import app.auth3.CalibrationStatusProvider2;
import app.data.AccountStore;
import app.data.LocalWorkoutRepository;
import app.data.SolriToMonitor;
import app.usecases.GetRowingCalibrationUseCase;
import app.usecases.TryMigrateFavoritesPreferencesToDbUseCase;

import app.core.b0_2;

import sm.f_2;

/**
 * Builds one of three objects depending on classId; 0 and 1 pick their own branch and any other
 * value falls to the default branch.
 */
public final class ServiceFactory implements mp.c_2 {
    public final int classId;
    public final xq.a_2 firstProvider;
    public final xq.a_2 secondProvider;
    public final xq.a_2 thirdProvider;

    public ServiceFactory(xq.a_2 firstProvider, xq.a_2 secondProvider, xq.a_2 thirdProvider, int classId) {
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each call builds a new instance. The three providers are read in constructor order and cast
     * to what the branch expects, so a wrong slot throws ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new AuthRepositoryImpl((AuthService) this.firstProvider.get(), (AccountStore) this.secondProvider.get(), (f_2) this.thirdProvider.get());
            case 1:
                return new GetRowingCalibrationUseCase((SolriToMonitor) this.firstProvider.get(), (CalibrationStatusProvider2) this.secondProvider.get(), (b0_2) this.thirdProvider.get());
            default:
                return new TryMigrateFavoritesPreferencesToDbUseCase((LocalWorkoutRepository) this.firstProvider.get(), (WorkoutService) this.secondProvider.get(), (b0_2) this.thirdProvider.get());
        }
    }
}
