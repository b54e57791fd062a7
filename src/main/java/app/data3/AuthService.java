package app.data3;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.api.requests.AuthPasswordRequest;
import com.ixravik.domain.models.api.requests.AuthRefreshTokenRequest;
import com.ixravik.domain.models.api.requests.ClientCredentialRequest;
import com.ixravik.domain.models.api.response.AuthResponse;

/**
 * Covers three token grants: client credentials, password login and refresh. Refresh delivers a
 * Result wrapping an AuthResponse through its continuation.
 */
public interface AuthService {
    Object authenticateClient(ClientCredentialRequest clientCredentialRequest, Continuation createCredentialsContinuation);

    Object loginWithPassword(AuthPasswordRequest authPasswordRequest, Continuation authorizeContinuation);

    Object refreshToken(AuthRefreshTokenRequest authRefreshTokenRequest, Continuation<? super Result<AuthResponse>> continuation);
}
