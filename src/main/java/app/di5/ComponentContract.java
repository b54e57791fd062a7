package app.di5;

/**
 * The type FeatureComponent holds the application graph as; AppComponent is its only
 * implementation.
 */
public interface ComponentContract {
}
