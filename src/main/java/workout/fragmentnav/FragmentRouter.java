/*
 * Builds an AppComponent fragment-scoped screen component for a given Fragment.
 */
package workout.fragmentnav;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface FragmentRouter {
    AppComponent.FragmentScreenComponent createFragmentScreen(Fragment fragment);
}
