package app.data3;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

/**
 * The Serializable return value goes with the continuation, which receives the sync outcome.
 */
public interface SyncTrigger {
    Serializable triggerSync(Continuation continuation);
}
