/*
 * Sends the stored password reminder through the use case's repository, then emits Success.
 */
package app.usecases

import com.ixravik.domain.models.reminders.PasswordReminder
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordFlow(
    private val reminder: PasswordReminder?,
    private val useCase: PasswordReminderFlow,
) {
    suspend operator fun FlowCollector<Resource<Unit>>.invoke() {
        // A null reminder throws instead of emitting an Error, so the enclosing flow fails unless
        // a caller catches the exception downstream.
        if (reminder == null) {
            throw IllegalArgumentException(NullPointerException())
        }
        useCase.repository.sendPasswordReminder(reminder)
        emit(Resource.Success(Unit))
    }
}
