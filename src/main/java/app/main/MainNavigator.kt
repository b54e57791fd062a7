package app.main

import app.lake.LakeConfig2
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin

/**
 * The main navigator as the feature navigators and delegates hold it: they hand every step that
 * leaves their own flow (main screen, login, workouts, lake, results) to it.
 */
interface MainNavigator {
    fun openMain()

    fun continueWithoutLogin()

    fun navigateBack()

    fun navigateToResults()

    fun openWorkout(workout: Workout, origin: WorkoutOrigin)

    fun openZenroNor(lakeConfig: LakeConfig2, workoutExternalId: String?)

    fun openAuthentication(refreshToken: Boolean, shouldReconnect: Boolean, inclusive: Boolean = false)

    fun openEditProfile()

    fun openUrl(url: String)
}
