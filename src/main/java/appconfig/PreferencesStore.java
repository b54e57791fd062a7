package appconfig;

import app.data.AccountStore;

import app.serialization.MoshiHolder;

import intrinsics.NullChecks;

/**
 * Pairs the account preferences with the JSON mapper. Both constructor arguments must be non-null.
 */
public final class PreferencesStore {
    public final AccountStore preferences;
    public final MoshiHolder jsonMapper;

    public PreferencesStore(AccountStore preferences, MoshiHolder jsonMapper) {
        NullChecks.checkNotNullParameter(preferences, "preferences");
        NullChecks.checkNotNullParameter(jsonMapper, "jsonMapper");
        this.preferences = preferences;
        this.jsonMapper = jsonMapper;
    }
}
