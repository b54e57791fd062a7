package workout.navigation2;

import android.app.Service;

import androidx.fragment.app.o;

import app.di5.AppComponent;

/**
 * One method per host kind: a fragment or a Service.
 */
public interface NavigationFactory {
    AppComponent.MainScreen createMainScreen(o fragment);

    AppComponent.ServiceScreen createServiceScreen(Service service);
}
