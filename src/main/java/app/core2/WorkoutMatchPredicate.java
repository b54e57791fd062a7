/*
 * Predicate that accepts a workout equal to the stored one by equals, through Intrinsics.areEqual;
 * LocalWorkoutStore passes it to removeIf to drop one duplicate from the decoded list.
 */
package app.core2;

import com.ixravik.domain.models.workout.Workout;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutMatchPredicate implements Predicate<Workout> {
   public final Workout workout;

   public WorkoutMatchPredicate(Workout workout) {
      this.workout = workout;
   }

   @Override
   public final boolean test(Workout candidate) {
      Workout workout = this.workout;
      return Intrinsics.areEqual(candidate, workout);
   }
}
