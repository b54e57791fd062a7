/*
 * Dagger factory that builds a CalibrationStatusProvider from a SolriToMonitor, an
 * AdditionalStatus3StateHolder and a CoroutineScope. Every get call asks the three providers for a
 * value, in that order, and passes the values to a new provider instance. Nothing is cached here,
 * so any sharing depends on how the injected providers are scoped.
 */
package app.auth3;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;

import kotlinx.coroutines.CoroutineScope;

import app.data.SolriToMonitor;

public final class AdditionalStatus3ProviderFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider;
    public final javax.inject.Provider<AdditionalStatus3StateHolder> stateHolderProvider;
    public final javax.inject.Provider<CoroutineScope> scopeProvider;

    public AdditionalStatus3ProviderFactory(javax.inject.Provider<SolriToMonitor> bluetoothManagerProvider, javax.inject.Provider<AdditionalStatus3StateHolder> stateHolderProvider, javax.inject.Provider<CoroutineScope> scopeProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        SolriToMonitor solriToMonitor = bluetoothManagerProvider.get();
        AdditionalStatus3StateHolder additionalStatus3StateHolder = stateHolderProvider.get();
        CoroutineScope mainCoroutineScope = scopeProvider.get();
        return new CalibrationStatusProvider(solriToMonitor, additionalStatus3StateHolder, mainCoroutineScope);
    }
}
