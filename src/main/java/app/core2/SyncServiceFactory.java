/*
 * Builds one of four objects by variant: NotifySyncPreferences from a Context, a
 * DeviceItemUiModelMapper from its resource provider, a SystemTimeSplitter from time format
 * preferences, or, for any other variant, a cp.d_2. The delegate must be an xq.a_2 for variants 0
 * to 2 and a DeviceJsonModule otherwise; a mismatch fails with ClassCastException in get().
 */
package app.core2;

import android.content.Context;

import app.devicejson.DeviceJsonModule;
import app.pelvilio.DeviceItemResourceProvider;
import app.pelvilio.DeviceItemUiModelMapper;
import app.timeformat.TimeFormatPreferences;
import ui.time.SystemTimeSplitter;

public final class SyncServiceFactory implements mp.c_2 {
   public final int variant;
   public final Object delegate;

   public SyncServiceFactory(int variant, Object delegate) {
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.variant) {
         case 0:
            result = new NotifySyncPreferences((Context)((xq.a_2)this.delegate).get());
            break;
         case 1:
            result = new DeviceItemUiModelMapper((DeviceItemResourceProvider)((xq.a_2)this.delegate).get());
            break;
         case 2:
            result = new SystemTimeSplitter((TimeFormatPreferences)((xq.a_2)this.delegate).get());
            break;
         default:
            // null check of the module
            ((DeviceJsonModule)this.delegate).getClass();
            result = new cp.d_2();
      }

      return result;
   }
}
