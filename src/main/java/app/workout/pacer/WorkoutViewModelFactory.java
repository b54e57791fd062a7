package app.workout.pacer;

import com.ixravik.domain.models.pacer.DefaultPacerTargetSimpleFactory_Factory;
import com.ixravik.domain.models.pacer.PacerTargetSimpleFactory;

import animation.AnimationController;

import app.data.SolriToMonitor;
import app.di.WorkoutConfigProviderFactory;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.usecases.GetUserUseCase;
import app.workout.state.WorkoutScreenData;

import workout.table.PaceSwitcher;

/**
 * Each get() builds a new PacerViewModel and pulls every dependency from its provider at that
 * moment, not at construction.
 */
public final class WorkoutViewModelFactory implements mp.c_2 {

    public final xq.a_2<SolriToMonitor> solriToMonitorProvider;

    public final xq.a_2<WorkoutConfigProvider> workoutConfigProviderProvider;

    public final xq.a_2<BluetoothScanUseCase> bluetoothScanUseCaseProvider;

    public final xq.a_2<WorkoutScreenData> workoutScreenDataProvider;

    public final xq.a_2<PaceSwitcher> paceSwitcherProvider;

    public final xq.a_2<DependencyProvider> dependencyProviderProvider;
    public final xq.a_2<AnimationController> animationControllerProvider;
    public final xq.a_2<GetUserUseCase> getUserUseCaseProvider;

    public final xq.a_2<PacerTargetSimpleFactory> pacerTargetFactoryProvider;

    /**
     * Parameter order differs from field order, and only the names tie each argument to its field.
     * WorkoutConfigProviderFactory is stored in a provider field, so it must itself be an xq.a_2
     * of WorkoutConfigProvider.
     */
    public WorkoutViewModelFactory(xq.a_2<AnimationController> animationControllerProvider, xq.a_2<GetUserUseCase> getUserUseCaseProvider, DefaultPacerTargetSimpleFactory_Factory pacerTargetFactory, xq.a_2<SolriToMonitor> solriToMonitorProvider, WorkoutConfigProviderFactory workoutConfigProviderFactory, xq.a_2<BluetoothScanUseCase> bluetoothScanUseCaseProvider, xq.a_2<WorkoutScreenData> workoutScreenDataProvider, xq.a_2<PaceSwitcher> paceSwitcherProvider, xq.a_2<DependencyProvider> dependencyProviderProvider) {
        this.animationControllerProvider = animationControllerProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        // The raw double cast is unchecked. The element type is checked only when get() assigns
        // the result to a PacerTargetSimpleFactory; a mismatch throws ClassCastException there.
        this.pacerTargetFactoryProvider = (xq.a_2<PacerTargetSimpleFactory>) (xq.a_2) pacerTargetFactory;
        this.solriToMonitorProvider = solriToMonitorProvider;
        this.workoutConfigProviderProvider = workoutConfigProviderFactory;
        this.bluetoothScanUseCaseProvider = bluetoothScanUseCaseProvider;
        this.workoutScreenDataProvider = workoutScreenDataProvider;
        this.paceSwitcherProvider = paceSwitcherProvider;
        this.dependencyProviderProvider = dependencyProviderProvider;
    }

    /**
     * Arguments reach PacerViewModel in its constructor's order. Reordering these locals changes
     * only the order in which the providers are called.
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
        DependencyProvider dependencyProvider = this.dependencyProviderProvider.get();
        return new PacerViewModel(animationController, getUserUseCase, pacerTargetSimpleFactory, solriToMonitor, workoutConfigProvider, bluetoothScanUseCase, workoutScreenData, paceSwitcher, dependencyProvider);
    }
}
