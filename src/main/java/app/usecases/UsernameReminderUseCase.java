/*
 * Builds a Flow around SendUsernameContinuation, given the UsernameReminder input and this use
 * case with its ReminderSender. The body runs on the injected dispatcher,
 * SendUsernameLoadingContinuation runs first as an onStart step, and FlowCatch.catchFlow wraps the
 * chain with a handler that receives any Throwable.
 */
package app.usecases;

import com.ixravik.domain.models.reminders.UsernameReminder;

import app.domain.ReminderSender;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class UsernameReminderUseCase implements UseCase {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final ReminderSender repository;

    public UsernameReminderUseCase(ReminderSender reminderSender, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(reminderSender, "repository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.repository = reminderSender;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object usernameReminder) {
        UsernameReminder inputModel = (UsernameReminder) usernameReminder;
        // The order matters: onStart is applied after flowOn, so the loading step runs in the
        // collector's context rather than on dispatcher, and catchFlow, added last, sits
        // downstream of both steps.
        kotlinx.coroutines.flow.Flow onCompletion = app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow(new SendUsernameContinuation(inputModel, this, (Continuation) null)), this.dispatcher), new SendUsernameLoadingContinuation((Continuation) null)), (c, t, k) -> new SendUsernameRun3().invoke((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
        return onCompletion;
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object usernameReminder, kotlin.jvm.functions.Function1 callback) {
        // An input that is not a UsernameReminder fails the cast before anything is launched.
        return UseCase.DefaultImpls.launchOn(this, scope, (UsernameReminder) usernameReminder, callback);
    }
}
