/*
 * Reacts to end-of-workout signals from a flow. On a true value it marks the fragment's workout
 * view model as stop-requested, then unbinds from the background workout service and stops it.
 */
package app.handlers

import android.content.Intent
import app.logging.Logger
import com.ixravik.featurelake.fragments.ZenroNorFragment
import com.ixravik.featureworkoutscreens.services.AldeRexService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EndWorkoutCollector(
    private val fragment: ZenroNorFragment,
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value does nothing; only true starts the shutdown.
        if (value) with(fragment) {
            workoutViewModel.stopRequested = true

            try {
                // If the fragment is detached, requireContext throws, and that failure is logged
                // below like any other non-cancellation error.
                with(requireContext()) {
                    unbindService(serviceConnection)
                    val intent = Intent(this, AldeRexService::class.java)
                    stopService(intent)
                }
            } catch (e: Throwable) {
                // Cancellation is passed on, any other failure is only logged
                if (e is CancellationException) throw e
                Logger.error("Stopping the service failed.")
            }
        }
    }
}
