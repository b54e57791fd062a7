package app.di5;

import app.auth3.AdditionalStatus3Support;

import kotlin.text.StringsKt;

public final class BuildFlags implements AdditionalStatus3Support {

   public final boolean dev;

   public BuildFlags() {
      // Each flavor is compared against the build flavor; only the dev result is kept.
      StringsKt.equals("production", "production", false);
      this.dev = StringsKt.equals("production", "dev", false);
   }

   /**
    * Support is reported only for the dev flavor, and is fixed when the object is built.
    */
   @Override
   public boolean isSupported() {
      return this.dev;
   }
}
