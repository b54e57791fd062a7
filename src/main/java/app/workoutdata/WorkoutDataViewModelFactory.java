package app.workoutdata;

import app.data.SolriToMonitor;
import app.di4.WorkoutConfigurationRepositoryProvider;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.workout.state.WorkoutScreenData;

/**
 * Always builds the medium view model, as a new instance on each get.
 */
public final class WorkoutDataViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;

    public final javax.inject.Provider<WorkoutScreenData> rowingDataHandlerProvider;

    public final javax.inject.Provider<WorkoutConfigProvider> repositoryProvider;

    public final javax.inject.Provider<BluetoothScanUseCase> useCaseProvider;

    public WorkoutDataViewModelFactory(
            javax.inject.Provider provider,
            WorkoutConfigurationRepositoryProvider provider2,
            javax.inject.Provider provider3,
            javax.inject.Provider provider4) {
        // The providers are raw types, so one of the wrong type fails with ClassCastException only
        // when get runs.
        this.bluetoothManagerProvider = provider;
        this.repositoryProvider = provider2;
        this.useCaseProvider = provider3;
        this.rowingDataHandlerProvider = provider4;
    }

    @Override
    public final Object get() {
        return new WorkoutDataMediumViewModel(this.bluetoothManagerProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.rowingDataHandlerProvider.get());
    }
}
