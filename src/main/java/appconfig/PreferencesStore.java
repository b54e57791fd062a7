/*
 * Pairs an AccountStore with a MoshiHolder in one immutable holder; the constructor throws on a
 * null for either argument, so both fields are non-null once built.
 */
package appconfig;

import app.data.AccountStore;

import app.serialization.MoshiHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final AccountStore preferences;
    public final MoshiHolder jsonMapper;

    public PreferencesStore(AccountStore preferences, MoshiHolder jsonMapper) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(jsonMapper, "jsonMapper");
        this.preferences = preferences;
        this.jsonMapper = jsonMapper;
    }
}
