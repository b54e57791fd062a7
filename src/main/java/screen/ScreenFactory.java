/*
 * Contract for turning a fragment into an AppComponent route.
 */
package screen;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface ScreenFactory {
    public abstract AppComponent.Route createRoute(Fragment fragment);
}
