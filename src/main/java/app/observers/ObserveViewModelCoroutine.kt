/*
 * Applies each dark-mode value from the activity's view model, suspending for as long as the
 * collection runs.
 */
package app.observers

import com.ixravik.ergdata.main.activities.MainActivity

suspend fun MainActivity.observeViewModelCoroutine() {
    viewModel.darkModeVisibility.collect(DarkModeCollector)
}
