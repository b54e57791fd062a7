package progress;

/**
 * Type of a cached fragment component FeatureComponent hands out; the component class in
 * AppComponent implements it.
 */
public interface ProgressHandle {
    void inject(com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment fragment);

    void inject(com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceOptionsFragment fragment);
}
