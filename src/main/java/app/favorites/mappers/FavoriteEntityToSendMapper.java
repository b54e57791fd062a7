/*
 * Packs a stored favorite workout entity into the form queued for sync. The stored template is
 * rebuilt through the static WorkoutTemplateEntityMapper.toTemplate and wrapped in a
 * FavoriteForSync, which is paired with the entity's current sync status.
 */
package app.favorites.mappers;

import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.favorites.FavoriteForSync;
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.template.Converter;

public final class FavoriteEntityToSendMapper implements Converter<FavoriteWorkoutEntity, FavoriteWorkoutToSend> {
    public final WorkoutTemplateEntityMapper templateMapper;

    public FavoriteEntityToSendMapper(WorkoutTemplateEntityMapper templateMapper) {
        Intrinsics.checkNotNullParameter(templateMapper, "templateMapper");
        this.templateMapper = templateMapper;
    }

    @Override
    public final FavoriteWorkoutToSend convert(FavoriteWorkoutEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Because toTemplate is used, a fixed interval type goes out with no overall duration, and
        // an empty stored interval list goes out as null.
        WorkoutTemplate template = WorkoutTemplateEntityMapper.toTemplate(source.getWorkout());
        // FavoriteForSync takes the remote id before the local id, the reverse of the
        // FavoriteWorkoutEntity constructor. Its fifth argument is always null and its last is
        // always false.
        return new FavoriteWorkoutToSend(new FavoriteForSync(source.getRemoteId(), source.getLocalId(), source.getName(), source.getNotes(), null, template, false), source.getSyncStatus());
    }

    @Override
    public final Collection<FavoriteWorkoutToSend> convertAll(Collection<? extends FavoriteWorkoutEntity> source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
