/*
 * Handles settings screen events on top of a fragment navigator. Errors go to a dialog shown
 * through the error-dialog helper, back pops the navigation stack, and preference clicks are
 * routed by key. Most keys lead to destinations in the fragment's navigation graph, while edit
 * profile is delegated to the main navigator.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainNavigator;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

public final class SettingsPresenter extends FragmentNavigator implements SettingsView, ErrorDialogHost {
    public final MainNavigator mainNavigator;

    public SettingsPresenter(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.mainNavigator = mainNavigator;
    }

    @Override // ui.navigation.ErrorDialogHost
    public final Fragment getBaseFragment() {
        return this.fragment;
    }

    @Override // app.settings.SettingsView
    public final void showError(Throwable error) {
        // This presenter is passed as the host, and its getBaseFragment returns the wrapped
        // fragment; the tag and action id identify the settings error dialog.
        ErrorDialogHost.ErrorDialogHelper.showErrorDialog(this, error, "settings_error", R.id.action_dialogSettingsError);
    }

    @Override // app.settings.SettingsView
    public final void onBackClicked() {
        getNavController().navigateUp();
    }

    @Override // app.settings.SettingsView
    public final void onPreferenceClicked(String key) {
        // Keys are compared with the string resources in this order, and a key that matches none
        // of them, including null, does nothing.
        if (Intrinsics.areEqual(key, this.fragment.getString(R.string.settings_workout_settings_preference_key))) {
            navigateTo(R.id.action_settingsFragment_to_settingsWorkoutFragment);
        } else if (Intrinsics.areEqual(key, this.fragment.getString(R.string.settings_audio_guidance_preference_key))) {
            navigateTo(R.id.action_settingsFragment_to_galtaVanSettingsFragment);
        } else if (Intrinsics.areEqual(key, this.fragment.getString(R.string.settings_app_connections_preference_key))) {
            navigateTo(R.id.action_settingsFragment_to_appConnectionsFragment);
        } else if (Intrinsics.areEqual(key, this.fragment.getString(R.string.settings_edit_profile_preference_key))) {
            this.mainNavigator.openEditProfile();
        } else if (Intrinsics.areEqual(key, this.fragment.getString(R.string.settings_opensource_libs_list_preference_key))) {
            navigateTo(R.id.action_settingsFragment_to_opensourceLibraries);
        }
    }
}
