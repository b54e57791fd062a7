/*
 * Dagger factory that builds a new Moshi on each get from three injected sources: class-keyed
 * adapter providers, a set of adapter objects and one JsonAdapter.Factory.
 */
package app.di5;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import remote.RemoteModule;

public final class MoshiProvider implements Factory {

   public final RemoteModule moshiModule;
   public final Provider<Map<Class<?>, Provider<JsonAdapter<?>>>> jsonAdapters;
   public final Provider<Set<Object>> adapters;
   public final Provider<JsonAdapter.Factory> jsonAdapterFactory;

   public MoshiProvider(RemoteModule moshiModule, Provider jsonAdapters, SetFactory adapters, Provider jsonAdapterFactory) {
      this.moshiModule = moshiModule;
      this.jsonAdapters = jsonAdapters;
      this.adapters = adapters;
      this.jsonAdapterFactory = jsonAdapterFactory;
   }

   @Override
   public Object get() {
      Map map = this.jsonAdapters.get();
      Iterable iterable = (Set<Object>) this.adapters.get();
      JsonAdapter.Factory factory = this.jsonAdapterFactory.get();
      Intrinsics.checkNotNullParameter(map, "jsonAdapters");
      Intrinsics.checkNotNullParameter(iterable, "adapters");
      Intrinsics.checkNotNullParameter(factory, "jsonAdapterFactory");
      Moshi.Builder builder = new Moshi.Builder();
      // Moshi tries adapters in the order they were added. Class-keyed adapters therefore take
      // precedence over the set entries, and the injected factory comes last. Each map value is a
      // provider resolved here.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         builder.add((Class) entry.getKey(), (JsonAdapter) ((Provider) entry.getValue()).get());
      }
      for (Object adapter : iterable) {
         // This resolves to Moshi.Builder.add(Object), the overload that takes an object with
         // ToJson and FromJson annotated methods.
         builder.add(adapter);
      }
      builder.add(factory);
      return builder.build();
   }
}
