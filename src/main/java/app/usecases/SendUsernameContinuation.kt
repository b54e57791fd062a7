package app.usecases

import com.ixravik.domain.models.reminders.UsernameReminder
import com.ixravik.domain.models.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the compiler-generated suspend lambda of UsernameReminderUseCase.execute (no file
 * declares it): the flow body that sends the reminder, then emits Success. A null reminder throws
 * IllegalArgumentException instead of emitting an Error.
 */
internal class SendUsernameContinuation(
    private val reminder: UsernameReminder?,
    private val useCase: UsernameReminderUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<FlowCollector<Resource<Unit>>, Continuation<Unit>, Any?> {

    private val block: suspend FlowCollector<Resource<Unit>>.() -> Unit = {
        if (reminder == null) {
            throw IllegalArgumentException(NullPointerException())
        }
        useCase.repository.sendUsernameReminder(reminder)
        emit(Resource.Success(Unit))
    }

    override fun invoke(collector: FlowCollector<Resource<Unit>>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)
}
