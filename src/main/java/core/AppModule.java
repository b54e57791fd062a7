package core;

import android.app.Application;
import android.content.Context;

/**
 * Application-wide bindings that come from the application context itself.
 */
public final class AppModule {

   public final Application provideApplication(Context context) {
      return (Application) context;
   }
}
