/*
 * Emits a single Loading state ahead of a user profile update.
 */
package app.usecases

import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<UserProfile?>>.updateUserLoading() {
    emit(Resource.Loading())
}
