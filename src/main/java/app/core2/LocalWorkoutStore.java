/*
 * Base class for a workout list kept as one JSON array under a single SharedPreferences key, with
 * the key and Moshi given at construction and the preferences instance supplied by the subclass
 * through preferences(). getWorkouts decodes that array and gives an empty list when the key is
 * absent or readJson returns null. saveWorkout first deletes stored workouts that would duplicate
 * the new one, judged by type, goal value and rest time, and then calls onWorkoutSaved, which the
 * subclass provides.
 */
package app.core2;

import android.content.SharedPreferences;

import app.data.WorkoutRepository;
import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalWorkoutStore implements WorkoutRepository {
   public final String key;
   public final Moshi moshi;

   public LocalWorkoutStore(Moshi moshi, String key) {
      this.moshi = moshi;
      this.key = key;
   }

   /**
    * Reduces a goal to one number for comparison: calories or distance for those goals, and what
    * hoursMinutesSecondsToSeconds returns for the total time of time goals. Any other subclass
    * throws NoWhenBranchMatchedException.
    */
   public static Number goalValue(WorkoutGoal goal) {
      Number value;
      if (goal instanceof WorkoutGoal.Calorie) {
         value = ((WorkoutGoal.Calorie)goal).getCalories();
      } else if (goal instanceof WorkoutGoal.Distance) {
         value = ((WorkoutGoal.Distance)goal).getDistance();
      } else if (goal instanceof WorkoutGoal.IntervalCalorie) {
         value = ((WorkoutGoal.IntervalCalorie)goal).getCalories();
      } else if (goal instanceof WorkoutGoal.IntervalDistance) {
         value = ((WorkoutGoal.IntervalDistance)goal).getDistance();
      } else if (goal instanceof WorkoutGoal.IntervalTime) {
         value = ((WorkoutGoal.IntervalTime)goal).getTotalTime().hoursMinutesSecondsToSeconds();
      } else {
         if (!(goal instanceof WorkoutGoal.Time)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         value = ((WorkoutGoal.Time)goal).getTotalTime().hoursMinutesSecondsToSeconds();
      }

      return value;
   }

   /**
    * Returns null for the three plain goals, so they always compare equal on rest time. Interval
    * goals give their rest time through hoursMinutesSecondsToSeconds, or null when they have none.
    * Any other subclass throws NoWhenBranchMatchedException.
    */
   public static Double restTimeSeconds(WorkoutGoal goal) {
      boolean isInterval;
      if (!(goal instanceof WorkoutGoal.Calorie) && !(goal instanceof WorkoutGoal.Distance) && !(goal instanceof WorkoutGoal.Time)) {
         if (goal instanceof WorkoutGoal.IntervalCalorie) {
            isInterval = true;
         } else {
            isInterval = goal instanceof WorkoutGoal.IntervalDistance;
         }

         if (isInterval) {
            isInterval = true;
         } else {
            isInterval = goal instanceof WorkoutGoal.IntervalTime;
         }

         if (!isInterval) {
            throw new kotlin.NoWhenBranchMatchedException();
         } else {
            WorkoutTime restTime = goal.getRestTime();
            return restTime != null ? restTime.hoursMinutesSecondsToSeconds() : null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final void saveWorkout(Workout workout) {
      Iterable duplicates;
      // IntervalVariable workouts skip duplicate removal entirely, so several of them with equal
      // goals can coexist.
      if (workout.getWorkoutType() == WorkoutType.IntervalVariable) {
         duplicates = kotlin.collections.EmptyList.INSTANCE;
      } else {
         // stored workouts with another id but the same type, goal and rest time are replaced
         WorkoutGoal goal = workout.getWorkoutGoal();
         List<Workout> matches = new ArrayList<>();
         for (Workout stored : this.getWorkouts()) {
            WorkoutGoal storedGoal = stored.getWorkoutGoal();
            // A stored workout is a duplicate when its id differs but type, goal value and rest
            // value match. For example, a stored and a new distance goal of 2000 of the same type,
            // both without rest, match, and the stored one is removed. A null goal on both sides
            // also matches.
            if (stored.getId() != workout.getId()
                  && stored.getWorkoutType() == workout.getWorkoutType()
                  && Intrinsics.areEqual(storedGoal != null ? goalValue(storedGoal) : null, goal != null ? goalValue(goal) : null)
                  && Intrinsics.areEqual(storedGoal != null ? restTimeSeconds(storedGoal) : null, goal != null ? restTimeSeconds(goal) : null)) {
               matches.add(stored);
            }
         }
         duplicates = matches;
      }

      // Each duplicate gets its own read, filter and write of the whole array, so n duplicates
      // mean n decodes and encodes. apply updates the in-memory values at once, so each pass reads
      // the array already filtered by the passes before it.
      for (Workout duplicate : (Iterable<Workout>)duplicates) {
         SharedPreferences.Editor editor = this.preferences().edit();
         JsonAdapter adapter = this.moshi.adapter(Types.newParameterizedType(List.class, Workout.class));
         String json = this.preferences().getString(this.key, (String)null);
         Collection workouts;
         if (json != null) {
            workouts = (List)app.cache.CacheBase.readJson(adapter, json);
         } else {
            workouts = null;
         }

         if (workouts == null) {
            workouts = new ArrayList();
         }

         // Removal compares whole workouts with equals, not ids, so only entries equal to the
         // duplicate found above are dropped.
         workouts.removeIf(new WorkoutMatchPredicate(duplicate));
         editor.putString(this.key, adapter.toJson(workouts));
         editor.apply();
      }

      // onWorkoutSaved runs after all removals, and also when none were made.
      this.onWorkoutSaved(workout);
   }

   @Override
   public final List<Workout> getWorkouts() {
      JsonAdapter adapter = this.moshi.adapter(Types.newParameterizedType(List.class, Workout.class));
      String json = this.preferences().getString(this.key, (String)null);
      List workouts;
      if (json != null) {
         workouts = (List)app.cache.CacheBase.readJson(adapter, json);
      } else {
         workouts = null;
      }

      // A missing key and a null decode result both give a fresh empty ArrayList, so this method
      // never returns null.
      if (workouts == null) {
         workouts = new ArrayList();
      }

      return workouts;
   }

   public abstract void onWorkoutSaved(Workout workout);

   public abstract SharedPreferences preferences();
}
