/*
 * Logs a user in with a username and password and returns the progress as a flow of Resource
 * values: first Loading, then either Success with the AuthResponse or Error with the exception
 * that was thrown. The login call and the Loading emission both run on the injected dispatcher.
 */
package app.usecases

import app.domain.AuthService
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AuthorizeByPasswordUseCase(
    private val authRepository: AuthService,
    private val dispatcher: CoroutineDispatcher,
) : UseCase<AuthResponse, UserNameAndPassRequest> {
    override fun execute(request: UserNameAndPassRequest?): Flow<Resource<AuthResponse>> {
        val loginFlow = flow<Resource<AuthResponse>> {
            try {
                // If the request is null, requireNotNull throws IllegalArgumentException. The
                // catch below turns that into an Error emission, so the flow does not fail.
                emit(Resource.Success(authRepository.loginWithPassword(requireNotNull(request))))
            } catch (e: Exception) {
                emit(Resource.Error(e))
            }
        }
        return loginFlow
            .onStart { emit(Resource.Loading()) }
            .flowOn(dispatcher)
            // The error resource is built here but not emitted.
            .catch { Resource.Error<AuthResponse>(it) }
    }
}
