/*
 * A Dagger factory that builds one of five objects, each from a single value supplied by the same
 * provider. The variant fixed at construction picks the target: 0 ReminderRepository, 1
 * GetForceCurveDataUseCase, 2 SettingsState, 3 PullRefreshViewModel, and any other value
 * WorkoutToFavoriteEntityMapper. Each get() call asks the provider again and constructs a new
 * object.
 */
package app.data2;

import app.data.SolriToMonitor;
import app.data.WorkoutPreferences;
import app.domain.WorkoutRepository;
import app.favorites.PullRefreshViewModel;
import app.favorites.mappers.WorkoutToFavoriteEntityMapper;
import settings2.SettingsState;
import app.template.WorkoutTemplateMapper;
import app.usecases.GetForceCurveDataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureProvider implements Factory {
    // Selects which dependency this factory builds.
    public final int variant;
    /**
     * The supplied value must match the branch's cast. That is app.data3.ReminderRepository for 0,
     * SolriToMonitor for 1, WorkoutPreferences for 2, WorkoutRepository for 3 and
     * WorkoutTemplateMapper otherwise. A mismatch throws ClassCastException in get().
     */
    public final Provider dependency;

    public FeatureProvider(Provider provider, int i) {
        this.variant = i;
        this.dependency = provider;
    }

    @Override
    public final Object get() {
        PullRefreshViewModel pullRefreshViewModel;
        WorkoutTemplateMapper workoutTemplateMapper;
        ReminderRepository reminderRepository;
        GetForceCurveDataUseCase getForceCurveDataUseCase;
        SettingsState settingsState;
        switch (this.variant) {
            case 0:
                // This is the data3 service, which the data2 ReminderRepository wraps to expose
                // ReminderSender.
                app.data3.ReminderRepository reminderService = (app.data3.ReminderRepository) this.dependency.get();
                reminderRepository = new ReminderRepository(reminderService);
                return reminderRepository;
            case 1:
                SolriToMonitor dataRecorderRepository = (SolriToMonitor) this.dependency.get();
                getForceCurveDataUseCase = new GetForceCurveDataUseCase(dataRecorderRepository);
                return getForceCurveDataUseCase;
            case 2:
                WorkoutPreferences workoutPreferences = (WorkoutPreferences) this.dependency.get();
                settingsState = new SettingsState(workoutPreferences);
                return settingsState;
            case 3:
                WorkoutRepository workoutRepository = (WorkoutRepository) this.dependency.get();
                pullRefreshViewModel = new PullRefreshViewModel(workoutRepository);
                return pullRefreshViewModel;
            default:
                workoutTemplateMapper = (WorkoutTemplateMapper) this.dependency.get();
                return new WorkoutToFavoriteEntityMapper(workoutTemplateMapper);
        }
    }
}
