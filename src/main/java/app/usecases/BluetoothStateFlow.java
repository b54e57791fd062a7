package app.usecases;

import app.data.SolriToMonitor;

public final class BluetoothStateFlow implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public final cu.b0_2 dispatcher;

    public BluetoothStateFlow(SolriToMonitor bluetoothManager, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // Here the dispatcher wraps only the summary source. ResourceConnectionStateFlow and the
        // DisconnectFromSolriToOnError wrapper sit outside it.
        fu.g_2 summary = androidx.lifecycle.e1_2.x(this.bluetoothManager.getSummary(), this.dispatcher);
        return new fu.t_2(new ResourceConnectionStateFlow(summary), new DisconnectFromSolriToOnError(null));
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // The argument is only cast to yq.t_2 and is not used by execute.
        return UseCase.DefaultImpls.launch(this, scope, (yq.t_2) o, callback);
    }
}
