/*
 * Maps an AuthenticationState to true only for AUTHENTICATED; every other state, including null,
 * gives false.
 */
package app.observers2;

import com.ixravik.domain.models.AuthenticationState;

public final class AuthenticatedFlagMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((AuthenticationState) obj) == AuthenticationState.AUTHENTICATED);
    }
}
