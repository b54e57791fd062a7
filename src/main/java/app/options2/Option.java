/*
 * A named option with a default value and a hook that adds its value to a MessageDigest; identity
 * rests on the key alone.
 */
package app.options2;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
   /**
    * Writes nothing, so an option made with of leaves the cache key unchanged.
    */
   public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
      @Override
      public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
      }
   };
   public volatile byte[] cachedKeyBytes;
   public final String key;
   public final T value;
   public final CacheKeyUpdater<T> updater;

   public Option(String key, T value, CacheKeyUpdater<T> updater) {
      // TextUtils.isEmpty is true for both null and the empty string, so either one throws.
      if (!TextUtils.isEmpty(key)) {
         this.key = key;
         this.value = value;
         this.updater = updater;
      } else {
         throw new IllegalArgumentException("Must not be null or empty");
      }
   }

   /**
    * Value comes before key, the reverse of the constructor's order.
    */
   public static Option of(Object value, String key) {
      return new Option<>(key, value, EMPTY_UPDATER);
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Option) {
         Option other = (Option)o;
         // Two options with the same key are equal even if their defaults or updaters differ.
         return this.key.equals(other.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Option{key='");
      builder.append(this.key);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }

   public interface CacheKeyUpdater<T> {
      void update(byte[] keyBytes, T value, MessageDigest digest);
   }
}
