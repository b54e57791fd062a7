/*
 * Single provider class serving five bindings, chosen by a providerIndex fixed at construction.
 * Each get reads both untyped dependency providers and constructs a new object, casting their
 * values to the types the chosen branch expects. A mismatched provider fails with
 * ClassCastException.
 */
package app.di2;

import androidx.fragment.app.o;

import app.auth3.CalibrationStatusProvider2;

import app.core.CoroutineDispatcher;

import app.data.AccountStore;
import app.data.SolriToMonitor;
import app.data.ToggleStore;
import app.data.WorkoutSettingsStore;

import app.usecases.PmWorkoutTypeRepository;

import app.presenters.DeviceDetailsPresenter;

import navigation.MainNavigator;

import workout.table.DefaultWorkoutPaceSwitcherController;
import workout.table.GraphPaceController;

import app.soldezo.DefaultPmContextProvider;

public final class ServiceFactory implements provision.Provider {

    public final injection.Provider firstDependency;
    public final injection.Provider secondDependency;

    public final int providerIndex;

    public ServiceFactory(injection.Provider firstDepProvider, injection.Provider secondDepProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstDependency = firstDepProvider;
        this.secondDependency = secondDepProvider;
    }

    @Override
    public Object get() {
        // Index 0 builds AuthorizationStateProviderImpl, 1 PmWorkoutTypeRepository, 2
        // DefaultPmContextProvider and 3 DeviceDetailsPresenter; any other value, including
        // negatives, builds GraphPaceController.
        switch (providerIndex) {
            case 0:
                AccountStore accountStore = (AccountStore) this.firstDependency.get();
                ToggleStore toggleStore = (ToggleStore) this.secondDependency.get();
                // Each call yields a new AuthorizationStateProviderImpl with its own lastState, so
                // instances do not share LOG_OUT tracking.
                return new AuthorizationStateProviderImpl(accountStore, toggleStore);
            case 1:
                SolriToMonitor solriToMonitor = (SolriToMonitor) this.firstDependency.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.secondDependency.get();
                return new PmWorkoutTypeRepository(solriToMonitor, dispatcher);
            case 2:
                SolriToMonitor solriToMonitor2 = (SolriToMonitor) this.firstDependency.get();
                CalibrationStatusProvider2 statusProvider2 = (CalibrationStatusProvider2) this.secondDependency.get();
                return new DefaultPmContextProvider(solriToMonitor2, statusProvider2);
            case 3:
                // For index 3, the first provider must hold the fragment host and the second the
                // MainNavigator.
                o fragmentHost = (o) this.firstDependency.get();
                MainNavigator mainNavigator = (MainNavigator) this.secondDependency.get();
                return new DeviceDetailsPresenter(fragmentHost, mainNavigator);
            default:
                // The fallback branch needs a WorkoutSettingsStore first and a
                // DefaultWorkoutPaceSwitcherController second.
                WorkoutSettingsStore workoutSettingsStore = (WorkoutSettingsStore) this.firstDependency.get();
                DefaultWorkoutPaceSwitcherController defaultWorkoutPaceSwitcherController = (DefaultWorkoutPaceSwitcherController) this.secondDependency.get();
                return new GraphPaceController(workoutSettingsStore, defaultWorkoutPaceSwitcherController);
        }
    }
}
