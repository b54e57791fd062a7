/*
 * Supplies PacerViewModel instances through dagger's Factory contract. The constructor stores nine
 * providers, and each get() call asks every provider for one value and passes all nine to a new
 * PacerViewModel. Every call therefore builds a fresh view model, while each provider decides
 * whether its dependency is shared.
 */
package app.workout.pacer;

import com.ixravik.domain.models.pacer.DefaultPacerTargetSimpleFactory_Factory;
import com.ixravik.domain.models.pacer.PacerTargetSimpleFactory;

import animation.AnimationController;

import app.data.SolriToMonitor;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.usecases.GetUserUseCase;
import app.workout.state.WorkoutScreenData;

import workout.table.PaceSwitcher;

public final class WorkoutViewModelFactory implements dagger.internal.Factory {

    /**
     * get() reads this and every other provider field once per call; all nine are final and
     * assigned in the constructor.
     */
    public final javax.inject.Provider<SolriToMonitor> solriToMonitorProvider;

    public final javax.inject.Provider<WorkoutConfigProvider> workoutConfigProviderProvider;

    public final javax.inject.Provider<BluetoothScanUseCase> bluetoothScanUseCaseProvider;

    public final javax.inject.Provider<WorkoutScreenData> workoutScreenDataProvider;

    public final javax.inject.Provider<PaceSwitcher> paceSwitcherProvider;

    public final javax.inject.Provider<PacerLabelMapper> dependencyProviderProvider;
    public final javax.inject.Provider<AnimationController> animationControllerProvider;
    public final javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Filled from a DefaultPacerTargetSimpleFactory_Factory argument rather than a typed provider;
     * see the cast in the constructor.
     */
    public final javax.inject.Provider<PacerTargetSimpleFactory> pacerTargetFactoryProvider;

    /**
     * Parameter order differs from field order, and only the names tie each argument to its field.
     * WorkoutConfigProviderFactory is stored in a provider field, so it must itself be an javax.inject.Provider
     * of WorkoutConfigProvider.
     */
    public WorkoutViewModelFactory(javax.inject.Provider<AnimationController> animationControllerProvider, javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider, DefaultPacerTargetSimpleFactory_Factory pacerTargetFactory, javax.inject.Provider<SolriToMonitor> solriToMonitorProvider, javax.inject.Provider<WorkoutConfigProvider> workoutConfigProviderFactory, javax.inject.Provider<BluetoothScanUseCase> bluetoothScanUseCaseProvider, javax.inject.Provider<WorkoutScreenData> workoutScreenDataProvider, javax.inject.Provider<PaceSwitcher> paceSwitcherProvider, javax.inject.Provider<PacerLabelMapper> dependencyProviderProvider) {
        this.animationControllerProvider = animationControllerProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        // The cast to raw javax.inject.Provider is checked and requires the argument to implement
        // it. The generic part is unchecked, so if its get() returns something other than a
        // PacerTargetSimpleFactory, the failure appears only when get() assigns the result.
        this.pacerTargetFactoryProvider = (javax.inject.Provider<PacerTargetSimpleFactory>) (javax.inject.Provider) pacerTargetFactory;
        this.solriToMonitorProvider = solriToMonitorProvider;
        this.workoutConfigProviderProvider = workoutConfigProviderFactory;
        this.bluetoothScanUseCaseProvider = bluetoothScanUseCaseProvider;
        this.workoutScreenDataProvider = workoutScreenDataProvider;
        this.paceSwitcherProvider = paceSwitcherProvider;
        this.dependencyProviderProvider = dependencyProviderProvider;
    }

    /**
     * Providers are called one after another in constructor-parameter order. All nine types
     * differ, so the compiler ties each value to its PacerViewModel parameter by type, and an
     * exception from any provider stops the call before the view model is built.
     */
    @Override
    public final Object get() {
        AnimationController animationController = this.animationControllerProvider.get();
        GetUserUseCase getUserUseCase = this.getUserUseCaseProvider.get();
        PacerTargetSimpleFactory pacerTargetSimpleFactory = this.pacerTargetFactoryProvider.get();
        SolriToMonitor solriToMonitor = this.solriToMonitorProvider.get();
        WorkoutConfigProvider workoutConfigProvider = this.workoutConfigProviderProvider.get();
        BluetoothScanUseCase bluetoothScanUseCase = this.bluetoothScanUseCaseProvider.get();
        WorkoutScreenData workoutScreenData = this.workoutScreenDataProvider.get();
        PaceSwitcher paceSwitcher = this.paceSwitcherProvider.get();
        PacerLabelMapper dependencyProvider = this.dependencyProviderProvider.get();
        return new PacerViewModel(animationController, getUserUseCase, pacerTargetSimpleFactory, solriToMonitor, workoutConfigProvider, bluetoothScanUseCase, workoutScreenData, paceSwitcher, dependencyProvider);
    }
}
