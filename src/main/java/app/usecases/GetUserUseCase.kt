/*
 * Produces a Loading state and then the user profile, running a legacy weight-class migration
 * first. When the input is true, a locally stored profile is emitted ahead of the repository
 * profile. Any failure, including one in the migration, ends the flow with an Error.
 */
package app.usecases

import app.data.UserProfileStore
import app.domain.UserProfileRepository
import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class GetUserUseCase(
    private val userRepository: UserProfileRepository,
    private val userPreferences: UserProfileStore,
    private val migrateLegacyWeightClassUseCase: MigrateLegacyWeightClassUseCase,
    private val dispatcher: CoroutineDispatcher
) : UseCase<UserProfile, Boolean?> {

    /**
     * A null or false input skips the local profile entirely.
     */
    override fun execute(input: Boolean?): Flow<Resource<UserProfile>> = flow<Resource<UserProfile>> {
        migrateLegacyWeightClassUseCase.run()

        // Emit the locally stored profile first, then the one from the repository
        if (input == true) {
            val userProfile = userPreferences.getProfile()
            if (userProfile != null) {
                emit(Resource.Success(userProfile))
                // Pauses 200 ms after the cached profile before the repository call starts.
                delay(200)
            }
        }

        userRepository.getCurrentProfile().also {
            emit(Resource.Success(it))
        }
    }
        .flowOn(dispatcher)
        .onStart { emit(Resource.Loading()) }
        .catch { e -> emit(Resource.Error(e)) }
}
