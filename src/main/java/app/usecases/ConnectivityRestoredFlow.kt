package app.usecases

import com.ixravik.domain.models.connectivity.ConnectivityStatus
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Emits Resource.Success(Unit) each time the status goes from DISCONNECTED to CONNECTED. The
 * holder keeps the last status seen; the first status only fills it.
 */
class ConnectivityRestoredFlow(
    private val statusFlow: Flow<ConnectivityStatus>,
    private val lastStatus: Ref.ObjectRef<ConnectivityStatus?>
) : Flow<Resource<Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) = statusFlow.collect { status ->
        val previous = lastStatus.element
        lastStatus.element = status
        if (previous == ConnectivityStatus.DISCONNECTED && status == ConnectivityStatus.CONNECTED) {
            collector.emit(Resource.Success(Unit))
        }
    }
}
