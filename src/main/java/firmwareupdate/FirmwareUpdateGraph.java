package firmwareupdate;

import androidx.lifecycle.ViewModel;

import app.data.SolriToMonitor;
import app.di5.AppComponent;
import app.pelvilio.ConnectionStateStringProvider;
import app.pelvilio.DeviceItemResourceProvider;
import app.pelvilio.DeviceItemUiModelDependencies;
import app.pelvilio.DeviceItemUiModelMapper;
import app.pelvilio.DeviceUpdateUiModelFactory;
import app.pelvilio.UpdateProgressStringProvider;
import app.pelvilio.UpdateProgressUiModelMapper;
import app.pelvilio.UpdateStateStringProvider;
import app.usecases.MonitorThresholds;
import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModelFactory;
import firmwareupdate.viewmodel.FirmwareUpdateViewModel;

/**
 * The firmware update screens' view models, built the way the generated component builds unscoped
 * bindings: every call makes new instances over AppComponent's singletons. AppComponent's
 * ViewModelProvider calls these (cases 880 and 881).
 */
public final class FirmwareUpdateGraph {

    private FirmwareUpdateGraph() {
    }

    /** The update screen: the monitor's state, the firmware list lookup and the update flow type. */
    public static ViewModel firmwareUpdateViewModel(AppComponent c) {
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        return new FirmwareUpdateViewModel(
                monitor,
                new DeviceItemUiModelDependencies(new DeviceItemUiModelMapper(new DeviceItemResourceProvider()),
                        new ConnectionStateStringProvider()),
                new FirmwareUpdateDetailsMapper(),
                dashboard.DashboardGraph.getFirmwareUpdateInfoUseCase(c),
                new BluetoothFirmwareDeps(monitor, new MonitorThresholds()));
    }

    /** The progress screen, through its generated factory (device config and version info are fixed there). */
    public static ViewModel firmwareUpdateProgressViewModel(final AppComponent c) {
        return (ViewModel) new FirmwareUpdateProgressViewModelFactory(
                c.solriToMonitorProvider,
                () -> new DeviceUpdateUiModelFactory(new DeviceItemUiModelMapper(new DeviceItemResourceProvider()),
                        new UpdateStateStringProvider()),
                () -> new UpdateProgressUiModelMapper(new UpdateProgressStringProvider())).get();
    }
}
