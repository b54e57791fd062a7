package sync;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface SyncComponentFactory {
    AppComponent.SettingsComponent createSettingsComponent(Fragment fragment);

    AppComponent.RouteComponent createRouteComponent(Fragment fragment);
}
