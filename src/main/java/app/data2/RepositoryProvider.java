/*
 * A Dagger factory that builds a new object from two providers on each get() call, with the
 * variant fixed at construction choosing which. By position across the three branches, the first
 * provider supplies a SyncTrigger, UserProfileRepository or WorkoutSettingsStore. The second
 * supplies a FirebaseCrashlytics, CoroutineDispatcher or DefaultWorkoutPaceSwitcherController.
 */
package app.data2;

import app.data.WorkoutSettingsStore;
import app.domain.UserProfileRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.data3.SyncTrigger;
import app.usecases.FileImportUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;
import workout.table.DefaultWorkoutPaceSwitcherController;
import workout.table.PacerPaceController;

public final class RepositoryProvider implements Factory {
    // Selects which of the shared-shape dependencies this factory builds.
    public final int variant;
    public final Provider firstDependency;
    public final Provider secondDependency;

    public RepositoryProvider(Provider provider, Provider provider2, int i) {
        this.variant = i;
        this.firstDependency = provider;
        this.secondDependency = provider2;
    }

    @Override
    public final Object get() {
        // Variant 0 builds DefaultFirmwareRepository, 1 builds FileImportUseCase, and any other value
        // builds PacerPaceController. Both providers must supply the types cast for the chosen
        // variant, or get() throws ClassCastException.
        switch (this.variant) {
            case 0:
                SyncTrigger firmwareSyncManager = (SyncTrigger) this.firstDependency.get();
                // The crash reporter comes from the second provider rather than a static lookup
                // here, so whatever instance is bound is the one passed in.
                FirebaseCrashlytics errorReporter = (FirebaseCrashlytics) this.secondDependency.get();
                return new DefaultFirmwareRepository(firmwareSyncManager, errorReporter);
            case 1:
                UserProfileRepository userProfileRepository = (UserProfileRepository) this.firstDependency.get();
                // The dispatcher is passed on as given. The threads it runs work on depend on its
                // binding.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.secondDependency.get();
                return new FileImportUseCase(userProfileRepository, coroutineDispatcher);
            default:
                WorkoutSettingsStore preferences = (WorkoutSettingsStore) this.firstDependency.get();
                DefaultWorkoutPaceSwitcherController workoutPaceSwitcherController = (DefaultWorkoutPaceSwitcherController) this.secondDependency.get();
                // PacerPaceController takes the same two dependency types as TablePaceController
                // in EndpointProvider variant 2.
                return new PacerPaceController(preferences, workoutPaceSwitcherController);
        }
    }
}
