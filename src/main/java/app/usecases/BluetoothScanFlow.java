package app.usecases;

import app.data.SolriToMonitor;

public final class BluetoothScanFlow implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public final cu.b0_2 dispatcher;

    public BluetoothScanFlow(SolriToMonitor bluetoothManager, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        // The argument is ignored. The dispatcher wraps EndWorkoutRunContinuation built with this.
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(new EndWorkoutRunContinuation(this, null)), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        // Only cast to yq.t_2 and never read.
        return UseCase.DefaultImpls.launch(this, scope, (yq.t_2) o, callback);
    }
}
