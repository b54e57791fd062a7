package components;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface ComponentFactory {
    AppComponent.ActionComponent createActionComponent(Fragment fragment);

    AppComponent.CheckComponent createCheckComponent(Fragment fragment);
}
