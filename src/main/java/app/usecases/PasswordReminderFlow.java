/*
 * Sends a password reminder: execute runs a ResetPasswordFlow for the PasswordReminder argument on
 * the injected dispatcher, prepends resetPasswordRun through onStart and wraps the chain with
 * FlowCatch.catchFlow using resetPasswordError.
 */
package app.usecases;

import app.domain.ReminderSender;
import com.ixravik.domain.models.reminders.PasswordReminder;

public final class PasswordReminderFlow implements UseCase {
    public final ReminderSender repository;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public PasswordReminderFlow(ReminderSender repository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // The cast is done at execute time, so a wrong argument type throws before any flow is
        // returned.
        PasswordReminder passwordReminder = (PasswordReminder) o;
        // A new ResetPasswordFlow is created for each collection, so collecting twice runs the
        // reset body twice with the same reminder.
        kotlinx.coroutines.flow.Flow resetFlow = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new ResetPasswordFlow(passwordReminder, this).invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
        // The start action sits outside flowOn and runs in the collector's context before the
        // reset body starts; the catch wrapper encloses both.
        return app.usecases.FlowCatch.catchFlow(kotlinx.coroutines.flow.FlowKt.onStart(resetFlow, (c, k) -> ResetPasswordRunContinuationKt.resetPasswordRun((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), (c, t, k) -> ResetPasswordErrorContinuationKt.resetPasswordError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) t, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        return UseCase.DefaultImpls.launchOn(this, scope, (PasswordReminder) o, callback);
    }
}
