package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;

@er.e_2(
    c = "com.ixravik.domain.usecases.GetWorkoutDataUseCase$run$3",
    f = "GetWorkoutDataUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class GetWorkoutDataErrorHandler extends er.i_2 implements jr.q {

    public Throwable error;

    public GetWorkoutDataErrorHandler(cr.d_2<? super GetWorkoutDataErrorHandler> continuation) {
        super(3, (cr.d_2) continuation);
    }

    @Override public final Object invoke( Object o,  Object o_2,  Object o_3) {
        fu.h_2 collector = (fu.h_2)o;
        Throwable error = (Throwable)o_2;
        cr.d_2 continuation = (cr.d_2)o_3;
        GetWorkoutDataErrorHandler  handler = new GetWorkoutDataErrorHandler(continuation);
        handler.error = error;
        return handler.invokeSuspend(yq.t_2.a);
    }

    @Override public final Object invokeSuspend( Object result) {
        nk.y_2.n(result);
        Throwable error = this.error;
        new Resource.Error(error);
        return yq.t_2.a;
    }
}
