/*
 * Turns a stored favorite workout entity into its domain form. The injected FavoriteWorkoutMapper
 * builds the Workout from the whole entity, and this class wraps that Workout with the entity's
 * local and remote ids.
 */
package app.favorites.mappers;

import com.ixravik.domain.models.workout.FavoriteWorkout;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.template.Converter;

public final class FavoriteEntityToDomainMapper implements Converter<FavoriteWorkoutEntity, FavoriteWorkout> {
    /**
     * Builds the Workout part. It is handed the full entity, not only its template.
     */
    public final FavoriteWorkoutMapper workoutMapper;

    public FavoriteEntityToDomainMapper(FavoriteWorkoutMapper favoriteWorkoutsDbToDomainMapper) {
        Intrinsics.checkNotNullParameter(favoriteWorkoutsDbToDomainMapper, "favoriteWorkoutsDbToDomainMapper");
        this.workoutMapper = favoriteWorkoutsDbToDomainMapper;
    }

    @Override
    public final FavoriteWorkout convert(FavoriteWorkoutEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Workout workout = this.workoutMapper.convert(source);
        // Both ids are copied as stored, and no fallback or status check is applied here.
        return new FavoriteWorkout(source.getLocalId(), source.getRemoteId(), workout);
    }

    @Override
    public final Collection<FavoriteWorkout> convertAll(Collection<? extends FavoriteWorkoutEntity> source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
