package persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local storage bindings: the app's shared preference files.
 */
public final class PersistenceModule {

   public final SharedPreferences provideWorkoutPreferences(Context context) {
      return context.getSharedPreferences("com.ixravik.ergdata.workoutpreferences", 0);
   }
}
