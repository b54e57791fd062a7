/*
 * Single-method contract returning an AppComponent.StateComponent for the given fragment.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface ProgressStateProvider {
    AppComponent.StateComponent createState(Fragment fragment);
}
