package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step of ObserveWorkoutsUseCase: a failure while loading stroke data is passed on as an
 * Error item.
 */
internal suspend fun <T> FlowCollector<Resource<T>>.emitStrokeDataError(error: Throwable) {
    emit(Resource.Error(error))
}
