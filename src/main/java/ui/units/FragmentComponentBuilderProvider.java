/*
 * A contract for creating an AppComponent.FragmentBuilderComponent from a given Fragment.
 */
package ui.units;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface FragmentComponentBuilderProvider {

    AppComponent.FragmentBuilderComponent createFragmentComponentBuilder(Fragment fragment);
}
