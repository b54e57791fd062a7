/*
 * A contract for creating an AppComponent.FragmentComponent from a given Fragment.
 */
package ui.workers;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface FragmentComponentFactory {

    AppComponent.FragmentComponent createFragmentComponent(Fragment fragment);
}
