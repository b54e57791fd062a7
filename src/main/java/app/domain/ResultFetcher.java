package app.domain;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Failure can be reported inside the returned Result instead of being thrown.
 */
public interface ResultFetcher {
    Object fetchResult(Continuation<? super Result<Unit>> continuation);
}
