/*
 * Suspends for the fragment's life, collecting the view model's navigation-dismissed flow: each
 * true value unbinds the service connection and stops the service, logging if that throws, and
 * each false value is ignored. The Nothing return type means it ends only by cancellation or an
 * exception.
 */
package app.screens

import android.content.Intent
import logging.Logger as AppLogger
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import com.ixravik.featureworkoutscreens.services.AldeRexService
import kotlinx.coroutines.flow.collect
import java.util.concurrent.CancellationException

internal suspend fun AldeRexRootFragment.stopServiceWhenNavigationDismissed(): Nothing =
    viewModel.navigationDismissedPublic.collect {
        when (it) {
            true -> {
                val result = try {
                    requireContext().run {
                        unbindService(serviceConnection)
                        Result.success(stopService(Intent(this, AldeRexService::class.java)))
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the collecting coroutine still stops with its
                    // scope; any other error becomes a failed Result.
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
                if (result.exceptionOrNull() != null) {
                    AppLogger.error("Stopping the service failed.")
                }
            }
            false -> {}
        }
    }
