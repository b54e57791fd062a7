/*
 * Takes a host Fragment and returns an activity component for it.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface PermissionChecker {
    AppComponent.ActivityComponent check(Fragment host);
}
