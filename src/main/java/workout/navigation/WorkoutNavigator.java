/*
 * Navigation contract for workout screens: opening set-up screens by workout type, going back,
 * opening links, and the workout-of-the-day actions. The nested WorkoutNavigatorDefaults fills in
 * navigateBack's arguments from a bit mask.
 */
package workout.navigation;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

import workout.intervals.JalmeLinType;

public interface WorkoutNavigator {
  void openWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);
  
  void openCaloriesWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);
  
  void openDistanceWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);
  
  void navigateBackToRoot();
  
  void navigateBack(boolean paramBoolean1, boolean paramBoolean2);
  
  void openUrl(String paramString);
  
  void openTimeWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);
  
  void openVariableIntervalsWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);
  
  /**
   * The JalmeLinType chooses which fixed-interval form is built from the workout.
   */
  void openIntervalsWorkout(JalmeLinType paramJalmeLinType, Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);

  void openNewWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);

  void openSavedWorkouts(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin);

  // Called by the workout-of-the-day page (WorkoutFragment): its workout button, its save result
  // and its honor board link.
  void startWorkout();

  void showWorkoutResult(Resource<Unit> result);

  void openHonorBoard();
  
  public static final class WorkoutNavigatorDefaults {
    // Applies the default arguments selected by the bit mask.
    public static void navigateBack$default(WorkoutNavigator param1WorkoutNavigator, boolean param1Boolean, int param1Int) {
      // Bit 0x1 forces the first flag to false, discarding what the caller passed.
      if ((param1Int & 0x1) != 0)
        param1Boolean = false; 
      // The second flag comes only from bit 0x2: mask 3 calls navigateBack(false, true), and mask
      // 0 passes the first flag through with false as the second.
      param1WorkoutNavigator.navigateBack(param1Boolean, (param1Int & 0x2) != 0);
    }
  }
}
