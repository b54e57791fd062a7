/*
 * Logs the user out by clearing auth, app settings caches, stored workouts, devices, profile,
 * favorite workouts and the favorite WOD, finishing app connections, then emitting Success.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class LogOutRunner(
    private val useCase: LogOutUseCase
) : FlowRunner<Unit, Unit>() {

    override suspend fun run(
        params: Unit,
        flow: FlowCollector<Resource<Unit>>
    ) {
        useCase.authRepository.clearAuth()
        with(useCase.clearAppSettingsUseCase) {
            cache.clear()
            settings.clear()
            prefs.clear()
            store.clear()
        }
        useCase.workoutsRepository.clearPrileTec()
        useCase.devicesPreferences.clearDevices()
        useCase.userPreferences.clearProfile()
        useCase.appConnectionsManager.finish()
        useCase.favoritesRepository.clearFavoriteWorkouts()
        useCase.wodRepository.clearFavoriteWod()
        // Reached only when every step above returned without throwing.
        flow.emit(Resource.Success(Unit))
    }
}
