package ui.coordinator;

/**
 * Type of a cached fragment component FeatureComponent hands out; the component class in
 * AppComponent implements it.
 */
public interface NavigationHandle {
}
