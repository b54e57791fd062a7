/*
 * Registers the stored user and logs in with that user's username and password. It then updates
 * sync, settings and mandatory-data state through the use case, and emits Success once all of
 * these calls return.
 */
package app.usecases

import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class SignUpFlow(
    private val user: User?,
    private val useCase: UserSyncFlow,
) {

    suspend operator fun FlowCollector<Resource<Unit>>.invoke() {
        if (user == null) {
            emit(Resource.Error(IllegalArgumentException(NullPointerException())))
            return
        }
        useCase.userRepository.createProfile(user)
        val request = UserNameAndPassRequest(
            user.username,
            user.password
        )
        useCase.authRepository.loginWithPassword(request)
        // Each step waits for the one before it. If a step throws, the exception propagates, the
        // later steps are skipped and the earlier ones stay in effect.
        useCase.notifySettingsSyncPreferences.setDirty(true)
        useCase.ergDataSettingsRepository.fetchResult()
        useCase.mandatoryDataPreferences.setEnabled(true)
        emit(Resource.Success(Unit))
    }
}
