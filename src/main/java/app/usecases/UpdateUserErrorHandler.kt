package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Resource.Error] for any failure in your update flow.
 */
class UpdateUserErrorHandler<T>(
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<T>>,
        error: Throwable
    ) {

        // Emits one Resource.Error wrapping the throwable unchanged; nothing else is emitted.
        collector.emit(
            Resource.Error(
                error
            )
        )
    }
}
