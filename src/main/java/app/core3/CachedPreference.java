/*
 * Reads one string preference from the store's SharedPreferences on the first getValue call and
 * caches it, even when it is null; setValue writes through with apply and updates the cached
 * field.
 */
package app.core3;

import android.content.SharedPreferences;

public final class CachedPreference {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore store;

    public CachedPreference(PreferenceStore preferenceStore, String str) {
        rj.n_2.f(str);
        this.store = preferenceStore;
        this.key = str;
    }

    public final String getValue() {
        if (!this.loaded) {
            // Set before the read, so a missing key caches null instead of being read again on
            // each call.
            this.loaded = true;
            this.cachedValue = this.store.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.cachedValue = str;
    }
}
