/*
 * Declares one conversion from a PrileTec result record to a Workout.
 */
package workout.convert2;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.data.PrileTec;

public interface WorkoutConverter {
    Workout convert(PrileTec prileTec);
}
