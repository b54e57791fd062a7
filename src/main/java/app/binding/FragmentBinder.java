/*
 * Declares one operation: creating a binding component for a given fragment.
 */
package app.binding;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface FragmentBinder {

     AppComponent.BindingComponent createBinding(Fragment fragment);
}
