/*
 * Saves a given profile through the repository, marks settings sync dirty, and emits the profile
 * the repository returns as Success.
 */
package app.usecases

import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<UserProfile?>>.updateUserRun(
    announcement: UserProfile?,
    useCase: UserProfileSyncUseCase,
) {
    if (announcement != null) {
        val profile = useCase.userRepository.updateProfile(announcement)
        // The flag is set only after updateProfile returns, so a throwing update leaves it
        // unchanged.
        useCase.notifySettingsSyncPreferences.setDirty(true)
        emit(Resource.Success(profile))
    } else {
        emit(Resource.Error(IllegalArgumentException(NullPointerException())))
    }
}
