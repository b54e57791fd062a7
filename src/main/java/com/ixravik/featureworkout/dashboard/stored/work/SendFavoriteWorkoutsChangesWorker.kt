/*
 * Background job that sends favorite-workout changes through a use case and reports failures.
 * doWork first injects the use case and crash reporter from the application's worker component. It
 * then collects the use case's flow on the IO dispatcher and records each error resource.
 */
package com.ixravik.featureworkout.dashboard.stored.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixravik.data.preferences.WODFavoriteInfoSharedPreferences
import com.ixravik.domain.models.wrappers.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ui.workers.WorkerComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.usecases.SendFavoriteWorkoutsChangesUseCase2

class SendFavoriteWorkoutsChangesWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var usecase: SendFavoriteWorkoutsChangesUseCase2

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    // The application context provides the worker's dependency graph
    private val componentProvider = appContext as WorkerComponentFactory

    override suspend fun doWork(): Result {
        // Must run before either lateinit field is read; reading them earlier throws
        // UninitializedPropertyAccessException.
        componentProvider.createWorkerComponent(this).inject(this)

        return withContext(Dispatchers.IO) {
            Timber.d("Starting sending")
            usecase.execute(null).collect { data ->
                if (data is Resource.Error<*>) {
                    crashlytics.recordException(data.error)
                }
            }
            // Reached once the flow completes; emitted Resource.Error values are only recorded and
            // never turn the result into failure or retry.
            return@withContext Result.success()
        }
    }
}
