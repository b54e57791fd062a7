/*
 * Turns a favorites response into a database entity. The response's WorkoutTemplate is flattened
 * into a WorkoutTemplateEntity, and each IntervalTemplate is copied field by field into an
 * IntervalTemplateEntity. The result is then wrapped with ids, the name and a sync status. Overall
 * and rest durations can come from WorkoutTemplateIntervals helpers, so the stored row holds both
 * values for fixed interval templates. A response without a local id gets one made from a fresh
 * uuid and is marked Edited. One that has a local id keeps it and is marked UpToDate.
 */
package app.favorites.mappers;

import com.ixravik.domain.models.WorkoutTemplateIntervals;

import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.favorites.FavoritesResponse;
import com.ixravik.domain.models.workout.enums.SyncStatus;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ids.Identified;
import kotlin.jvm.internal.Intrinsics;
import app.template.Converter;
import kotlin.collections.CollectionsKt;

public final class FavoriteResponseToEntityMapper implements Converter<FavoritesResponse, FavoriteWorkoutEntity> {
    /**
     * Source of fresh uuids, used only when the response carries no local id.
     */
    public final Identified uuidGenerator;

    public FavoriteResponseToEntityMapper(Identified uuidGenerator) {
        Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        this.uuidGenerator = uuidGenerator;
    }

    @Override
    public final FavoriteWorkoutEntity convert(FavoritesResponse source) {
        Intrinsics.checkNotNullParameter(source, "source");
        WorkoutTemplate workout = source.getWorkout();
        WorkoutType workoutType = workout.getWorkoutType();
        Integer duration = workout.getDuration();
        // A missing overall duration is replaced by fixedIntervalDuration of the template instead of being stored
        // as null.
        Integer duration2 = duration != null ? duration : WorkoutTemplateIntervals.fixedIntervalDuration(workout);
        Integer splitDuration = workout.getSplitDuration();
        TargetPaceType targetPaceType = workout.getTargetPaceType();
        Integer targetPace = workout.getTargetPace();
        Integer targetRate = workout.getTargetRate();
        Integer targetHr = workout.getTargetHr();
        // Rest duration comes only from fixedIntervalRestDuration. No top-level rest value of the
        // template is read.
        Integer restDuration = WorkoutTemplateIntervals.fixedIntervalRestDuration(workout);
        List<IntervalTemplate> intervals = workout.getIntervals();
        List<IntervalTemplateEntity> entities;
        if (intervals == null) {
            entities = null;
        } else {
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 when the
            // argument is not a Collection.
            entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
            for (IntervalTemplate interval : intervals) {
                entities.add(new IntervalTemplateEntity(interval.getType(), interval.getDuration(),
                        interval.getRestDuration(), interval.getTargetPaceType(), interval.getTargetPace(),
                        interval.getTargetRate(), interval.getTargetHr()));
            }
        }
        // A null interval list is stored as an empty list, so the entity is never handed null. When
        // intervals exist, their order is kept.
        List intervalEntities = entities == null ? CollectionsKt.emptyList() : entities;
        WorkoutTemplateEntity templateEntity = new WorkoutTemplateEntity(workoutType, duration2, splitDuration, targetPaceType, targetPace, targetRate, targetHr, restDuration, intervalEntities);
        // Example: a response with local id 42 is stored with id 42 and status UpToDate. With a
        // null local id, the stored id is the hashCode of a new uuid string widened to long, so it
        // stays within int range, and the status is Edited. Notes are always stored as an empty
        // string.
        return new FavoriteWorkoutEntity(source.getLocalId() == null ? (long) this.uuidGenerator.getUuid().hashCode() : source.getLocalId().longValue(), source.getRemoteId(), source.getLocalId() == null ? SyncStatus.Edited : SyncStatus.UpToDate, source.getName(), "", templateEntity);
    }

    @Override
    public final Collection<FavoriteWorkoutEntity> convertAll(Collection<? extends FavoritesResponse> source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
