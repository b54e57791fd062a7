package app.settings2

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class LogOutFromSettingsRun(private val useCase: LogOutUseCase) {
    /**
     * Success is emitted only after clearAuth returns. An exception skips the emit.
     */
    suspend fun run(collector: FlowCollector<Resource<Unit>>) = with(useCase) {
        authRepository.clearAuth()
        collector.emit(Resource.Success(Unit))
    }
}
