/*
 * Holds two providers and produces one of three objects chosen by kind. Kind 0 gives a Retrofit
 * for the first server with Moshi and ApiConverterFactory converters, kind 1 gives a
 * FavoritesSharedPreferences over Context and Moshi, and any other kind gives a
 * HeartRateMonitorSaver over a repository and a coroutine dispatcher. The field names match only
 * kind 0; the other kinds read the same providers as other types. Each get call builds a new
 * object.
 */
package app.di4;

import android.content.Context;

import com.squareup.moshi.Moshi;

import com.ixravik.data.preferences.FavoritesSharedPreferences;

import converters.ApiConverterFactory;

import app.data.SolriToRepository;

import app.usecases.HeartRateMonitorSaver;

import retrofit2.Retrofit;

public final class FavoritesStoreFactory implements dagger.internal.Factory {
   public final int kind;
   public final javax.inject.Provider client;
   public final javax.inject.Provider moshi;

   public FavoritesStoreFactory(javax.inject.Provider client, javax.inject.Provider moshi, int kind) {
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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "client");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshiInstance, "moshi");
            Retrofit.Builder builder = new Retrofit.Builder();
            retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance);
            // Retrofit asks converter factories in the order they were added, so Moshi is tried
            // for each type before ApiConverterFactory.
            builder.addConverterFactory(moshiConverterFactory);
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.addConverterFactory(apiConverterFactory);
            builder.client(httpClient);
            // Same server address as LakeRetrofitFactory kind 0; RetrofitFactory kind 0 uses the
            // other host.
            builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://host-one.example"));
            return builder.build();
         }
         case 1: {
            Context context = (Context)this.client.get();
            Moshi moshiInstance = (Moshi)this.moshi.get();
            return new FavoritesSharedPreferences(context, moshiInstance);
         }
         default: {
            SolriToRepository repository = (SolriToRepository)this.client.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)this.moshi.get();
            return new HeartRateMonitorSaver(repository, dispatcher);
         }
      }
   }
}
