/*
 * Fetches the workout of the day for a date given as a String.
 */
package app.data3

import com.ixravik.domain.models.WorkoutOfTheDay

interface WorkoutOfTheDayRepository {
    suspend fun getWorkoutOfTheDay(date: String): WorkoutOfTheDay
}
