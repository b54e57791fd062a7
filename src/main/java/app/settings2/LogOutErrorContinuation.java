package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import jr.q;

import app.core3.y_2;

import yq.t_2;

/**
 * Error handler for the logout flow. It gets the collector, the throwable and a continuation.
 */
@er.e_2(c = "com.ixravik.featuresettings.main.viewmodels.LogOutFromSettingsUseCase$run$2", f = "LogOutFromSettingsUseCase.kt", l = {}, m = "invokeSuspend")
public final class LogOutErrorContinuation extends er.i_2 implements q {
    public Throwable error;

    public LogOutErrorContinuation(cr.d_2<? super LogOutErrorContinuation> continuation) {
        super(3, (cr.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        fu.h_2 collector = (fu.h_2) obj;
        Throwable throwable = (Throwable) obj2;
        cr.d_2 continuation = (cr.d_2) obj3;
        // Each call uses a fresh instance to hold its own error, so separate failures never share
        // the error field.
        LogOutErrorContinuation errorContinuation = new LogOutErrorContinuation(continuation);
        errorContinuation.error = throwable;
        return errorContinuation.invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.n(obj);
        // The error resource is created but not emitted.
        Resource.Error data = new Resource.Error<>(this.error);
        return t_2.a;
    }
}
