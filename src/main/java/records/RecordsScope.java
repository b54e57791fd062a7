package records;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface RecordsScope {
    AppComponent.ResultsComponent createResultsComponent(Fragment fragment);
}
