package app.settings2;

import androidx.lifecycle.e1_2;

import app.domain.AuthService;
import app.usecases.UseCase;

import app.core.b0_2;
import app.core.e2_2;
import app.core.f0_2;

import fu.d1_2;

import jr.l_2;

import kr.j_2;

import yq.t_2;

/**
 * Logs out through AuthService on the given dispatcher, taking Unit as input.
 */
public final class LogOutUseCase implements UseCase {
    public final AuthService authRepository;
    public final b0_2 dispatcher;

    public LogOutUseCase(AuthService authService, b0_2 coroutineDispatcher) {
        // Null arguments fail here, before any field is set.
        j_2.f(authService, "authRepository");
        j_2.f(coroutineDispatcher, "dispatcher");
        this.authRepository = authService;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        t_2 unit = (t_2) obj;
        // The run flow is combined with the dispatcher, and its errors go to
        // LogOutErrorContinuation, which emits nothing.
        return new fu.t_2(e1_2.x(new d1_2<>(new LogOutFromSettingsRun(this, null)), this.dispatcher), new LogOutErrorContinuation(null));
    }

    @Override
    public final e2_2 launch(f0_2 scope, Object obj, l_2 onResult) {
        return UseCase.DefaultImpls.launch(this, scope, (t_2) obj, onResult);
    }
}
