/*
 * Creates AppComponent subcomponents: a builder component for a main-screen Fragment and a screen
 * component for a Service.
 */
package workout.navigation2;

import android.app.Service;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface NavigationFactory {
    AppComponent.BuilderComponent createMainScreen(Fragment fragment);

    AppComponent.ServiceScreenComponent createServiceScreen(Service service);
}
