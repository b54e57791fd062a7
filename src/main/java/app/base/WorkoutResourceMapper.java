package app.base;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import mapping.Mapper;

import runtime.NullChecks;

/**
 * Wraps each workout in Resource.Success. A null workout fails the not-null check instead of being
 * wrapped.
 */
public final class WorkoutResourceMapper<I, O> implements Mapper {
    @Override
    public final Object apply(Object obj) {
        Workout it = (Workout) obj;
        NullChecks.expressionNotNull(it, "it");
        return new Resource.Success<>(it);
    }
}
