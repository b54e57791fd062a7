/*
 * Contract exposing authentication state as a flow, plus synchronous checks for being
 * authenticated or not.
 */
package app.auth3;

import com.ixravik.domain.models.AuthenticationState;

import kotlinx.coroutines.flow.StateFlow;

public interface AuthorizationStateProvider {

    kotlinx.coroutines.flow.Flow<AuthenticationState> authenticationStateFlow();

    boolean isNotAuthenticated();

    boolean isAuthenticated();
}
