/*
 * Exposes boolean reads and writes over the SharedPreferences held by a PreferenceFlowHolder,
 * reading the holder's field on every call instead of keeping its own reference.
 */
package app.core2;

import android.content.SharedPreferences;

import app.data.BooleanPreferences;
import app.prefs.flow.PreferenceFlowHolder;

public final class PreferenceBackendAdapter implements BooleanPreferences {
   public final PreferenceFlowHolder source;

   public PreferenceBackendAdapter(PreferenceFlowHolder source) {
      this.source = source;
   }

   @Override
   public final boolean getBoolean(String key, boolean defaultValue) {
      return this.source.sharedPreferences.getBoolean(key, defaultValue);
   }

   @Override
   public final void putBoolean(String key, boolean value) {
      // Each put writes one key with apply, which updates memory at once and writes to disk
      // asynchronously.
      SharedPreferences.Editor editor = this.source.sharedPreferences.edit();
      editor.putBoolean(key, value);
      editor.apply();
   }
}
