package com.ixravik.featuresettings.main.fragments.preferences;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

/**
 * Case 5 of the merged observer app.observers.ViewModelEventObserver, moved into a class of its own
 * so that SettingsMainPreferencesFragment does not wait on the other cases of that file: while the
 * user is not signed in, the edit-profile and app-connections rows are disabled. caseIndex is kept
 * as the merged observer's index.
 */
public final class MainPreferencesAuthObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public MainPreferencesAuthObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                SettingsMainPreferencesFragment fragment = (SettingsMainPreferencesFragment) owner;
                Resource.Success result = (Resource.Success) data;
                int defaultValue = SettingsMainPreferencesFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both preferences are disabled only when the result holds false; a null result or
                // true leaves them alone. Null data inside a result would fail on unboxing.
                if (result != null && !(Boolean) result.getData()) {
                    Preference editProfile = fragment.findPreference(fragment.getString(R.string.settings_edit_profile_preference_key));
                    if (editProfile != null) {
                        // This block runs only while the preference is still enabled, so a preference already
                        // cleared skips it.
                        if (editProfile.isEnabled()) {
                            editProfile.setEnabled(false);
                        }
                        // The disabled layout is applied whether or not it was already disabled.
                        editProfile.setLayoutResource(R.layout.settings_preference_main_item_disabled);
                    }
                    Preference appConnections = fragment.findPreference(fragment.getString(R.string.settings_app_connections_preference_key));
                    if (appConnections != null) {
                        if (appConnections.isEnabled()) {
                            appConnections.setEnabled(false);
                        }
                        appConnections.setLayoutResource(R.layout.settings_preference_main_item_disabled);
                    }
                }
                return;
    }
}
