/*
 * Background job that downloads favorite workouts and stores them through the repository. doWork
 * injects the repository from the application's worker component, then calls
 * downloadAndStoreFavorites on the IO dispatcher and reports success once that call returns.
 */
package com.ixravik.featureworkout.dashboard.stored.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ui.workers.WorkerComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.domain.WorkoutRepository
import timber.log.Timber

class UpdateFavoriteWorkoutsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var repo: WorkoutRepository

    // The application context provides the worker's dependency graph
    private val componentProvider = appContext as WorkerComponentFactory

    override suspend fun doWork(): Result {
        // Has to precede any use of repo, which is lateinit and unset until injected.
        componentProvider.createWorkerComponent(this).inject(this)

        return withContext(Dispatchers.IO) {
            Timber.d("Starting download")
            repo.downloadAndStoreFavorites()

            // Success whenever the call returns normally; only a thrown exception ends the work
            // otherwise.
            return@withContext Result.success()
        }
    }
}
