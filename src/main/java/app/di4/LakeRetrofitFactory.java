package app.di4;

import bp.f0_2;

import converters.ApiConverterFactory;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import app.workout.ConnectedDeviceViewModel;

import zv.c0_2;

/**
 * Kind 0 builds a retrofit instance with the same converters as RetrofitFactory but another base
 * URL. Any other kind builds ConnectedDeviceViewModel.
 */
public final class LakeRetrofitFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 client;
   public final xq.a_2 moshi;

   public LakeRetrofitFactory(xq.a_2 client, xq.a_2 moshi, int kind) {
      this.kind = kind;
      this.client = client;
      this.moshi = moshi;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            tu.w_2 httpClient = (tu.w_2)this.client.get();
            f0_2 moshiInstance = (f0_2)this.moshi.get();
            kr.j_2.f(httpClient, "client");
            kr.j_2.f(moshiInstance, "moshi");
            c0_2.b_2 builder = new c0_2.b_2();
            aw.a_2 moshiConverterFactory = aw.a_2.d(moshiInstance);
            // Keep the moshi-based converter ahead of ApiConverterFactory, as in RetrofitFactory.
            builder.d.add(moshiConverterFactory);
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.d.add(apiConverterFactory);
            builder.b = httpClient;
            builder.a("https://host-one.example");
            return builder.b();
         }
         default: {
            // For this kind, client supplies the device monitor and moshi the profile store.
            SolriToMonitor deviceMonitor = (SolriToMonitor)this.client.get();
            UserProfileStore profileStore = (UserProfileStore)this.moshi.get();
            return new ConnectedDeviceViewModel(deviceMonitor, profileStore);
         }
      }
   }
}
