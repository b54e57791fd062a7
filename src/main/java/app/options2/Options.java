/*
 * Maps Option keys to chosen values, and get falls back to the option's default. As a Glide Key,
 * each entry feeds its key bytes and value to the digest through the option's updater.
 */
package app.options2;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
   public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      for(int i = 0; i < this.values.size(); ++i) {
         Option option = (Option)this.values.keyAt(i);
         Object value = this.values.valueAt(i);
         Option.CacheKeyUpdater updater = option.updater;
         if (option.cachedKeyBytes == null) {
            // Encoded once and kept on the Option; two threads may both encode it, each storing
            // equal bytes.
            option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
         }

         updater.update(option.cachedKeyBytes, value, digest);
      }
   }

   public final <T> T get(Option<T> option) {
      // containsKey is checked first so that a stored null is returned as null: for an Option with
      // default 5 mapped to null, get returns null, not 5.
      return this.values.containsKey(option) ? (T)this.values.getOrDefault(option, null) : option.value;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Options{values=");
      builder.append(this.values);
      builder.append('}');
      return builder.toString();
   }
}
