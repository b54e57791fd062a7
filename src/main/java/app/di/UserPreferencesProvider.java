/*
 * Wraps the injected UserProfileStore in a new SyncingUserPreferences on each get call. Unlike the
 * other syncing wrappers built in this package, that wrapper takes no DirtyFlagStore, so it has no
 * flag to set.
 */
package app.di;

import app.data.UserProfileStore;
import app.syncprefs.SyncingUserPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<UserProfileStore> userPreferencesProvider;

    public UserPreferencesProvider(javax.inject.Provider<UserProfileStore> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public final Object get() {
        UserProfileStore userPreferences = this.userPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        // A null store throws before it is wrapped.
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        SyncingUserPreferences syncingUserPreferences = new SyncingUserPreferences(userPreferences);
        return syncingUserPreferences;
    }
}
