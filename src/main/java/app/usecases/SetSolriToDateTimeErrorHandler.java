package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;

import app.errors.DefaultException;

@er.e_2(
    c = "com.ixravik.domain.usecases.SetSolriToDateTimeUseCase$run$2",
    f = "SetSolriToDateTimeUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SetSolriToDateTimeErrorHandler extends er.i_2 implements jr.q {

    public SetSolriToDateTimeErrorHandler(cr.d_2<? super SetSolriToDateTimeErrorHandler> continuation) {
        super(3, (cr.d_2) continuation);
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        fu.h_2  collector = (fu.h_2)o;
        Throwable error = (Throwable)o_2;
        cr.d_2 continuation = (cr.d_2)o_3;
        SetSolriToDateTimeErrorHandler  handler = new SetSolriToDateTimeErrorHandler(continuation);
        return handler.invokeSuspend(yq.t_2.a);
    }

    @Override public final Object invokeSuspend( Object result) {
        nk.y_2.n(result);
        new Resource.Error(new DefaultException());
        return yq.t_2.a;
    }
}
