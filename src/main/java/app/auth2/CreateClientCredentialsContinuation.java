/*
 * Holds the resume state for createClientCredentials: the last result, a step counter and the
 * authenticator it runs on. When resumed, it re-enters that static method with itself.
 */
package app.auth2;

import cr.d_2;

import er.c_2;
import er.e_2;

@e_2(c = "com.ixravik.api.rest.ClientTokenAuthenticator", f = "ClientTokenAuthenticator.kt", l = 38, m = "createClientCredentials")
public final class CreateClientCredentialsContinuation extends c_2 {
    public Object result;
    public int label;
    public final ClientTokenAuthenticator owner;

    public CreateClientCredentialsContinuation(ClientTokenAuthenticator owner, d_2<? super CreateClientCredentialsContinuation> completion) {
        super((d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a label of 1 becomes 0x80000001 and the stored step bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return ClientTokenAuthenticator.createClientCredentials(this.owner, this);
    }
}
