/*
 * Saves and loads three workout settings objects as JSON strings in the SharedPreferences of the
 * given PreferenceStore, each under its own key: historyGraphSettings, tableSettings and
 * pacerSettings. Save methods encode with a Moshi adapter for the exact class and write with
 * apply. Getters decode the stored string and fall back to a new default instance constructed with
 * true when the key is absent or readJson returns null.
 */
package app.core2;

import android.content.SharedPreferences;


import com.ixravik.domain.models.workout.WorkoutHistoryGraphSettings;
import com.ixravik.domain.models.workout.WorkoutPacerSettings;
import com.ixravik.domain.models.workout.WorkoutTableSettings;

public final class WorkoutSettingsStore implements app.data.WorkoutSettingsStore {
   public final PreferenceStore store;

   public WorkoutSettingsStore(PreferenceStore sharedPreferencesStore) {
      this.store = sharedPreferencesStore;
   }

   @Override
   public final void saveGraphSettings(WorkoutHistoryGraphSettings settings) {
      PreferenceStore store = this.store;
      // The adapter is looked up from Moshi on every call rather than kept in a field.
      String json = store.moshi.moshi.adapter(WorkoutHistoryGraphSettings.class).toJson(settings);
      SharedPreferences.Editor editor = store.preferences.edit();
      editor.putString("historyGraphSettings", json);
      editor.apply();
   }

   @Override
   public final void saveTableSettings(WorkoutTableSettings settings) {
      PreferenceStore store = this.store;
      String json = store.moshi.moshi.adapter(WorkoutTableSettings.class).toJson(settings);
      SharedPreferences.Editor editor = store.preferences.edit();
      editor.putString("tableSettings", json);
      editor.apply();
   }

   @Override
   public final WorkoutPacerSettings getPacerSettings() {
      PreferenceStore store = this.store;
      // The default is built before the lookup, so a new default object is created even when
      // stored settings are found.
      WorkoutPacerSettings defaults = new WorkoutPacerSettings(true);
      String json = store.preferences.getString("pacerSettings", (String)null);
      if (json != null) {
         // A null result from readJson also gives the default, the same as a missing key.
         WorkoutPacerSettings settings = (WorkoutPacerSettings) app.cache.CacheBase.readJson(store.moshi.moshi.adapter(WorkoutPacerSettings.class), json);
         return settings != null ? settings : defaults;
      } else {
         return defaults;
      }
   }

   @Override
   public final WorkoutHistoryGraphSettings getGraphSettings() {
      PreferenceStore store = this.store;
      WorkoutHistoryGraphSettings defaults = new WorkoutHistoryGraphSettings(true);
      // Reads the key saveGraphSettings writes; renaming it on one side only would make saved
      // settings unreachable, and the default would be returned.
      String json = store.preferences.getString("historyGraphSettings", (String)null);
      if (json != null) {
         WorkoutHistoryGraphSettings settings = (WorkoutHistoryGraphSettings) app.cache.CacheBase.readJson(store.moshi.moshi.adapter(WorkoutHistoryGraphSettings.class), json);
         return settings != null ? settings : defaults;
      } else {
         return defaults;
      }
   }

   @Override
   public final WorkoutTableSettings getTableSettings() {
      PreferenceStore store = this.store;
      WorkoutTableSettings defaults = new WorkoutTableSettings(true);
      // Reads the key saveTableSettings writes, so the two must stay identical.
      String json = store.preferences.getString("tableSettings", (String)null);
      if (json != null) {
         WorkoutTableSettings settings = (WorkoutTableSettings) app.cache.CacheBase.readJson(store.moshi.moshi.adapter(WorkoutTableSettings.class), json);
         return settings != null ? settings : defaults;
      } else {
         return defaults;
      }
   }

   @Override
   public final void savePacerSettings(WorkoutPacerSettings settings) {
      PreferenceStore store = this.store;
      // Each save replaces any earlier pacer JSON, and getPacerSettings reads it back under the
      // same key.
      String json = store.moshi.moshi.adapter(WorkoutPacerSettings.class).toJson(settings);
      SharedPreferences.Editor editor = store.preferences.edit();
      editor.putString("pacerSettings", json);
      editor.apply();
   }
}
