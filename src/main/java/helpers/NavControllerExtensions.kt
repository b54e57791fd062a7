package helpers

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates to [resId] with [args]; a failed navigation (the action not reachable from the current
 * destination, e.g. after a double tap) is dropped instead of crashing.
 */
// Inferred from callers: "safe" as in the setup screens' own navigators (WorkoutErrorDialogHelper),
// which catch and discard any Throwable from navigate.
fun NavController.navigateSafe(resId: Int, args: Bundle?) {
    runCatching { navigate(resId, args) }
}
