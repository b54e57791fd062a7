/*
 * Both reminder methods forward to the matching data3 service call with the caller's continuation.
 * They return either the suspension marker, so the caller waits, or Unit when the call finished at
 * once.
 */
package app.data2;

import com.ixravik.domain.models.reminders.PasswordReminder;
import com.ixravik.domain.models.reminders.UsernameReminder;

import app.domain.ReminderSender;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts app.data3.ReminderRepository to ReminderSender, dropping whatever value the service call completes
 * with.
 */
public final class ReminderRepository implements ReminderSender {
    public final app.data3.ReminderRepository reminderService;

    public ReminderRepository(app.data3.ReminderRepository reminderService) {
        Intrinsics.checkNotNullParameter(reminderService, "reminderService");
        this.reminderService = reminderService;
    }

    @Override
    public final Object sendPasswordReminder(PasswordReminder passwordReminder, Continuation<? super Unit> continuation) {
        Object sendPasswordReminder = this.reminderService.sendPasswordReminder(passwordReminder, continuation);
        // A suspension marker must pass through unchanged. Any other immediate result is replaced
        // by Unit to fit the declared Unit result.
        return sendPasswordReminder == CoroutineSingletons.COROUTINE_SUSPENDED ? sendPasswordReminder : Unit.INSTANCE;
    }

    @Override
    public final Object sendUsernameReminder(UsernameReminder usernameReminder, Continuation<? super Unit> continuation) {
        Object sendUsernameReminder = this.reminderService.sendUsernameReminder(usernameReminder, continuation);
        // Same rule as for password reminders: suspension passes through and a direct result
        // becomes Unit.
        return sendUsernameReminder == CoroutineSingletons.COROUTINE_SUSPENDED ? sendUsernameReminder : Unit.INSTANCE;
    }
}
