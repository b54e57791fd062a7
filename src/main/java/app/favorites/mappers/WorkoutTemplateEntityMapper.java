/*
 * Rebuilds a domain WorkoutTemplate from a stored WorkoutTemplateEntity, the reverse of the
 * flattening that the entity mappers perform. The static toTemplate does all the work, so callers
 * such as FavoriteEntityToSendMapper can use it without an instance. convert only delegates to it,
 * and convertAll goes through the Converter defaults.
 */
package app.favorites.mappers;

import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import com.ixravik.domain.models.workout.enums.TemplateIntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.template.Converter;
import kotlin.collections.CollectionsKt;

public final class WorkoutTemplateEntityMapper implements Converter<WorkoutTemplateEntity, WorkoutTemplate> {
    public static WorkoutTemplate toTemplate(WorkoutTemplateEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        WorkoutType workoutType = source.getWorkoutType();
        WorkoutType workoutType1 = source.getWorkoutType();
        // Fixed interval workouts carry no overall duration
        Integer duration = workoutType1.isFixedIntervalType() ? null : source.getDuration();
        Integer splitDuration = source.getSplitDuration();
        Integer targetRate = source.getTargetRate();
        Integer targetPace = source.getTargetPace();
        TargetPaceType targetPaceType = source.getTargetPaceType();
        Integer targetHr = source.getTargetHr();
        List<IntervalTemplateEntity> intervals = source.getIntervals();
        ArrayList<IntervalTemplate> arrayList = null;
        // An empty stored list is treated as no intervals, so the template gets null rather than
        // an empty list. This undoes the null-to-empty step of the entity mappers.
        if (intervals.isEmpty()) {
            intervals = null;
        }
        if (intervals != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
            for (IntervalTemplateEntity it : intervals) {
                // A null interval type reads back as Time. IntervalTemplate takes targetPace
                // before targetPaceType, the opposite order to IntervalTemplateEntity.
                arrayList.add(new IntervalTemplate(it.getType() != null ? it.getType() : TemplateIntervalType.Time, it.getDuration(), it.getRestDuration(), it.getTargetPace(), it.getTargetPaceType(), it.getTargetRate(), it.getTargetHr()));
            }
        }
        // The stored rest duration is not passed on. WorkoutTemplate takes targetRate before
        // targetPace, unlike the entity.
        return new WorkoutTemplate(workoutType, duration, splitDuration, targetRate, targetPace, targetHr, targetPaceType, arrayList);
    }

    @Override
    public final WorkoutTemplate convert(WorkoutTemplateEntity source) {
        return toTemplate(source);
    }

    @Override
    public final Collection<WorkoutTemplate> convertAll(Collection<? extends WorkoutTemplateEntity> source) {
        return Converter.ConverterDefaults.convertAll(this, source);
    }
}
