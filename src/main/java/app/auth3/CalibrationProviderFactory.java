/*
 * One Dagger factory class serves three unrelated bindings, chosen by a providerIndex fixed at
 * construction. Each get reads both injected providers and builds a new object. The two untyped
 * providers must supply the types the chosen branch casts to, otherwise a ClassCastException is
 * thrown.
 */
package app.auth3;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;

import app.data.SolriToMonitor;

import app.usecases.MonitorThresholds;

import firmwareupdate.BluetoothFirmwareDeps;

import app.main.MainNavigator;

import app.settings.SettingsPresenter;

public final class CalibrationProviderFactory implements dagger.internal.Factory {

    public final javax.inject.Provider firstDependency;
    public final javax.inject.Provider secondDependency;

    public final int providerIndex;

    public CalibrationProviderFactory(javax.inject.Provider firstDepProvider, javax.inject.Provider secondDepProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstDependency = firstDepProvider;
        this.secondDependency = secondDepProvider;
    }

    @Override
    public Object get() {
        // Index 0 builds DefaultCalibrationStatusProvider and 1 builds BluetoothFirmwareDeps;
        // every other value, including negatives, builds a SettingsPresenter.
        switch (providerIndex) {
            case 0:
                SolriToMonitor solriToMonitor = (SolriToMonitor) this.firstDependency.get();
                CoroutineScope mainCoroutineScope = (CoroutineScope) this.secondDependency.get();
                return new DefaultCalibrationStatusProvider(solriToMonitor, mainCoroutineScope);
            case 1:
                SolriToMonitor solriToMonitor2 = (SolriToMonitor) this.firstDependency.get();
                MonitorThresholds monitorThresholds = (MonitorThresholds) this.secondDependency.get();
                return new BluetoothFirmwareDeps(solriToMonitor2, monitorThresholds);
            default:
                // Here the first provider holds the navigator and the second the fragment, while
                // SettingsPresenter takes them in the reverse order.
                MainNavigator mainNavigator = (MainNavigator) this.firstDependency.get();
                Fragment fragmentHost = (Fragment) this.secondDependency.get();
                return new SettingsPresenter(fragmentHost, mainNavigator);
        }
    }
}
