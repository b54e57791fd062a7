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

    /**
     * The logbook result details' graph: the same shape as the logbook tab's (fragment, activity
     * graph with its main navigator, view-model factory), built for that fragment.
     */
    default AppComponent.LogbookComponent provideLogbookDetailsComponent(Fragment fragment) {
        return provideLogbookComponent(fragment);
    }
}
