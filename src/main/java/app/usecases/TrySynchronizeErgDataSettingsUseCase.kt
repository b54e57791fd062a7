/*
 * Synchronizes erg data settings only for an authenticated user, and turns any exception into a
 * Resource Error instead of throwing.
 */
package app.usecases

import app.auth3.AuthorizationStateProvider
import com.ixravik.domain.models.settings.ErgDataSettingsSynchronizer
import com.ixravik.domain.models.wrappers.Resource

class TrySynchronizeErgDataSettingsUseCase(
    private val synchronizer: ErgDataSettingsSynchronizer,
    private val authStateProvider: AuthorizationStateProvider
) {

    suspend operator fun invoke(): Resource<Unit> {
        return try {
            if (authStateProvider.isAuthenticated()) {
                synchronizer.trySynchronize()
            }
            // Success is also returned when the user is not authenticated and nothing was
            // synchronized.
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

}
