/*
 * Declares an asynchronous account update that takes two strings and a coroutine continuation.
 */
package app.data3;

import kotlin.coroutines.Continuation;

public interface AccountUpdater {
    Object updateAccount(String first, String second, Continuation accountUpdateContinuation);
}
