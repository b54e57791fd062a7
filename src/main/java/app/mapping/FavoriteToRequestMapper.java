/*
 * Builds the request body for syncing a saved favorite workout. toRequestApiModel copies the
 * favorite's local id and name, then the workout template's settings and each interval template,
 * into the API request models. convert delegates to it, and convertAll hands collections to the
 * shared Converter default.
 */
package app.mapping;

import com.ixravik.api.models.workout.favorite.FavoriteRequestApiModel;
import com.ixravik.api.models.workout.favorite.IntervalTemplateRequestApiModel;
import com.ixravik.api.models.workout.favorite.WorkoutTemplateRequestApiModel;
import com.ixravik.domain.models.IntervalTemplate;
import com.ixravik.domain.models.WorkoutTemplate;
import com.ixravik.domain.models.favorites.FavoriteForSync;

import app.template.Converter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps [FavoriteForSync] to [FavoriteRequestApiModel].
 */
public final class FavoriteToRequestMapper implements Converter<FavoriteForSync, FavoriteRequestApiModel> {

  public static FavoriteRequestApiModel toRequestApiModel(FavoriteForSync source) {
    WorkoutTemplate workout = source.getWorkout();
    
    // Convert interval templates
    List<IntervalTemplateRequestApiModel> intervals = null;
    // intervals stays null when the workout has no interval list, so the request then carries a
    // null list; an empty source list still gives an empty list.
    Iterable<IntervalTemplate> sourceIntervals = workout.getIntervals();
    
    if (sourceIntervals != null) {
      // collectionSizeOrDefault sizes the list to the source size when the source is a Collection,
      // and to 10 for any other Iterable.
      intervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIntervals, 10));
      for (IntervalTemplate interval : sourceIntervals) {
        // Pace, rate and heart rate go in as pace, pace type, rate, heart rate here, but the
        // workout constructor below takes them as rate, pace, heart rate, pace type, so keep each
        // call's order separate.
        IntervalTemplateRequestApiModel intervalApi = new IntervalTemplateRequestApiModel(
            interval.getType(),
            interval.getDuration(),
            interval.getRestDuration(),
            interval.getTargetPace(),
            interval.getTargetPaceType(),
            interval.getTargetRate(),
            interval.getTargetHr()
        );
        intervals.add(intervalApi);
      }
    }
    
    // Create workout template
    WorkoutTemplateRequestApiModel workoutApi = new WorkoutTemplateRequestApiModel(
        workout.getWorkoutType(),
        workout.getDuration(),
        workout.getSplitDuration(),
        workout.getTargetRate(),
        workout.getTargetPace(),
        workout.getTargetHr(),
        workout.getTargetPaceType(),
        intervals
    );
    
    // Create favorite request; the third and fourth parameters keep their defaults (null)
    return new FavoriteRequestApiModel(
        Long.valueOf(source.getLocalId()),
        source.getName(),
        null,
        null,
        workoutApi
    );
  }

  @Override
  public FavoriteRequestApiModel convert(FavoriteForSync source) {
    return toRequestApiModel(source);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
