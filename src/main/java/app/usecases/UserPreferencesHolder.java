/*
 * Holds a UserProfileStore, checked to be non-null at construction, in a public final field.
 */
package app.usecases;

import app.data.UserProfileStore;

public final class UserPreferencesHolder {
    public final UserProfileStore userPreferences;

    public UserPreferencesHolder(UserProfileStore userPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
    }
}
