/*
 * Fragment extensions that change the host activity's window (soft input mode and status bar
 * colour), read the current orientation, and subscribe to results stored on a navigation back
 * stack entry. Both registration functions look up the entry for a destination id and attach a
 * result observer to that entry's lifecycle. They also add a second observer that detaches both
 * observers on ON_DESTROY, so neither outlives the entry. Any exception raised while registering
 * is caught by runCatching and logged rather than thrown.
 */
package com.ixravik.core.extensions

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import logging.Logger
import app.navbar.BackStackResultObserver
import app.navbar.DialogResultObserver
import androidx.navigation.fragment.NavHostFragment

/**
 * If the device is in portrait mode, sets the window's soft input mode to adjust pan.
 */
fun Fragment.adjustResizeForPortrait() {
    // Only portrait changes the mode; in landscape the window keeps whatever soft input mode it
    // already has.
    if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }
}

/**
 * @return If the current orientation is ORIENTATION_LANDSCAPE
 */
fun Fragment.isLandscape(): Boolean {
    return resources.configuration.orientation == ORIENTATION_LANDSCAPE
}

/**
 * Returns the runCatching Result so the caller can react to a failed registration; the failure is
 * logged before the Result is returned.
 */
fun Fragment.registerForConfirmationCallback(
    destinationId: Int,
    key: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
): Result<Unit> = runCatching {
    // getBackStackEntry throws when the destination is not on the back stack, which ends in the
    // onFailure branch and registers nothing.
    val navBackStackEntry = NavHostFragment.findNavController(this).getBackStackEntry(destinationId)

    val backStackResultObserver = BackStackResultObserver(
        navBackStackEntry,
        key,
        onPositive,
        onNegative
    )

    val entryLifecycle = navBackStackEntry.lifecycle
    // Removes both observers once the back stack entry is destroyed
    val destroyObserver = object : LifecycleEventObserver {
        // Removing this observer from inside its own callback is what keeps the destroyed entry
        // from holding either observer.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                entryLifecycle.removeObserver(backStackResultObserver)
                entryLifecycle.removeObserver(this)
            }
        }
    }

    // The result observer is added first, so it is already attached to the lifecycle when the
    // cleanup observer is added.
    entryLifecycle.addObserver(backStackResultObserver)
    entryLifecycle.addObserver(destroyObserver)
}.onFailure {
    Logger.log("${it.localizedMessage}registerForConfirmationCallback: ")
}

/**
 * Unlike registerForConfirmationCallback this returns Unit, so a failed lookup is only visible in
 * the log.
 */
fun <T> Fragment.registerForValueCallback(
    destinationId: Int,
    key: String,
    onLocalResult: (T) -> Unit
) {

    // Callers supply only a value handler, so the negative callback passed to DialogResultObserver
    // does nothing.
    val onNegative: () -> Unit = {}
    runCatching {
        val navBackStackEntry = NavHostFragment.findNavController(this).getBackStackEntry(destinationId)

        val dialogResultObserver = DialogResultObserver(
            navBackStackEntry,
            key,
            onLocalResult,
            onNegative
        )

        val entryLifecycle = navBackStackEntry.lifecycle
        // Removes both observers once the back stack entry is destroyed
        val destroyObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    entryLifecycle.removeObserver(dialogResultObserver)
                    entryLifecycle.removeObserver(this)
                }
            }
        }
        entryLifecycle.addObserver(dialogResultObserver)
        entryLifecycle.addObserver(destroyObserver)
    }.onFailure {
        Logger.log("${it.localizedMessage}registerForValueCallback: ")
    }
}


fun Fragment.setAdjustPan() {
    requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
}

fun Fragment.setStatusBarColor(@ColorRes colorId: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
}
