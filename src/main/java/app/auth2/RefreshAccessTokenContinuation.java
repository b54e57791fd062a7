/*
 * Carries the resume state of refreshAccessToken for a TokenAuthenticator. When resumed, it
 * re-enters that static method with itself.
 */
package app.auth2;

import cr.d_2;

import er.c_2;
import er.e_2;

@e_2(c = "com.ixravik.api.rest.TokenAuthenticator", f = "TokenAuthenticator.kt", l = 41, m = "refreshAccessToken")
public final class RefreshAccessTokenContinuation extends c_2 {
    public Object result;
    public int label;
    public final TokenAuthenticator owner;

    public RefreshAccessTokenContinuation(TokenAuthenticator owner, d_2<? super RefreshAccessTokenContinuation> completion) {
        super((d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the middle argument on every resume, with this continuation as the last.
        return TokenAuthenticator.refreshAccessToken(this.owner, null, this);
    }
}
