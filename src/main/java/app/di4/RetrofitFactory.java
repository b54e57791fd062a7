/*
 * Selects one of five objects by kind from two providers. These are a Retrofit for the second
 * server, a GetWorkoutsResultsUseCase or a LogOutUseCase each paired with a coroutine dispatcher,
 * a TrySynchronizeErgDataSettingsUseCase, or a WodDateInfo from a date format and a date. The
 * field names client and moshi fit only kind 0; the other branches cast the same providers to
 * their own types, so a mismatched kind fails with ClassCastException. A new object is made on
 * every call.
 */
package app.di4;

import app.auth3.AuthorizationStateProvider;

import com.squareup.moshi.Moshi;

import com.ixravik.domain.models.settings.ErgDataSettingsSynchronizer;

import converters.ApiConverterFactory;

import app.domain.AuthService;
import app.domain.PrileTecRepository;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.settings2.LogOutUseCase;

import app.usecases.GetWorkoutsResultsUseCase;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;

import app.wod.WodDateInfo;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory {
   public final int kind;
   public final javax.inject.Provider client;
   public final javax.inject.Provider moshi;

   public RetrofitFactory(javax.inject.Provider client, javax.inject.Provider moshi, int kind) {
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
            // Runs after both provider calls, so either provider's side effects happen even when
            // the client is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "client");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshiInstance, "moshi");
            Retrofit.Builder builder = new Retrofit.Builder();
            retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshiInstance);
            builder.addConverterFactory(moshiConverterFactory);
            // Registered after Moshi, so Retrofit tries it only once the Moshi factory declines a
            // type.
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.addConverterFactory(apiConverterFactory);
            builder.client(httpClient);
            // This is the second host; the Retrofit instances built by FavoritesStoreFactory and
            // LakeRetrofitFactory use host-one.
            builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://host-two.example"));
            return builder.build();
         }
         case 1: {
            PrileTecRepository repository = (PrileTecRepository)this.client.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)this.moshi.get();
            return new GetWorkoutsResultsUseCase(repository, dispatcher);
         }
         case 2: {
            ErgDataSettingsSynchronizer synchronizer = (ErgDataSettingsSynchronizer)this.client.get();
            AuthorizationStateProvider stateProvider = (AuthorizationStateProvider)this.moshi.get();
            return new TrySynchronizeErgDataSettingsUseCase(synchronizer, stateProvider);
         }
         case 3: {
            AuthService service = (AuthService)this.client.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher)this.moshi.get();
            return new LogOutUseCase(service, dispatcher);
         }
         // Kinds 4 and up land here: client is read as a SimpleDateFormat and moshi as a Date.
         default: {
            SimpleDateFormat format = (SimpleDateFormat)this.client.get();
            Date date = (Date)this.moshi.get();
            return new WodDateInfo(format, date);
         }
      }
   }
}
