package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the compiler-generated onStart lambda of UsernameReminderUseCase.execute (no file
 * declares it): emits only the Loading state.
 */
internal class SendUsernameLoadingContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<FlowCollector<Resource<Unit>>, Continuation<Unit>, Any?> {

    private val block: suspend FlowCollector<Resource<Unit>>.() -> Unit = {
        emit(Resource.Loading())
    }

    override fun invoke(collector: FlowCollector<Resource<Unit>>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)
}
