package app.usecases;

import app.data.SolriToMonitor;

public final class ObserveBluetoothUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public ObserveBluetoothUseCase(SolriToMonitor bluetoothManager) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final fu.g_2 execute(Object input) {
        yq.t_2 unit = (yq.t_2) input;
        StopScanForGalviFenContinuation continuation = new StopScanForGalviFenContinuation(this, null);
        fu.d1_2 flow = new fu.d1_2<>(continuation);
        StopScanForGalviFenErrorContinuation errorHandler = new StopScanForGalviFenErrorContinuation(null);
        // Unlike most use cases here, no dispatcher is passed. The flow is paired only with the
        // error handler.
        return new fu.t_2(flow, errorHandler);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (yq.t_2) input, block);
    }

    /**
     * A checked exception type that has no fields and no message.
     */
    public static final class BluetoothUnavailableException extends Exception {
    }
}
