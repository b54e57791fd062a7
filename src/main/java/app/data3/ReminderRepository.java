/*
 * Sends password and username reminders as two separate asynchronous operations. Each one
 * completes its continuation with Unit, so a successful call carries no result value.
 */
package app.data3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.reminders.PasswordReminder;
import com.ixravik.domain.models.reminders.UsernameReminder;

public interface ReminderRepository {
    Object sendPasswordReminder(PasswordReminder passwordReminder, Continuation<? super Unit> continuation);

    Object sendUsernameReminder(UsernameReminder usernameReminder, Continuation<? super Unit> continuation);
}
