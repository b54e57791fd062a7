package app.usecases;

import app.domain.ReminderSender;
import com.ixravik.domain.models.reminders.PasswordReminder;

public final class PasswordReminderFlow implements UseCase {
    public final ReminderSender repository;

    public final cu.b0_2 dispatcher;

    public PasswordReminderFlow(ReminderSender repository, cu.b0_2 dispatcher) {
        super();
        kr.j_2.f(repository, "repository");
        kr.j_2.f(dispatcher, "dispatcher");
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object o) {
        PasswordReminder passwordReminder = (PasswordReminder) o;
        // The reminder is captured at execute time and passed to ResetPasswordFlow with this.
        fu.g_2 resetFlow = androidx.lifecycle.e1_2.x(new fu.d1_2<>(new ResetPasswordFlow(passwordReminder, this, null)), this.dispatcher);
        // ResetPasswordRunContinuation is paired with the reset flow first. The error wrapper
        // encloses both.
        return new fu.t_2(new fu.s_2(new ResetPasswordRunContinuation(null), resetFlow), new ResetPasswordErrorContinuation(null));
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object o, jr.l_2 callback) {
        return UseCase.DefaultImpls.launch(this, scope, (PasswordReminder) o, callback);
    }
}
