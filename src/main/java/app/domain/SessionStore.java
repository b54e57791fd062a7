package app.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reading the token is synchronous; only clearing the session suspends.
 */
public interface SessionStore {
    Object clearSession(Continuation<? super Unit> continuation);

    String getSessionToken();
}
