/*
 * Keeps a single dirty flag, hasDataToSync, in its own preferences file opened from the given
 * context; the flag reads false until it has been set.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.DirtyFlagStore;

public final class NotifySyncPreferences implements DirtyFlagStore {
   public final SharedPreferences preferences;

   public NotifySyncPreferences(Context appContext) {
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata." + "notifysettingssyncpreferences", 0);
      this.preferences = sharedPreferences;
   }

   @Override
   public final void setDirty(boolean dirty) {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("hasDataToSync", dirty);
      editor.apply();
   }

   @Override
   public final boolean isDirty() {
      return this.preferences.getBoolean("hasDataToSync", false);
   }

   @Override
   public final void clear() {
      // Clearing wipes every key in this file, so isDirty reads false afterwards.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.clear();
      editor.apply();
   }
}
