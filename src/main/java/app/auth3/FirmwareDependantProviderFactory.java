/*
 * Dagger factory that builds a FirmwareDependantCalibrationStatusProvider on each get from a
 * SolriToMonitor, a zone checker and two CalibrationStatusProvider2 sources. The other three
 * dependencies arrive as constructor arguments. The zone checker provider is instead taken from
 * ZoneCheckerProvider.Holder.instance when the factory is built.
 */
package app.auth3;

import app.data.SolriToMonitor;

import app.usecases.ZoneCheckerProvider;
import app.usecases.ZoneRangeChecker;

public final class FirmwareDependantProviderFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<ZoneRangeChecker> supportProvider;
    public final javax.inject.Provider<CalibrationStatusProvider2> defaultProviderProvider;
    public final javax.inject.Provider<CalibrationStatusProvider2> additional3ProviderProvider;

    public FirmwareDependantProviderFactory(javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider,
                                            javax.inject.Provider<CalibrationStatusProvider2> defaultProviderProvider,
                                            javax.inject.Provider<CalibrationStatusProvider2> additional3ProviderProvider) {
        // The shared holder instance is stored as supportProvider, so every factory built here
        // uses the same checker provider.
        ZoneCheckerProvider isAdditionalStatus3Supported =  ZoneCheckerProvider.Holder.instance;

        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.supportProvider = isAdditionalStatus3Supported;
        this.defaultProviderProvider = defaultProviderProvider;
        this.additional3ProviderProvider = additional3ProviderProvider;
    }

    @Override
    public Object get() {
        SolriToMonitor bluetoothManager = bluetoothManagerProvider.get();
        ZoneRangeChecker isAdditionalStatus3Supported = supportProvider.get();
        // The default provider is fetched before the additional-status one and passed in that
        // order, which matches the constructor's parameter order.
        CalibrationStatusProvider2 defaultCalibrationStatusProvider2 = defaultProviderProvider.get();
        CalibrationStatusProvider2 additionalStatus3CalibrationStatusProvider = additional3ProviderProvider.get();
        return new FirmwareDependantCalibrationStatusProvider(bluetoothManager, isAdditionalStatus3Supported, defaultCalibrationStatusProvider2, additionalStatus3CalibrationStatusProvider);
    }
}
