package app.provider2;

/**
 * Type of a cached fragment component FeatureComponent hands out; the component class in
 * AppComponent implements it.
 */
public interface ScreenProvider {
}
