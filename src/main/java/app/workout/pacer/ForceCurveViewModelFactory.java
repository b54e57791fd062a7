/*
 * Builds a ForceCurveViewModel on each get call by taking one instance from each of the seven
 * stored providers and passing them to the constructor in order. Each call creates a new view
 * model and asks every provider again.
 */
package app.workout.pacer;

import workout.support.CellTextFormatter;
import app.workout.state.WorkoutRowingDataHandler;
import app.data.SolriToMonitor;
import app.data.WorkoutPreferences;
import app.domain.WorkoutConfigProvider;
import app.usecases.BluetoothScanUseCase;
import app.usecases.GetForceCurveDataUseCase;

public final class ForceCurveViewModelFactory implements dagger.internal.Factory {
    /**
     * Each field keeps the provider for the constructor parameter of the same position.
     */
    public final javax.inject.Provider<GetForceCurveDataUseCase> getForceCurveDataProvider;
    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<WorkoutConfigProvider> workoutConfigurationRepositoryProvider;
    public final javax.inject.Provider<BluetoothScanUseCase> continueWorkoutUseCaseProvider;
    public final javax.inject.Provider<CellTextFormatter> cellsLabelHelperProvider;
    public final javax.inject.Provider<WorkoutPreferences> settingsWorkoutPreferencesProvider;
    public final javax.inject.Provider<WorkoutRowingDataHandler> rowingDataHandlerProvider;

    /**
     * The argument order must match the view model constructor. Providers 2, 4 and 7 are raw
     * javax.inject.Provider, so a wrong provider in those positions is not caught at compile time.
     */
    public ForceCurveViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, app.di.SettingsWorkoutPreferencesProvider provider6, javax.inject.Provider provider7) {
        this.getForceCurveDataProvider = provider;
        this.bluetoothManagerProvider = provider2;
        this.workoutConfigurationRepositoryProvider = provider3;
        this.continueWorkoutUseCaseProvider = provider4;
        this.cellsLabelHelperProvider = provider5;
        // provider6 is the only parameter with a concrete class type; the others are declared as
        // raw Provider and are stored into typed fields without a check.
        this.settingsWorkoutPreferencesProvider = provider6;
        this.rowingDataHandlerProvider = provider7;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are asked in parameter
        // order, and one that throws stops construction.
        return new ForceCurveViewModel(this.getForceCurveDataProvider.get(), this.bluetoothManagerProvider.get(), this.workoutConfigurationRepositoryProvider.get(), this.continueWorkoutUseCaseProvider.get(), this.cellsLabelHelperProvider.get(), this.settingsWorkoutPreferencesProvider.get(), this.rowingDataHandlerProvider.get());
    }
}
