/*
 * Supplies the AppComponent.ServiceComponent for a given Android Service instance.
 */
package app.provider2;

import android.app.Service;

import app.di5.AppComponent;

public interface ServiceBindingProvider {
    AppComponent.ServiceComponent provideServiceComponent(Service service);
}
