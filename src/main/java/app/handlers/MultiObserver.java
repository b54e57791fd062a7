/*
 * Sends a LiveData change to one of three fragment handlers, chosen by kind. Kind 0 starts the hub
 * disconnect coroutine on the lake screen when a Loading resource arrives. Kind 1 hands new
 * workout logs to the logbook adapter together with a scroll runnable. Kind 2 either saves a
 * pending workout or navigates to the dashboard. Any other kind does nothing, and the target must
 * be the fragment type its kind casts to, or the cast throws ClassCastException.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.v_2;

import app.base.BaseFragment;
import app.binding3.BaseWorkoutFragment;
import app.data.ScreenController;
import app.zenronor.DisconnectHubCoroutine;
import app.zenronor.ZenroNorViewModel;
import app.lang.Unit;
import app.logbook.ui.LogbookScrollRunnable;
import app.ui2.CoroutineBuilders;
import app.util.NullChecks;
import app.viewmodel.ViewModelScopes;
import workout.config.ConfigResultPresenter;
import workout.config.ConfigResultReceiver;
import app.workout.dashboard.WorkoutFragment;
import app.workout.save.SaveWorkoutCallback;
import app.workout.save.WodViewModel;
import app.alderex.AldeRexGraphFragment;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featurelogbook.fragments.LogbookFragment;
import java.util.List;
import workout.navigation.WorkoutNavigator;

/**
 * Observer that runs one of several fragment callbacks, chosen by {@code kind}.
 */
public final class MultiObserver implements Observer {
    /**
     * Fixed at construction, so each instance always runs the same branch of onChanged.
     */
    public final int kind;

    /**
     * Cast per kind: ZenroNorFragment for 0, LogbookFragment for 1, WorkoutFragment for 2.
     */
    public final Fragment target;

    public MultiObserver(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasPendingWorkout;
        switch (kind) {
            case 0: {
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) target;
                Resource resource = (Resource) obj;
                int defaultIndex = ZenroNorFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(zenroNorFragment, "this$0");
                // Only the Loading state starts a disconnect, and each Loading value observed
                // launches another coroutine; Success, Error and other states are ignored.
                if (resource instanceof Resource.Loading) {
                    ZenroNorViewModel workoutViewModel = zenroNorFragment.getWorkoutViewModel();
                    CoroutineBuilders.launch(ViewModelScopes.viewModelScope(workoutViewModel), null, 0, new DisconnectHubCoroutine(workoutViewModel, null), 3);
                }
                break;
            }
            case 1: {
                LogbookFragment logbookFragment = (LogbookFragment) target;
                List workoutLogs = (List) obj;
                int defaultPosition = LogbookFragment.defaultPosition;
                NullChecks.checkNotNullParameter(logbookFragment, "this$0");
                LinearLayoutManager linearLayoutManager = logbookFragment.layoutManager;
                if (linearLayoutManager != null) {
                    // The position is read before the list goes to the adapter, so the runnable
                    // carries the position from before the update.
                    int currentItem = linearLayoutManager.P0();
                    v_2 adapter = logbookFragment.getAdapter();
                    LogbookScrollRunnable runOnSubmittingWorkoutLogs = new LogbookScrollRunnable(currentItem, logbookFragment);
                    adapter.c.b(workoutLogs, runOnSubmittingWorkoutLogs);
                    break;
                } else {
                    // A missing layout manager is reported as an uninitialized property. The throw
                    // null that follows keeps the branch from falling through to the next case if
                    // the helper ever returned.
                    NullChecks.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
            case 2: {
                WorkoutFragment workoutFragment = (WorkoutFragment) target;
                Unit unit = (Unit) obj;
                int defaultFlag = WorkoutFragment.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(workoutFragment, "this$0");
                // The emitted Unit carries no data; only whether pendingWorkout is set decides the
                // path.
                if (workoutFragment.getWorkoutViewModel().pendingWorkout != null) {
                    hasPendingWorkout = true;
                } else {
                    hasPendingWorkout = false;
                }
                if (!hasPendingWorkout) {
                    WorkoutNavigator workoutNavigator = workoutFragment.navigator;
                    if (workoutNavigator != null) {
                        // Without a pending workout nothing is saved and the screen goes straight
                        // to the dashboard, passing true and 2.
                        WorkoutNavigator.Defaults.navigateToDashboard(workoutNavigator, true, 2);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                } else {
                    WodViewModel workoutViewModel2 = workoutFragment.getWorkoutViewModel();
                    Workout workout = workoutViewModel2.getWorkout();
                    // A pending workout flag with a null getWorkout() ends the call without saving
                    // or navigating.
                    if (workout != null) {
                        // saveLiveData receives Unit before the save use case runs; the callback
                        // is built with the same view model and workout instance that are saved.
                        workoutViewModel2.saveLiveData.j(Unit.INSTANCE);
                        workoutViewModel2.saveWorkoutUseCase.execute(ViewModelScopes.viewModelScope(workoutViewModel2), workout, new SaveWorkoutCallback(workoutViewModel2, workout));
                    }
                }
                break;
            }
            // The graph screen's case now lives in
            // app.handlers.GraphScreenTypeObserver.
        }
    }
}
