/*
 * Fetches the workout of the day for a date string straight from the endpoint inside
 * runWithErrorReporting. The endpoint's result is returned unchanged, with no mapping or fallback
 * in this class.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.WorkoutOfTheDayService
import app.data3.WorkoutOfTheDayRepository
import com.ixravik.domain.models.WorkoutOfTheDay
import com.squareup.moshi.Moshi
import workout.support.AnalyticsListener

class WorkoutOfTheDayServiceImpl(
    override val analyticsHelper: AnalyticsListener,
    private val workoutOfTheDayEndpoint: WorkoutOfTheDayService,
    moshi: Moshi
) : BaseRemoteDataSource(moshi),
    WorkoutOfTheDayRepository {

    override suspend fun getWorkoutOfTheDay(date: String): WorkoutOfTheDay {
        return runWithErrorReporting {
            workoutOfTheDayEndpoint.getWorkoutOfTheDay(date)
        }
    }
}
