package app.usecases;

import com.ixravik.domain.models.reminders.UsernameReminder;

import app.domain.ReminderSender;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Sends a username reminder as a flow that runs on the injected dispatcher.
 */
public final class UsernameReminderUseCase implements UseCase {
    public final cu.b0_2 dispatcher;
    public final ReminderSender repository;

    public UsernameReminderUseCase(ReminderSender reminderSender, cu.b0_2 coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(reminderSender, "repository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.repository = reminderSender;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object usernameReminder) {
        // Any input that is not a UsernameReminder fails this cast. Null passes the cast.
        UsernameReminder inputModel = (UsernameReminder) usernameReminder;
        // The sending continuation gets the input and this use case. Only that inner flow is given
        // the dispatcher. The loading and Run3 lambdas wrap it from outside, in that order.
        fu.t_2 onCompletion = new fu.t_2(new fu.s_2(new SendUsernameLoadingContinuation((Continuation) null), androidx.lifecycle.e1_2.x(new fu.d1_2<>(new SendUsernameContinuation(inputModel, this, (Continuation) null)), this.dispatcher)), new SendUsernameRun3((Continuation) null));
        return onCompletion;
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object usernameReminder, jr.l_2 callback) {
        // The cast here fails at launch time if the input has the wrong type.
        return UseCase.DefaultImpls.launchOn(this, scope, (UsernameReminder) usernameReminder, callback);
    }
}
