/*
 * Loads settings asynchronously; the continuation is untyped, so no result type is fixed here.
 */
package app.data3;

import kotlin.coroutines.Continuation;

public interface SettingsProvider {
    Object loadSettings(Continuation settingsContinuation);
}
