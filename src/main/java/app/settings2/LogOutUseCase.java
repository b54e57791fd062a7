/*
 * A use case whose execute ignores its Unit input and returns a flow that runs
 * LogOutFromSettingsRun on the injected dispatcher, with errors turned into Resource.Error. launch
 * passes the scope, the Unit input and onResult to the UseCase default launchOn.
 */
package app.settings2;

import app.domain.AuthService;
import app.usecases.UseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class LogOutUseCase implements UseCase {
    public final AuthService authRepository;
    public final CoroutineDispatcher dispatcher;

    public LogOutUseCase(AuthService authService, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(authService, "authRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.authRepository = authService;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object obj) {
        // A non-null input that is not Unit fails this cast with ClassCastException.
        Unit unit = (Unit) obj;
        // The run flow is combined with the dispatcher, and its errors go to
        // LogOutErrorContinuation, which emits them as Resource.Error.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new LogOutFromSettingsRun(this).run((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher), (kotlin.jvm.functions.Function3) new LogOutErrorContinuation(null));
    }

    @Override
    public final Job launch(CoroutineScope scope, Object obj, Function1 onResult) {
        // The same Unit cast applies, so any other non-null input fails here too.
        return UseCase.DefaultImpls.launchOn(this, scope, (Unit) obj, onResult);
    }
}
