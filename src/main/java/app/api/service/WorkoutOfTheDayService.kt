/*
 * Fetches the workout of the day for a date string, which Retrofit URL-encodes into the path.
 */
package app.api.service

import com.ixravik.domain.models.WorkoutOfTheDay

import retrofit2.http.GET
import retrofit2.http.Path

interface WorkoutOfTheDayService {

    @GET("/wod/{date}")
    suspend fun getWorkoutOfTheDay(
        @Path("date") date: String
    ): WorkoutOfTheDay
}
