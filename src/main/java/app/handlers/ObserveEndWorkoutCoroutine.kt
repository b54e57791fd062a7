package app.handlers

import com.ixravik.featurelake.fragments.ZenroNorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting the view model's end-workout flow and hands each value to
 * EndWorkoutCollector together with the given scope.
 */
internal suspend fun ZenroNorFragment.observeEndWorkout(scope: CoroutineScope) {
    viewModel.endWorkoutFlow
        .collect(EndWorkoutCollector(
            fragment = this,
            scope = scope)
        )
}
