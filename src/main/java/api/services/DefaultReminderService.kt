/*
 * Turns domain password and username reminders into their API models and sends each through the
 * reminder endpoint. Every call is wrapped in the executeApiCall helper inherited from
 * BaseRemoteDataSource. Both methods are suspend functions that return nothing, so any outcome or
 * failure surfaces only through that helper.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.ReminderService
import app.data3.ReminderRepository
import com.ixravik.api.models.reminders.PasswordReminderApiModel
import com.ixravik.api.models.reminders.UsernameReminderApiModel
import com.ixravik.domain.models.reminders.PasswordReminder
import com.ixravik.domain.models.reminders.UsernameReminder
import com.squareup.moshi.Moshi
import workout.support.AnalyticsListener

class DefaultReminderService(
    override val analyticsHelper: AnalyticsListener,
    private val reminderEndpoint: ReminderService,
    moshi: Moshi
) : BaseRemoteDataSource(moshi),
    ReminderRepository {

    override suspend fun sendPasswordReminder(reminder: PasswordReminder) {
        executeApiCall {
            // Only the username is carried into the request model, and the rest of the reminder is
            // not sent.
            val model = PasswordReminderApiModel(reminder.username)
            reminderEndpoint.sendPasswordReminder(model)
        }
    }

    override suspend fun sendUsernameReminder(reminder: UsernameReminder) {
        executeApiCall {
            val model = UsernameReminderApiModel(reminder.email)
            reminderEndpoint.sendUsernameReminder(model)
        }
    }
}
