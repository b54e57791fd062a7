package app.usecases;

import app.data.SolriToMonitor;

import java.util.Date;

public final class SetSolriToDateTimeUseCase implements UseCase {

    public final SolriToMonitor bluetoothManager;
    public final cu.b0_2 dispatcher;

    public SetSolriToDateTimeUseCase(SolriToMonitor bluetoothManager, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override public final fu.g_2 execute(Object p1) {
        Date it = (Date)p1;
        SetDeviceDateTimeRunBlock block = new SetDeviceDateTimeRunBlock(it, this, null);
        fu.d1_2  suspendFlow = new fu.d1_2<>(block);
        // The catch stage wraps the dispatcher stage, so errors from it reach
        // SetSolriToDateTimeErrorHandler.
        fu.g_2  catchFlow = new fu.t_2(androidx.lifecycle.e1_2.x(suspendFlow, this.dispatcher), new SetSolriToDateTimeErrorHandler(null));
        return catchFlow;
    }

    @Override public final cu.e2_2 launch(cu.f0_2 scope, Object p1,  jr.l_2 p2) {
        // p1 must be a Date, or the cast throws ClassCastException.
        return UseCase.DefaultImpls.launchOn(this, scope, (Date)p1, p2);
    }
}
