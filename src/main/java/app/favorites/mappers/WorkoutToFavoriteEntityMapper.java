/*
 * Saves a workout as a new favorite entity. The injected WorkoutTemplateMapper turns the Workout
 * into a WorkoutTemplate, which is flattened into a WorkoutTemplateEntity by the same steps
 * FavoriteResponseToEntityMapper uses. The result is wrapped with the workout's id, a name, status
 * New and remote id -1.
 */
package app.favorites.mappers;

import com.ixravik.domain.models.WorkoutTemplateIntervals;

import app.template.Converter;
import app.template.WorkoutTemplateMapper;
import workout.support.WorkoutFormatter;

import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.enums.SyncStatus;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class WorkoutToFavoriteEntityMapper implements Converter<Workout, FavoriteWorkoutEntity> {
    /**
     * Produces the template that every stored template field below is read from.
     */
    public final WorkoutTemplateMapper workoutToTemplateMapper;

    public WorkoutToFavoriteEntityMapper(WorkoutTemplateMapper workoutToTemplateMapper) {
        Intrinsics.checkNotNullParameter(workoutToTemplateMapper, "workoutToTemplateMapper");
        this.workoutToTemplateMapper = workoutToTemplateMapper;
    }

    @Override
    public final FavoriteWorkoutEntity convert(Workout source) {
        String nameValue;
        // Fails on a null workout before the template mapper runs.
        Intrinsics.checkNotNullParameter(source, "source");
        WorkoutTemplate template = this.workoutToTemplateMapper.convert(source);
        // The workout's own id becomes the favorite's local id.
        long i = source.getId();
        Value<String> value = source.getNameValue();
        // The name is the set value when one is present. For NoData, WorkoutFormatter.describeGoal
        // builds a name from the workout, so a name is stored in both cases.
        if (value instanceof Value.Data) {
            nameValue = (String) ((Value.Data) value).getData();
        } else if (value instanceof Value.NoData) {
            nameValue = WorkoutFormatter.describeGoal(source);
        } else {
            // Covers any Value that is neither Data nor NoData.
            throw new NoWhenBranchMatchedException();
        }
        // This path always sets New, where the response mapper sets Edited or UpToDate.
        SyncStatus syncStatus = SyncStatus.New;
        WorkoutType workoutType = template.getWorkoutType();
        Integer duration = template.getDuration();
        // A null duration falls back to fixedIntervalDuration of the template, the same rule the response mapper
        // applies.
        Integer duration2 = duration != null ? duration : WorkoutTemplateIntervals.fixedIntervalDuration(template);
        Integer splitDuration = template.getSplitDuration();
        TargetPaceType targetPaceType = template.getTargetPaceType();
        Integer targetPace = template.getTargetPace();
        Integer targetRate = template.getTargetRate();
        Integer targetHr = template.getTargetHr();
        // As in the response mapper, the rest duration comes only from the intervals helper.
        Integer restDuration = WorkoutTemplateIntervals.fixedIntervalRestDuration(template);
        List<IntervalTemplate> intervals = template.getIntervals();
        List<IntervalTemplateEntity> entities;
        if (intervals == null) {
            entities = null;
        } else {
            // Presized to the interval count, or 10 when the argument is not a Collection.
            entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
            for (IntervalTemplate interval : intervals) {
                entities.add(new IntervalTemplateEntity(interval.getType(), interval.getDuration(),
                        interval.getRestDuration(), interval.getTargetPaceType(), interval.getTargetPace(),
                        interval.getTargetRate(), interval.getTargetHr()));
            }
        }
        // Null intervals become an empty list, so the entity never holds null. Interval fields are copied
        // one to one, in order.
        List intervalEntities = entities == null ? CollectionsKt.emptyList() : entities;
        WorkoutTemplateEntity templateEntity = new WorkoutTemplateEntity(workoutType, duration2, splitDuration, targetPaceType, targetPace, targetRate, targetHr, restDuration, intervalEntities);
        // The remote id is always -1 and notes are always empty, whatever the workout holds.
        return new FavoriteWorkoutEntity(i, -1L, syncStatus, nameValue, "", templateEntity);
    }

    @Override
    public final Collection<FavoriteWorkoutEntity> convertAll(Collection<? extends Workout> source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
