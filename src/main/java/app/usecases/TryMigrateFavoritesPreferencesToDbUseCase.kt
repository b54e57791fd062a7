package app.usecases

import app.data.LocalWorkoutRepository
import app.data3.WorkoutRepository
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TryMigrateFavoritesPreferencesToDbUseCase(
    val preferences: LocalWorkoutRepository,
    private val dbService: WorkoutRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, Unit> {

    /**
     * Emits nothing. Collecting it only runs migrate on ioDispatcher.
     */
    override fun execute(input: Unit): Flow<Resource<Unit>> = flow<Resource<Unit>> {
        migrate()
    }.flowOn(ioDispatcher)

    /**
     * Preferences are cleared only after insertFreshWorkouts returns, so a failing save leaves the
     * favorites in place for a later attempt.
     */
    suspend fun migrate() {
        val preferenceFavorites = preferences.getWorkouts()

        dbService.insertFreshWorkouts(preferenceFavorites)

        preferences.clearLocal()
    }
}
