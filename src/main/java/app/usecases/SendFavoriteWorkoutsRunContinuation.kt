package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups the pending favorites by sync status and hands each group to the matching action;
 * a failing group is emitted as an error and the remaining groups are still processed.
 */
internal suspend fun <T> FlowCollector<Resource<T>>.runSendFavoriteWorkoutsChanges(useCase: SendFavoriteWorkoutsChangesUseCase2) {
    // An empty list emits nothing.
    val workoutsToSend = useCase.workoutRepository.getFavoriteWorkoutsToSend()
    // groupBy keeps first-seen order, so groups run in the order their status first appears.
    val groupedBySyncStatus = workoutsToSend.groupBy { it.syncStatus }
    groupedBySyncStatus.forEach { (syncStatus, listOfFavorite) ->
        val listOfFavoriteForSync = listOfFavorite.map { it.workout }
        try {
            val changeUseCase = SendFavoriteWorkoutsChangesUseCase2.actionFor(useCase, syncStatus)
            // Statuses with no matching action are skipped silently.
            if (changeUseCase != null) {
                changeUseCase.performAction(listOfFavoriteForSync)
            }
        } catch (e: Exception) {
            emit(Resource.Error(e))
        }
    }
}
