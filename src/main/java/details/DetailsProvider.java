package details;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface DetailsProvider {
    DetailsHandle getDetailsComponent(Fragment fragment);

    void clearDetailsComponent();
}
