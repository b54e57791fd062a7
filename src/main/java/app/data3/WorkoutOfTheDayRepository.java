package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.WorkoutOfTheDay;

/**
 * The date is a plain String, and no format is enforced here.
 */
public interface WorkoutOfTheDayRepository {
    Object getWorkoutOfTheDay(String date, Continuation<? super WorkoutOfTheDay> continuation);
}
