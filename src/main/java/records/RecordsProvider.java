package records;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface RecordsProvider {
    AppComponent.PickerComponent createPickerComponent(Fragment fragment);

    /**
     * The logbook tab's graph, built for that fragment.
     */
    AppComponent.LogbookComponent provideLogbookComponent(Fragment fragment);
}
