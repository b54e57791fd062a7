/*
 * Assembles DefaultErgDataSettingsSynchronizer objects for Dagger from three providers, one each
 * for a ResultFetcher, a DurationSource and a DirtyFlagStore. The constructor and create() only
 * store the providers. get() pulls one value from each and passes them to newInstance(), which
 * calls the synchronizer's constructor with the same three arguments in the same order.
 */
package com.ixravik.domain.models.settings;

import app.auth3.DurationSource;

import app.data.DirtyFlagStore;

import app.domain.ResultFetcher;

import dagger.internal.Factory;

public final class DefaultErgDataSettingsSynchronizer_Factory implements Factory<DefaultErgDataSettingsSynchronizer> {
    private final javax.inject.Provider<ResultFetcher> ergDataSettingsRepositoryProvider;

    private final javax.inject.Provider<DurationSource> systemTimestampProvider;

    private final javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    /**
     * Nothing is resolved here; the providers are kept untouched until get() is called.
     */
    public DefaultErgDataSettingsSynchronizer_Factory(
            javax.inject.Provider<ResultFetcher> ergDataSettingsRepositoryProvider,
            javax.inject.Provider<DurationSource> systemTimestampProvider,
            javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        this.ergDataSettingsRepositoryProvider = ergDataSettingsRepositoryProvider;
        this.systemTimestampProvider = systemTimestampProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public DefaultErgDataSettingsSynchronizer get() {
        // Each get() queries all three providers again, left to right as Java evaluates arguments.
        // If one throws, the later ones are not called and no synchronizer is built.
        return newInstance(
                ergDataSettingsRepositoryProvider.get(),
                systemTimestampProvider.get(),
                notifySettingsSyncPreferencesProvider.get());
    }

    public static DefaultErgDataSettingsSynchronizer_Factory create(
            javax.inject.Provider<ResultFetcher> ergDataSettingsRepositoryProvider,
            javax.inject.Provider<DurationSource> systemTimestampProvider,
            javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        return new DefaultErgDataSettingsSynchronizer_Factory(
                ergDataSettingsRepositoryProvider,
                systemTimestampProvider,
                notifySettingsSyncPreferencesProvider);
    }

    /**
     * This is a static entry point for callers that already hold the three dependencies and need
     * no providers.
     */
    public static DefaultErgDataSettingsSynchronizer newInstance(
            ResultFetcher ergDataSettingsRepository,
            DurationSource systemTimestamp,
            DirtyFlagStore notifySettingsSyncPreferences) {
        return new DefaultErgDataSettingsSynchronizer(
                ergDataSettingsRepository,
                systemTimestamp,
                notifySettingsSyncPreferences);
    }
}
