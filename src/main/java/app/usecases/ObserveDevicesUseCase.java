package app.usecases;

import app.data.SolriToMonitor;
import datasources.PmDeviceRepository;

public final class ObserveDevicesUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final PmDeviceRepository devicesPreferences;
    public final cu.b0_2 dispatcher;

    public ObserveDevicesUseCase(SolriToMonitor bluetoothManager, PmDeviceRepository devicesPreferences, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(devicesPreferences, "devicesPreferences");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object input) {
        yq.t_2 unit = (yq.t_2) input;
        // Takes both the monitor's display settings and the stored connection status, and
        // ConnectedPmFlow is built over the result.
        gu.m_2 combinedFlow = androidx.lifecycle.e1_2.C(this.bluetoothManager.getDisplaySettings(), this.devicesPreferences.getConnectionStatus());
        ConnectedPmFlow connectedPmFlow = new ConnectedPmFlow(combinedFlow);
        GetConnectedPmErrorContinuation errorHandler = new GetConnectedPmErrorContinuation(null);
        // The error handler wraps ConnectedPmFlow before this.dispatcher is passed, which is the
        // same order as ObserveWorkoutSettingsUseCase.
        return androidx.lifecycle.e1_2.x(new fu.t_2(connectedPmFlow, errorHandler), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2) input, block);
    }
}
