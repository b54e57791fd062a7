/*
 * Builds one of two objects by variant. For 0 the delegate must supply BooleanPreferences, which
 * are wrapped in OnboardingPreferences. Any other variant needs a DeviceJsonModule delegate and
 * constructs a cp.a_2 for DeviceType. A delegate of the wrong type fails with ClassCastException
 * in get().
 */
package app.core2;

import app.data.BooleanPreferences;
import app.devicejson.DeviceJsonModule;
import com.ixravik.domain.models.DeviceType;

public final class OnboardingStoreFactory implements mp.c_2 {
   public final int variant;
   public final Object delegate;

   public OnboardingStoreFactory(int variant, Object delegate) {
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      Object result;
      switch (this.variant) {
         case 0:
            result = new OnboardingPreferences((BooleanPreferences)((xq.a_2)this.delegate).get());
            break;
         default:
            // null check of the module
            ((DeviceJsonModule)this.delegate).getClass();
            result = new cp.a_2<>(DeviceType.class, null, false);
      }

      return result;
   }
}
