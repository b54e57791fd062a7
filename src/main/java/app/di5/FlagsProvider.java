/*
 * Dagger factory that returns a new BuildFlags on every get; Holder keeps one shared factory
 * instance.
 */
package app.di5;

import dagger.internal.Factory;

public final class FlagsProvider implements Factory {

   @Override
   public Object get() {
      return new BuildFlags();
   }

   public static final class Holder {

      public static final FlagsProvider INSTANCE = new FlagsProvider();
   }
}
