/*
 * Kind 0 builds a Retrofit for the first server over the injected OkHttpClient and Moshi, set up
 * the same way as FavoritesStoreFactory kind 0. Any other kind reads the same two providers as a
 * SolriToMonitor and a UserProfileStore and returns a new ConnectedDeviceViewModel. Each get call
 * creates a new object.
 */
package app.di4;

import com.squareup.moshi.Moshi;

import converters.ApiConverterFactory;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import app.workout.ConnectedDeviceViewModel;

import retrofit2.Retrofit;

public final class LakeRetrofitFactory implements dagger.internal.Factory {
   public final int kind;
   public final javax.inject.Provider client;
   public final javax.inject.Provider moshi;

   public LakeRetrofitFactory(javax.inject.Provider client, javax.inject.Provider moshi, int kind) {
      this.kind = kind;
      this.client = client;
      this.moshi = moshi;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient)this.client.get();
            Moshi moshiInstance = (Moshi)this.moshi.get();
            // Both providers are called before either check, so a null client is reported only
            // after Moshi has been obtained.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "client");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshiInstance, "moshi");
            Retrofit.Builder builder = new Retrofit.Builder();
            retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance);
            // Added before ApiConverterFactory, so Retrofit tries Moshi first for each type.
            builder.addConverterFactory(moshiConverterFactory);
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.addConverterFactory(apiConverterFactory);
            builder.client(httpClient);
            builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://host-one.example"));
            return builder.build();
         }
         default: {
            SolriToMonitor deviceMonitor = (SolriToMonitor)this.client.get();
            UserProfileStore profileStore = (UserProfileStore)this.moshi.get();
            return new ConnectedDeviceViewModel(deviceMonitor, profileStore);
         }
      }
   }
}
