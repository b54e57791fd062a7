/*
 * Wraps each Workout from workoutSource in Resource.Success for workoutLiveData. A null workout
 * fails the not-null check with an exception and is not wrapped.
 */
package app.base;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutResourceMapper<I, O> implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Workout it = (Workout) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new Resource.Success<>(it);
    }
}
