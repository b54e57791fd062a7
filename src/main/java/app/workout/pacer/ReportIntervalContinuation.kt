/*
 * Half a second after an interval change, resets calibrationValue and notifies the service only
 * while working out.
 */
package app.workout.pacer

import kotlinx.coroutines.delay

internal suspend fun AldeRexRootViewModel.reportNewInterval(intervalNumber: Int) {
    delay(500)
    calibrationValue = 0
    if (workoutStateLiveData.value?.isWorkingOut == true) {
        galtaVanService.onIntervalChanged(intervalNumber)
    }
}
