/*
 * Builds a new WorkoutDataMediumViewModel on each get, pulling its four dependencies from the
 * fields set at construction.
 */
package app.workoutdata;

import app.data.SolriToMonitor;
import app.di4.WorkoutConfigurationRepositoryProvider;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.workout.state.WorkoutScreenData;

public final class WorkoutDataViewModelFactory implements mp.c_2 {

    public final xq.a_2<SolriToMonitor> bluetoothManagerProvider;

    public final xq.a_2<WorkoutScreenData> rowingDataHandlerProvider;

    public final xq.a_2<WorkoutConfigProvider> repositoryProvider;

    public final xq.a_2<BluetoothScanUseCase> useCaseProvider;

    /**
     * provider3 fills useCaseProvider and provider4 fills rowingDataHandlerProvider, which is not
     * the order the fields are declared in; the raw parameters are stored as given.
     */
    public WorkoutDataViewModelFactory(
            xq.a_2 provider,
            WorkoutConfigurationRepositoryProvider provider2,
            xq.a_2 provider3,
            xq.a_2 provider4) {
        this.bluetoothManagerProvider = provider;
        this.repositoryProvider = provider2;
        this.useCaseProvider = provider3;
        this.rowingDataHandlerProvider = provider4;
    }

    /**
     * Each call invokes get on all four fields again, so view models share a dependency only when
     * a field returns the same object.
     */
    @Override
    public final Object get() {
        return new WorkoutDataMediumViewModel(this.bluetoothManagerProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.rowingDataHandlerProvider.get());
    }
}
