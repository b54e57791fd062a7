package app.workout

import app.usecases.SaveRecentWorkoutUseCase
import com.ixravik.domain.models.workout.Workout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The Kotlin call form of the start use case (the variable-interval summary calls it with named
 * arguments): launches it in [coroutineScope] for [workout]; [observer] gets the result.
 */
operator fun SaveRecentWorkoutUseCase.invoke(
    coroutineScope: CoroutineScope,
    workout: Workout,
    observer: (Any?) -> Any?
): Job = launch(coroutineScope, workout, observer)
