package app.workout.screen;

/**
 * Type of a cached fragment component FeatureComponent hands out; the component class in
 * AppComponent implements it.
 */
public interface WorkoutCellHandle {
    void inject(com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment fragment);

    void inject(com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieOptionsFragment fragment);
}
