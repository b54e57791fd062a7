package app.usecases;

import com.ixravik.domain.models.HeartRateMonitorInfo;

@er.e_2(
    c = "com.ixravik.domain.usecases.AddHeartRateMonitorToSavedUseCase$run$1",
    f = "AddHeartRateMonitorToSavedUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveHeartRateMonitorAction extends er.i_2 implements jr.p_2 {

    public final HeartRateMonitorInfo.Valid monitor;
    public final HeartRateMonitorSaver useCase;

    public SaveHeartRateMonitorAction(HeartRateMonitorInfo.Valid monitor, HeartRateMonitorSaver useCase, cr.d_2<? super SaveHeartRateMonitorAction> continuation) {
        super(2, (cr.d_2) continuation);
        this.monitor = monitor;
        this.useCase = useCase;
    }

    @Override public final cr.d_2<yq.t_2> create(Object value, cr.d_2<?> completion) {
        SaveHeartRateMonitorAction action = new SaveHeartRateMonitorAction(this.monitor, this.useCase, (cr.d_2) completion);
        return (cr.d_2<yq.t_2>) (cr.d_2) action;
    }

    @Override public final Object invoke(Object o, Object o_2) {
        fu.h_2 flowCollector = (fu.h_2)o;
        cr.d_2 continuation = (cr.d_2)o_2;
        // create makes a new instance for every collection, so collectors never share one action
        // object.
        return ((SaveHeartRateMonitorAction) (Object) create(flowCollector, continuation)).invokeSuspend(yq.t_2.a);
    }

    @Override public final Object invokeSuspend( Object result) {
        nk.y_2.n(result);
        Object answer;
        // A null monitor skips the save and fails with an IllegalArgumentException wrapping a
        // NullPointerException.
        if (this.monitor == null) {
            answer = null;
        } else {
            this.useCase.devicesPreferences.save(this.monitor);
            answer = yq.t_2.a;
        }

        if (answer == null) {
            throw new IllegalArgumentException(new NullPointerException());
        } else {
            return yq.t_2.a;
        }
    }
}
