package app.usecases;

import dagger.internal.Factory;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.domain.SolriToWriter;
import factories.PmDeviceWriterProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core2.AppModuleFactory;

public final class DevicesUseCaseFactory implements Factory {
    public final Provider<SolriToMonitor> bluetoothManager;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<SolriToRepository> devicesPreferences;
    public final Provider<SolriToWriter> repository;

    /**
     * The fields are declared in a different order from these arguments. get() reads them in
     * argument order, which is also the ConnectToSolriToUseCase parameter order.
     */
    public DevicesUseCaseFactory(Provider provider, Provider provider2, PmDeviceWriterProvider solriToWriterProvider, AppModuleFactory appModuleFactory) {
        this.bluetoothManager = provider;
        this.devicesPreferences = provider2;
        this.repository = solriToWriterProvider;
        this.dispatcher = appModuleFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Nothing is cached: each call asks all four providers once and returns a new
        // ConnectToSolriToUseCase.
        SolriToMonitor bluetoothManager = this.bluetoothManager.get();
        SolriToRepository devicesPreferences = this.devicesPreferences.get();
        SolriToWriter repository = this.repository.get();
        CoroutineDispatcher dispatcher = this.dispatcher.get();
        return new ConnectToSolriToUseCase(bluetoothManager, devicesPreferences, repository, dispatcher);
    }
}
