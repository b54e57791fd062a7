/*
 * Wraps each Workout it receives in Resource.Success; the summary view model maps workoutLiveData
 * through it to build workoutNameLiveData.
 */
package app.workout;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

public final class WorkoutToResourceMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        Workout it = (Workout) o;
        return new Resource.Success<>(it);
    }
}
