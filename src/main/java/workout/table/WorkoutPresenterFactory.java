/*
 * Builds a GraphScreenViewModel from injected providers. Providers are stored in the constructor
 * and read only in get(). Each get() therefore creates a new view model with whatever each
 * provider returns at that moment.
 */
package workout.table;

import config.ConfigProviderFactory;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import app.domain.WorkoutConfigProvider;

import factories.InstanceFactory;

import profile.ProfileStoreFactory;

import providers.InstanceProvider;

import app.workout.state.WorkoutScreenData;

import app.usecases.BluetoothScanUseCase;

public final class WorkoutPresenterFactory implements InstanceFactory {

    public final InstanceProvider<SolriToMonitor> bluetoothManagerProvider;

    public final InstanceProvider<WorkoutConfigProvider> settingsProvider;

    public final InstanceProvider<BluetoothScanUseCase> useCaseProvider;

    public final InstanceProvider<UserProfileStore> preferencesProvider;

    public final InstanceProvider<WorkoutScreenData> rowingHandlerProvider;

    public final InstanceProvider<UnitFormatter> dispatcherProvider;

    public final InstanceProvider<PaceSwitcher> switcherProvider;

    public WorkoutPresenterFactory(InstanceProvider bluetoothManagerProvider, ConfigProviderFactory settingsProvider, InstanceProvider useCaseProvider, ProfileStoreFactory preferencesProvider, InstanceProvider rowingHandlerProvider, InstanceProvider switcherProvider) {
        // The unit formatter is not a parameter; it always comes from UnitFormatterFactory's
        // shared instance.
        UnitFormatterFactory unitFormatterFactory = UnitFormatterFactory.InstanceHolder.INSTANCE;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.settingsProvider = settingsProvider;
        this.useCaseProvider = useCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.rowingHandlerProvider = rowingHandlerProvider;
        this.dispatcherProvider = unitFormatterFactory;
        this.switcherProvider = switcherProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the GraphScreenViewModel constructor, because the providers
        // are passed positionally.
        return new GraphScreenViewModel(this.bluetoothManagerProvider.get(), this.settingsProvider.get(), this.useCaseProvider.get(), this.preferencesProvider.get(), this.rowingHandlerProvider.get(), this.dispatcherProvider.get(), this.switcherProvider.get());
    }
}
