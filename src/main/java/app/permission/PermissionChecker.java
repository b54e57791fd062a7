/*
 * Contract to check, refresh and load per-permission reports asynchronously through a Kotlin
 * continuation.
 */
package app.permission;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PermissionChecker {
    boolean isGranted();

    Object loadReports(Continuation<? super List<PermissionReport>> completion);

    void refresh();
}
