package fragment.factory;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Creates the binder for a fragment.
 */

public interface FragmentBinderFactory {
    AppComponent.BinderComponent createBinder(Fragment fragment);
}
