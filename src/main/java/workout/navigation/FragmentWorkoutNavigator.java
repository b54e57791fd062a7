/*
 * Turns workout navigation requests from a fragment into MainNavigator calls. Most methods forward
 * straight to the matching MainNavigator call. startWorkout reads the day's workout from the
 * hosting fragment's view model and dispatches on its type to the other open methods.
 * openIntervalsWorkout first builds a WorkoutIntervalState from the workout, then opens the
 * fixed-interval screen. startWorkout casts the base class's fragment to WorkoutFragment, so it
 * needs that host; openHonorBoard hands the same fragment to a HonorBoardClickListener.
 */
package workout.navigation;

import androidx.fragment.app.Fragment;

import app.nav.MainNavigator;
import app.workout.dashboard.HonorBoardClickListener;
import app.workout.dashboard.WorkoutFragment;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

import ui.navigation.FragmentNavigator;

import workout.intervals.JalmeLinType;

public final class FragmentWorkoutNavigator extends FragmentNavigator implements WorkoutNavigator {
  /**
   * Target of all forwarding in this class; set once at construction.
   */
  public final MainNavigator mainNavigator;
  
  public FragmentWorkoutNavigator(Fragment paramFragment, MainNavigator paramMainNavigator) {
    super(paramFragment);
    this.mainNavigator = paramMainNavigator;
  }
  
