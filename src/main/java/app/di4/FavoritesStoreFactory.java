package app.di4;

import android.content.Context;

import bp.f0_2;

import com.ixravik.data.preferences.FavoritesSharedPreferences;

import converters.ApiConverterFactory;

import app.data.SolriToRepository;

import app.usecases.HeartRateMonitorSaver;

import zv.c0_2;

/**
 * Kind 0 builds a retrofit instance configured like LakeRetrofitFactory kind 0. Kind 1 is
 * FavoritesSharedPreferences; any other kind is HeartRateMonitorSaver.
 */
public final class FavoritesStoreFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 client;
   public final xq.a_2 moshi;

   public FavoritesStoreFactory(xq.a_2 client, xq.a_2 moshi, int kind) {
      this.kind = kind;
      this.client = client;
      this.moshi = moshi;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         // Each call of get builds a new instance.
         case 0: {
            tu.w_2 httpClient = (tu.w_2)this.client.get();
            f0_2 moshiInstance = (f0_2)this.moshi.get();
            kr.j_2.f(httpClient, "client");
            kr.j_2.f(moshiInstance, "moshi");
            c0_2.b_2 builder = new c0_2.b_2();
            aw.a_2 moshiConverterFactory = aw.a_2.d(moshiInstance);
            builder.d.add(moshiConverterFactory);
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.d.add(apiConverterFactory);
            builder.b = httpClient;
            builder.a("https://host-one.example");
            return builder.b();
         }
         case 1: {
            // Here client supplies a Context, and moshi the same moshi type used for the retrofit
            // converters.
            Context context = (Context)this.client.get();
            f0_2 moshiInstance = (f0_2)this.moshi.get();
            return new FavoritesSharedPreferences(context, moshiInstance);
         }
         default: {
            SolriToRepository repository = (SolriToRepository)this.client.get();
            cu.b0_2 dispatcher = (cu.b0_2)this.moshi.get();
            return new HeartRateMonitorSaver(repository, dispatcher);
         }
      }
   }
}
