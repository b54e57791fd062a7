/*
 * Domain contract for sending password and username reminders as suspending calls. Each returns
 * Unit on completion or the suspension marker while pending.
 */
package app.domain;

import com.ixravik.domain.models.reminders.PasswordReminder;
import com.ixravik.domain.models.reminders.UsernameReminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReminderSender {
    Object sendPasswordReminder(PasswordReminder passwordReminder, Continuation<? super Unit> continuation);

    Object sendUsernameReminder(UsernameReminder usernameReminder, Continuation<? super Unit> continuation);
}
