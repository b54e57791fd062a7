/*
 * Signs in with a username and password, then syncs offline workout results, loads the user
 * profile and fetches erg settings, emitting Loading first and then one Success or Error to the
 * given collector. Any failure after authorization logs out before the error is emitted. Only when
 * every step passes is the mandatory-data flag enabled.
 */
package app.usecases

import app.exceptions.NonFatalException
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.workout.sync.SyncedOfflineWorkoutInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class SignInAndFetchMandatoryDataRun(
    private val request: UserNameAndPassRequest,
    private val useCase: AuthorizeByPasswordFlow,
) {
    suspend fun run(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading())

        val authResult = useCase
            .authorizeByPasswordUseCase
            .execute(request)
            .first { it !is Resource.Loading<*> }

        if (authResult is Resource.Error<*>) {
            collector.emit(Resource.Error(authResult.error))
            return
        }

        // All three fetches run before any is checked, so a failed sync still triggers the profile
        // and settings calls.
        val workoutsResult: Resource<List<SyncedOfflineWorkoutInfo>>? = useCase
            .syncWorkoutsResults
            .execute(Unit)
            .first()

        val userResult: Resource<UserProfile>? = useCase
            .getUser
            .execute(null)
            .first { it !is Resource.Loading<*> }

        val ergSettingsResult: Result<Unit> = useCase
            .ergDataSettingsRepository
            .fetchResult()

        if (workoutsResult == null || userResult == null) {
            useCase.authorizationPreferences.logout()
            collector.emit(Resource.Error(IllegalStateException()))
            return
        }

        if (workoutsResult is Resource.Error) {
            useCase.authorizationPreferences.logout()
            collector.emit(Resource.Error(workoutsResult.error))
            return
        }

        if (userResult is Resource.Error) {
            useCase.authorizationPreferences.logout()
            collector.emit(Resource.Error(userResult.error))
            return
        }

        // A failed settings fetch aborts sign-in unless it failed with a NonFatalException
        ergSettingsResult
            .exceptionOrNull()
            ?.takeIf { it !is NonFatalException }
            ?.let { error ->
                useCase.authorizationPreferences.logout()
                collector.emit(Resource.Error(error))
                return
            }

        // Reached only when every step succeeded or the settings error was non-fatal.
        useCase.mandatoryDataPreferences.setEnabled(true)
        collector.emit(Resource.Success(Unit))
    }
}
