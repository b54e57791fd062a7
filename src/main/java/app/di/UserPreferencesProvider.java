package app.di;

import app.data.UserProfileStore;
import app.syncprefs.SyncingUserPreferences;
import kr.j_2;

/**
 * Supplies the profile store wrapped to skip saving an unchanged profile. Unlike the other
 * wrappers, it takes no dirty flag.
 */
public final class UserPreferencesProvider implements mp.c_2 {
    public final xq.a_2<UserProfileStore> userPreferencesProvider;

    public UserPreferencesProvider(xq.a_2<UserProfileStore> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public final Object get() {
        UserProfileStore userPreferences = this.userPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(userPreferences, "userPreferences");
        SyncingUserPreferences syncingUserPreferences = new SyncingUserPreferences(userPreferences);
        return syncingUserPreferences;
    }
}
