package app.domain;

import com.ixravik.domain.models.api.requests.UserNameAndPassRequest;
import com.ixravik.domain.models.api.response.AuthResponse;
import com.ixravik.domain.models.api.response.ClientAuthResponse;

import kotlin.coroutines.Continuation;

/**
 * Suspending methods return either their result or the coroutine suspension marker. clearAuth runs
 * synchronously.
 */
public interface AuthService {
    void clearAuth();

    Object fetchClientAuth(Continuation<? super ClientAuthResponse> continuation);

    Object refreshAuth(String str, Continuation<? super AuthResponse> continuation);

    Object loginWithPassword(UserNameAndPassRequest userNameAndPassRequest, Continuation<? super AuthResponse> continuation);
}
