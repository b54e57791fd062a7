/*
 * Loads a list of LegacyCompletePrileTec records asynchronously and delivers the result through a
 * coroutine continuation.
 */
package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;

import java.util.List;

public interface LegacyWorkoutRepository {
    Object getLegacyWorkouts(Continuation<? super List<LegacyCompletePrileTec>> continuation);
}