  @Override
  public void openWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    this.mainNavigator.openWorkout(paramWorkout, paramWorkoutOrigin);
  }
  
  @Override
  public void openCaloriesWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    this.mainNavigator.openWorkoutSingleCalorie(paramWorkout, paramWorkoutOrigin);
  }
  
  @Override
  public void openDistanceWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    this.mainNavigator.openWorkoutSingleDistance(paramWorkout, paramWorkoutOrigin);
  }
  
  @Override
  public void navigateBackToRoot() {
    // Passes the fixed flags false, true, true; the third flag is one that navigateBack below
    // always leaves false.
    this.mainNavigator.navigateBack(false, true, true);
  }
  
  @Override
  public void navigateBack(boolean paramBoolean1, boolean paramBoolean2) {
    // Forwards both flags unchanged and pins the third MainNavigator flag to false, which only
    // navigateBackToRoot sets.
    this.mainNavigator.navigateBack(paramBoolean1, paramBoolean2, false);
  }
  
  @Override
  public void openUrl(String paramString) {
    this.mainNavigator.openUrl(paramString);
  }
  
  @Override
  public void openTimeWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    this.mainNavigator.openWorkoutSingleTime(paramWorkout, paramWorkoutOrigin);
  }
  
  @Override
  public void openVariableIntervalsWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    this.mainNavigator.openWorkoutVariableInterval(paramWorkout, paramWorkoutOrigin);
  }
  
  /**
   * Delegates to openCaloriesWorkout, so a new workout opens the single-calorie set-up screen with
   * the caller's origin unchanged.
   */
  @Override
  public void openNewWorkout(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    // Inferred from callers: the create tab's third card (CreateWorkoutBinding's caloriesItem).
    openCaloriesWorkout(paramWorkout, paramWorkoutOrigin);
  }

  /**
   * Delegates to openVariableIntervalsWorkout, so it lands on the variable-interval screen with
   * the given workout and origin.
   */
  @Override
  public void openSavedWorkouts(Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    // Inferred from callers: the create tab's fifth card (CreateWorkoutBinding's variableIntervalsItem).
    openVariableIntervalsWorkout(paramWorkout, paramWorkoutOrigin);
  }

  @Override
  public void startWorkout() {
    // Inferred from callers: the workout-of-the-day page's workout button. The day's workout opens
    // in the set-up screen of its type with origin WOD (starting it there sends it to the PM),
    // routed as the favourites page routes a favourite (FavoriteWorkoutClickHandler). Before the
    // day's workout has loaded there is nothing to open.
    Workout workout = ((WorkoutFragment) fragment).getWorkoutViewModel().wodWorkout();
    if (workout == null)
      return;
    // Split and non-split single time types share the time screen, and likewise for distance; both
    // variable interval types share the variable screen. Each fixed interval type maps to the
    // JalmeLinType of the same measure. A null workout type throws on this switch.
    switch (workout.getWorkoutType()) {
      case SingleCaloriesSplits:
        openCaloriesWorkout(workout, WorkoutOrigin.WOD);
        break;
      case SingleTime:
      case SingleTimeSplits:
        openTimeWorkout(workout, WorkoutOrigin.WOD);
        break;
      case SingleDistance:
      case SingleDistanceSplits:
        openDistanceWorkout(workout, WorkoutOrigin.WOD);
        break;
      case IntervalDistance:
        openIntervalsWorkout(JalmeLinType.IntervalsDistance, workout, WorkoutOrigin.WOD);
        break;
      case IntervalCalorie:
        openIntervalsWorkout(JalmeLinType.IntervalsCalorie, workout, WorkoutOrigin.WOD);
        break;
      case IntervalTime:
        openIntervalsWorkout(JalmeLinType.IntervalsTime, workout, WorkoutOrigin.WOD);
        break;
      case IntervalVariable:
      case IntervalVariableUndefinedRest:
        openVariableIntervalsWorkout(workout, WorkoutOrigin.WOD);
        break;
      default:
        // Any WorkoutType not listed above throws NotImplementedError instead of navigating.
        throw new kotlin.NotImplementedError();
    }
  }

  /**
   * Any other Resource state does nothing, and so does null, because instanceof is false for null.
   */
  @Override
  public void showWorkoutResult(Resource<Unit> result) {
    // Inferred from callers: the workout-of-the-day page's save result (SaveWorkoutCallback's
    // Success when no workout is to be continued with) shows the results.
    if (result instanceof Resource.Success)
      this.mainNavigator.navigateToResults();
  }

  /**
   * Reuses the listener's click behaviour by calling onClick directly, with a null view, on a new
   * listener bound to the base fragment.
   */
  @Override
  public void openHonorBoard() {
    // Inferred from callers: the workout-of-the-day page's honor board link, which opens the day's
    // honor board page (HonorBoardClickListener).
    new HonorBoardClickListener(fragment).onClick(null);
  }

  @Override
  public void openIntervalsWorkout(JalmeLinType paramJalmeLinType, Workout paramWorkout, WorkoutOrigin paramWorkoutOrigin) {
    // Every interval state built below starts with an initial value of 0.
    Integer initialValue = 0;
    WorkoutTime restTime;
    // Rest time comes from the workout's goal when there is a workout, is null when that workout
    // has no goal, and is a zero WorkoutTime(0, 0, 0) when no workout is given. A workout without
    // a goal therefore gives null rest, while a missing workout gives zero rest.
    if (paramWorkout != null) {
      WorkoutGoal workoutGoal = paramWorkout.getWorkoutGoal();
      if (workoutGoal == null) {
        restTime = null;
      } else {
        restTime = workoutGoal.getRestTime();
      } 
    } else {
      restTime = new WorkoutTime(0, 0, 0);
    } 
    // Branches follow the declaration order of JalmeLinType, so reordering that enum changes
    // which branch runs. A null type throws here. Any ordinal above 2 falls through and navigates
    // nowhere.
    switch (paramJalmeLinType.ordinal()) {
      // Ordinal 0 builds a distance interval state. A missing id stays null, a missing type falls
      // back to IntervalDistance, and missing options become new WorkoutOptions(null, null, null).
      case 0: {
        Long id = paramWorkout == null ? null : Long.valueOf(paramWorkout.getId());
        WorkoutType workoutType;
        if (paramWorkout == null) {
          workoutType = null;
        } else {
          workoutType = paramWorkout.getWorkoutType();
        } 
        // The fallback applies only when there is no workout or it has no type; a workout whose
        // type is, say, IntervalTime keeps that type even in this branch.
        if (workoutType == null)
          workoutType = WorkoutType.IntervalDistance; 
        WorkoutGoal workoutGoal;
        WorkoutOptions workoutOptions;
        if (paramWorkout != null && (workoutGoal = paramWorkout.getWorkoutGoal()) != null) {
          workoutOptions = workoutGoal.getOptions();
        } else {
          workoutOptions = null;
        } 
        if (workoutOptions == null)
          workoutOptions = new WorkoutOptions(null, null, null); 
        WorkoutGoal goal;
        if (paramWorkout == null) {
          goal = null;
        } else {
          goal = paramWorkout.getWorkoutGoal();
        } 
        WorkoutGoal.IntervalDistance intervalDistance;
        // A goal of another kind leaves distance null rather than failing the cast. For example,
        // an IntervalDistance goal of 500 gives distance 500, and an IntervalTime goal gives null.
        if (goal instanceof WorkoutGoal.IntervalDistance) {
          intervalDistance = (WorkoutGoal.IntervalDistance) goal;
        } else {
          intervalDistance = null;
        } 
        Integer distance = intervalDistance == null ? null : Integer.valueOf(intervalDistance.getDistance());
        // Slot order is id, type, rest, amount, total time, options, initial value; this branch
        // fills the amount slot and leaves total time null.
        WorkoutIntervalState workoutIntervalState = new WorkoutIntervalState(id, workoutType, restTime, distance, null, workoutOptions, initialValue);
        // All three branches open the same fixed-interval screen and pass the workout and origin
        // they received alongside the built state.
        this.mainNavigator.openWorkoutFixedInterval(workoutIntervalState, paramWorkout, paramWorkoutOrigin);
        break;
      }
      // Ordinal 1 builds a time interval state with IntervalTime as the fallback type. It puts the
      // goal's total time in the fifth slot and leaves the amount slot null, the reverse of the
      // distance branch.
      case 1: {
        Long id = paramWorkout == null ? null : Long.valueOf(paramWorkout.getId());
        WorkoutType workoutType;
        if (paramWorkout == null) {
          workoutType = null;
        } else {
          workoutType = paramWorkout.getWorkoutType();
        } 
        if (workoutType == null)
          workoutType = WorkoutType.IntervalTime; 
        WorkoutGoal workoutGoal;
        WorkoutOptions workoutOptions;
        if (paramWorkout != null && (workoutGoal = paramWorkout.getWorkoutGoal()) != null) {
          workoutOptions = workoutGoal.getOptions();
        } else {
          workoutOptions = null;
        } 
        if (workoutOptions == null)
          workoutOptions = new WorkoutOptions(null, null, null); 
        WorkoutGoal goal;
        if (paramWorkout == null) {
          goal = null;
        } else {
          goal = paramWorkout.getWorkoutGoal();
        } 
        WorkoutGoal.IntervalTime intervalTime;
        if (goal instanceof WorkoutGoal.IntervalTime) {
          intervalTime = (WorkoutGoal.IntervalTime) goal;
        } else {
          intervalTime = null;
        } 
        // Null unless the goal is an IntervalTime, so a workout with any other goal opens with no
        // total time.
        WorkoutTime totalTime = intervalTime == null ? null : intervalTime.getTotalTime();
        WorkoutIntervalState workoutIntervalState = new WorkoutIntervalState(id, workoutType, restTime, null, totalTime, workoutOptions, initialValue);
        this.mainNavigator.openWorkoutFixedInterval(workoutIntervalState, paramWorkout, paramWorkoutOrigin);
        break;
      }
      // Ordinal 2 builds a calorie interval state: calories go in the same fourth slot the
      // distance branch uses, and the type falls back to IntervalCalorie.
      case 2: {
        Long id = paramWorkout == null ? null : Long.valueOf(paramWorkout.getId());
        WorkoutType workoutType;
        if (paramWorkout == null) {
          workoutType = null;
        } else {
          workoutType = paramWorkout.getWorkoutType();
        } 
        if (workoutType == null)
          workoutType = WorkoutType.IntervalCalorie; 
        WorkoutGoal workoutGoal;
        WorkoutOptions workoutOptions;
        if (paramWorkout != null && (workoutGoal = paramWorkout.getWorkoutGoal()) != null) {
          workoutOptions = workoutGoal.getOptions();
        } else {
          workoutOptions = null;
        } 
        if (workoutOptions == null)
          workoutOptions = new WorkoutOptions(null, null, null); 
        WorkoutGoal goal;
        if (paramWorkout == null) {
          goal = null;
        } else {
          goal = paramWorkout.getWorkoutGoal();
        } 
        WorkoutGoal.IntervalCalorie intervalCalorie;
        if (goal instanceof WorkoutGoal.IntervalCalorie) {
          intervalCalorie = (WorkoutGoal.IntervalCalorie) goal;
        } else {
          intervalCalorie = null;
        } 
        // An IntervalCalorie goal of 20 gives calories 20; any other goal, or no workout, gives
        // null.
        Integer calories = intervalCalorie == null ? null : Integer.valueOf(intervalCalorie.getCalories());
        WorkoutIntervalState workoutIntervalState = new WorkoutIntervalState(id, workoutType, restTime, calories, null, workoutOptions, initialValue);
        this.mainNavigator.openWorkoutFixedInterval(workoutIntervalState, paramWorkout, paramWorkoutOrigin);
        break;
      }
      default:
        break;
    } 
  }
}
